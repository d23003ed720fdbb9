/*
 * Gson model of an engagement entry: a comment string and the user who made it, nested under
 * user.data.
 */
package com.dorraria.gabayguro.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.dorraria.gabayguro.vendor.android.base.AndroidModel;

public class EngagementModel extends AndroidModel {

    @SerializedName("comment")
    public String comment;

    @SerializedName("user")
    public User user;

    public static class User {

        @SerializedName("data")
        public UserModel data;
    }
}
