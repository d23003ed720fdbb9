/*
 * Gson model of a city as the API returns it, carrying the city's name and its province's name.
 */
package com.dorraria.gabayguro.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.dorraria.gabayguro.vendor.android.base.AndroidModel;

public class CityModel extends AndroidModel {

    @SerializedName("name")
    public String name;

    @SerializedName("province_name")
    public String provinceName;
}
