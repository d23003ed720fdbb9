/*
 * Gson model of a student's grade record: the class-student id, display name and name parts,
 * gender, and four quarter values plus a final value, each read as a UserModel.Avatar.
 */
package com.dorraria.gabayguro.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.dorraria.gabayguro.vendor.android.base.AndroidModel;

public class StudentRecordModel extends AndroidModel {

    @SerializedName("class_student_id")
    public int classStudentId;

    @SerializedName("display_name")
    public String displayName;

    @SerializedName("fname")
    public String fname;

    @SerializedName("mname")
    public String mname;

    @SerializedName("lname")
    public String lname;

    @SerializedName("suffix")
    public String suffix;

    @SerializedName("gender")
    public String gender;

    @SerializedName("quarter1")
    public UserModel.Avatar quarter1;

    @SerializedName("quarter2")
    public UserModel.Avatar quarter2;

    @SerializedName("quarter3")
    public UserModel.Avatar quarter3;

    @SerializedName("quarter4")
    public UserModel.Avatar quarter4;

    @SerializedName("final")
    public UserModel.Avatar finalX;
}
