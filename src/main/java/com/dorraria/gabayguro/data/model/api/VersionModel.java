/*
 * Holds app version data decoded from JSON: an int build number and string build version,
 * changelog, maintenance flag and code. Parsing and printing go through the AndroidModel base.
 */
package com.dorraria.gabayguro.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.dorraria.gabayguro.vendor.android.base.AndroidModel;

public class VersionModel extends AndroidModel {

    @SerializedName("build_version")
    public String buildVersion;

    @SerializedName("build_number")
    public int buildNumber;

    @SerializedName("changelog")
    public String changelog;

    /**
     * The maintenance flag is a string, so callers compare text rather than test a boolean.
     */
    @SerializedName("is_maintenance")
    public String isMaintenance;

    @SerializedName("code")
    public String code;

    @Override
    public VersionModel convertFromJson(String json) {
        return convertFromJson(json, VersionModel.class);
    }

    @Override
    public String toString() {
        return convertToString(this);
    }
}
