/*
 * Gson model of one slider entry, holding only its thumbnail image.
 */
package com.dorraria.gabayguro.data.model.api;

import com.dorraria.gabayguro.vendor.android.base.AndroidModel;
import com.google.gson.annotations.SerializedName;

public class SliderModel extends AndroidModel {

    @SerializedName("thumbnail")
    public UserModel.Avatar thumbnail;
}
