/*
 * Gson model of a points transaction: a title, the points kept as a string, and the creation date.
 */
package com.dorraria.gabayguro.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.dorraria.gabayguro.vendor.android.base.AndroidModel;

public class TransactionModel extends AndroidModel {

    @SerializedName("title")
    public String title;

    @SerializedName("points")
    public String points;

    @SerializedName("date_created")
    public UserModel.DateCreated dateCreated;
}
