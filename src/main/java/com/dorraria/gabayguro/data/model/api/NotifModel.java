/*
 * Gson model of a notification: a type, title, content and creation date; reference_id is read as
 * a string, although the other ids in these models are ints.
 */
package com.dorraria.gabayguro.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.dorraria.gabayguro.vendor.android.base.AndroidModel;

public class NotifModel extends AndroidModel {

    @SerializedName("type")
    public String type;

    @SerializedName("reference_id")
    public String referenceId;

    @SerializedName("title")
    public String title;

    @SerializedName("content")
    public String content;

    @SerializedName("date_created")
    public UserModel.DateCreated dateCreated;
}
