package com.dorraria.gabayguro.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.dorraria.gabayguro.vendor.android.base.AndroidModel;

public class CategoryModel extends AndroidModel {

    @SerializedName("category_id")
    public int categoryId;

    @SerializedName("name")
    public String name;

    @SerializedName("code")
    public String code;

    @SerializedName("thumbnail")
    public UserModel.Avatar thumbnail;

    /**
     * Selection state kept by the category adapters; not part of the JSON.
     */
    public transient boolean isSelected;
}
