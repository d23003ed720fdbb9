/*
 * Gson model of one exam question, with its answer and its lettered choices held in an
 * OptionsModel.
 */
package com.dorraria.gabayguro.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.dorraria.gabayguro.vendor.android.base.AndroidModel;

public class ExamItemModel extends AndroidModel {

    @SerializedName("question")
    public String question;

    @SerializedName("answer")
    public String answer;

    @SerializedName("option")
    public OptionsModel option;
}
