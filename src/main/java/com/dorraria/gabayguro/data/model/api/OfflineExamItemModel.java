/*
 * Unannotated exam-question record; its options are held as one string rather than an
 * OptionsModel.
 */
package com.dorraria.gabayguro.data.model.api;

import com.dorraria.gabayguro.vendor.android.base.AndroidModel;

public class OfflineExamItemModel extends AndroidModel {

    public int item_id;

    public int exam_id;

    public int db_id;

    public String question;

    public String answer;

    public String options;

    public String type;
}
