package com.dorraria.gabayguro.vendor.android.base;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * Base of the API models. Subclasses inherit "id" and must not declare another field for it.
 */
public class AndroidModel {

    @SerializedName("id")
    public int id;

    public AndroidModel convertFromJson(String json) {
        return convertFromJson(json, getClass());
    }

    public <T> T convertFromJson(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    public String convertToString(Object object) {
        return new Gson().toJson(object);
    }
}
