/*
 * Gson model of a chat member: the user id, plus the full user nested under info.data to match the
 * API's data wrapper.
 */
package com.dorraria.gabayguro.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.dorraria.gabayguro.vendor.android.base.AndroidModel;

public class ChatMemberModel extends AndroidModel {

    @SerializedName("user_id")
    public int userId;

    @SerializedName("info")
    public Info info;

    public static class Info {

        @SerializedName("data")
        public UserModel data;
    }
}
