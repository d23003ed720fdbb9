/*
 * Gson model of a course with an id, a name, a list of video link strings, and an avatar reduced
 * to its full_path. The fields keep the snake_case JSON names as their Java names.
 */
package com.dorraria.gabayguro.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.dorraria.gabayguro.vendor.android.base.AndroidModel;
import java.util.List;

public class LNSCourseModelV2 extends AndroidModel {

    @SerializedName("course_id")
    public int course_id;

    @SerializedName("name")
    public String name;

    @SerializedName("video_link")
    public List<String> video_link;

    @SerializedName("avatar")
    public Avatar avatar;

    public static class Avatar {

        @SerializedName("full_path")
        public String full_path;
    }
}
