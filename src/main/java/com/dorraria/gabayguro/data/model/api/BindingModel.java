/*
 * Gson model of the account-binding response, holding one int per linked provider; a key missing
 * from the JSON parses as 0.
 */
package com.dorraria.gabayguro.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.dorraria.gabayguro.vendor.android.base.AndroidModel;

public class BindingModel extends AndroidModel {

    @SerializedName("facebook")
    public int facebook;

    @SerializedName("google")
    public int google;

    @SerializedName("office365")
    public int office365;
}
