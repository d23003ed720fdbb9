/*
 * Gson model of an enrollment status; is_enrolled arrives as a string, not a boolean.
 */
package com.dorraria.gabayguro.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.dorraria.gabayguro.vendor.android.base.AndroidModel;

public class LNSStatusModel extends AndroidModel {

    @SerializedName("is_enrolled")
    public String isEnrolled;

    @SerializedName("status")
    public String status;
}
