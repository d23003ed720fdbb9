/*
 * Gson model of one feedback type option, carrying a display name and a code string.
 */
package com.dorraria.gabayguro.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.dorraria.gabayguro.vendor.android.base.AndroidModel;

public class FeedbackTypeModel extends AndroidModel {

    @SerializedName("name")
    public String name;

    @SerializedName("code")
    public String code;
}
