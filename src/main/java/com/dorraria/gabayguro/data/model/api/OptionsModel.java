/*
 * Gson model of a question's four choices, each read from a JSON key named by its letter.
 */
package com.dorraria.gabayguro.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.dorraria.gabayguro.vendor.android.base.AndroidModel;

public class OptionsModel extends AndroidModel {

    @SerializedName("a")
    public String a;

    @SerializedName("b")
    public String b;

    @SerializedName("c")
    public String c;

    @SerializedName("d")
    public String d;
}
