/*
 * Gson model of a course: id, title, overview, follow flag, engagement count and thumbnail, plus
 * the contributing user and a list of materials, each nested under a data key as the API wraps
 * them.
 */
package com.dorraria.gabayguro.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.dorraria.gabayguro.vendor.android.base.AndroidModel;
import java.util.List;

public class CoursesModel extends AndroidModel {

    @SerializedName("course_id")
    public int courseId;

    @SerializedName("title")
    public String title;

    @SerializedName("overview")
    public String overview;

    /**
     * is_following arrives as a string, not a boolean, and is kept as that raw string.
     */
    @SerializedName("is_following")
    public String is_following;

    @SerializedName("engagement_count")
    public int engagementCount;

    @SerializedName("thumbnail")
    public UserModel.Avatar thumbnail;

    @SerializedName("contributor")
    public Contributor contributor;

    @SerializedName("material")
    public Material material;

    public static class Contributor {

        @SerializedName("data")
        public UserModel data;
    }

    public static class Material {

        @SerializedName("data")
        public List<MaterialModel> data;
    }
}
