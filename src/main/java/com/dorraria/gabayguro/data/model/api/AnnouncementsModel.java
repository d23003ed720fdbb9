/*
 * Gson target for one announcement, mapping its snake_case keys to camelCase fields; the thumbnail
 * reuses UserModel.Avatar for its image data.
 */
package com.dorraria.gabayguro.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.dorraria.gabayguro.vendor.android.base.AndroidModel;

public class AnnouncementsModel extends AndroidModel {

    @SerializedName("announcement_id")
    public int announcementId;

    @SerializedName("title")
    public String title;

    @SerializedName("content")
    public String content;

    @SerializedName("web_url")
    public String webUrl;

    @SerializedName("thumbnail")
    public UserModel.Avatar thumbnail;
}
