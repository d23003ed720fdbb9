/*
 * Gson model of a discussion post: its text content and the sender's user nested under
 * sender.data.
 */
package com.dorraria.gabayguro.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.dorraria.gabayguro.vendor.android.base.AndroidModel;

public class DiscussionModel extends AndroidModel {

    @SerializedName("content")
    public String content;

    @SerializedName("sender")
    public Sender sender;

    public static class Sender {

        @SerializedName("data")
        public UserModel data;
    }
}
