/*
 * Gson target for a badge and its four tiers: bronze, silver, gold and platinum. Each tier carries
 * the same four values: a requirement, the progress so far, a progress percentage and a thumbnail
 * reusing UserModel.Avatar. The JSON keys follow the pattern tier_requirement, tier_progress and
 * so on, mapped to camelCase fields.
 */
package com.dorraria.gabayguro.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.dorraria.gabayguro.vendor.android.base.AndroidModel;

public class BadgeModel extends AndroidModel {

    @SerializedName("name")
    public String name;

    @SerializedName("description")
    public String description;

    @SerializedName("bronze_requirement")
    public int bronzeRequirement;

    @SerializedName("bronze_progress")
    public int bronzeProgress;

    /**
     * The percentage is read from the server as an int, not computed here from progress and
     * requirement. Progress 3 of a requirement of 10 shows as 30 only if the server sends 30.
     */
    @SerializedName("bronze_progress_percentage")
    public int bronzeProgressPercentage;

    @SerializedName("bronze_thumbnail")
    public UserModel.Avatar bronzeThumbnail;

    @SerializedName("silver_requirement")
    public int silverRequirement;

    @SerializedName("silver_progress")
    public int silverProgress;

    @SerializedName("silver_progress_percentage")
    public int silverProgressPercentage;

    @SerializedName("silver_thumbnail")
    public UserModel.Avatar silverThumbnail;

    @SerializedName("gold_requirement")
    public int goldRequirement;

    @SerializedName("gold_progress")
    public int goldProgress;

    @SerializedName("gold_progress_percentage")
    public int goldProgressPercentage;

    @SerializedName("gold_thumbnail")
    public UserModel.Avatar goldThumbnail;

    @SerializedName("platinum_requirement")
    public int platinumRequirement;

    @SerializedName("platinum_progress")
    public int platinumProgress;

    @SerializedName("platinum_progress_percentage")
    public int platinumProgressPercentage;

    @SerializedName("platinum_thumbnail")
    public UserModel.Avatar platinumThumbnail;
}
