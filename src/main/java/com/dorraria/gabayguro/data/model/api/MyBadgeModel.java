/*
 * Gson model of the user's badge status: the current_badge string and the full BadgeModel nested
 * under badge.data.
 */
package com.dorraria.gabayguro.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.dorraria.gabayguro.vendor.android.base.AndroidModel;

public class MyBadgeModel extends AndroidModel {

    @SerializedName("current_badge")
    public String currentBadge;

    @SerializedName("badge")
    public Badge badge;

    public static class Badge {

        @SerializedName("data")
        public BadgeModel data;
    }
}
