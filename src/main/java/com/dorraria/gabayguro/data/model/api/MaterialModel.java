/*
 * Gson model of a material that wraps a single file, read from the "file" key as a
 * UserModel.Avatar.
 */
package com.dorraria.gabayguro.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.dorraria.gabayguro.vendor.android.base.AndroidModel;

public class MaterialModel extends AndroidModel {

    @SerializedName("file")
    public UserModel.Avatar file;
}
