/*
 * Gson model of a classroom student: the student id, the classroom-student link id, and the user
 * nested under info.data.
 */
package com.dorraria.gabayguro.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.dorraria.gabayguro.vendor.android.base.AndroidModel;

public class StudentModel extends AndroidModel {

    @SerializedName("student_id")
    public int studentId;

    @SerializedName("classroom_student_id")
    public int classroomStudentId;

    @SerializedName("info")
    public Info info;

    public static class Info {

        @SerializedName("data")
        public UserModel data;
    }
}
