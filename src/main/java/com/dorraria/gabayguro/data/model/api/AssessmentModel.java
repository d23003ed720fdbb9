/*
 * Gson target pairing an assessment's record_id with its name.
 */
package com.dorraria.gabayguro.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.dorraria.gabayguro.vendor.android.base.AndroidModel;

public class AssessmentModel extends AndroidModel {

    @SerializedName("record_id")
    public int recordId;

    @SerializedName("name")
    public String name;
}
