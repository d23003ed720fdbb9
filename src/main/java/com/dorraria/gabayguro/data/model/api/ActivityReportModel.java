/*
 * Gson target for one activity report, mapping its snake_case keys to fields. The score is kept as
 * text, and the attachment reuses UserModel.Avatar.
 */
package com.dorraria.gabayguro.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.dorraria.gabayguro.vendor.android.base.AndroidModel;

public class ActivityReportModel extends AndroidModel {

    @SerializedName("report_id")
    public int reportId;

    @SerializedName("student_id")
    public int studentId;

    @SerializedName("classroom_student_id")
    public int classroomStudentId;

    @SerializedName("name")
    public String name;

    @SerializedName("score")
    public String score;

    @SerializedName("attachment")
    public UserModel.Avatar attachment;
}
