/*
 * Gson model of a classroom activity: the owning classroom id, the activity's own id, name,
 * description, deadline, type and attachment. The deadline stays the raw JSON string, and nothing
 * here parses it as a date.
 */
package com.dorraria.gabayguro.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.dorraria.gabayguro.vendor.android.base.AndroidModel;

public class ClassActivityModel extends AndroidModel {

    @SerializedName("classroom_id")
    public int classroomId;

    @SerializedName("classroom_activity_id")
    public int classroomActivityId;

    @SerializedName("name")
    public String name;

    @SerializedName("description")
    public String description;

    @SerializedName("deadline_at")
    public String deadlineAt;

    @SerializedName("type")
    public String type;

    @SerializedName("attachment")
    public UserModel.Avatar attachment;
}
