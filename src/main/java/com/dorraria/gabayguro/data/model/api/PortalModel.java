/*
 * Gson model of a portal entry: id, name, code, type, a status string, thumbnail, content and web
 * URL. The type and status values stay raw strings, and nothing here interprets them.
 */
package com.dorraria.gabayguro.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.dorraria.gabayguro.vendor.android.base.AndroidModel;

public class PortalModel extends AndroidModel {

    @SerializedName("portal_id")
    public int portalId;

    @SerializedName("name")
    public String name;

    @SerializedName("code")
    public String code;

    @SerializedName("type")
    public String type;

    @SerializedName("smart_exclusive_status")
    public String smartExclusiveStatus;

    @SerializedName("thumbnail")
    public UserModel.Avatar thumbnail;

    @SerializedName("content")
    public String content;

    @SerializedName("web_url")
    public String webUrl;
}
