/*
 * Gson model of a scholarship application as the API returns it: an id, the owner's name and
 * address, the school's name and address, a status, and a list of students under student.data.
 * Each student entry holds name parts, an address and a grade level.
 */
package com.dorraria.gabayguro.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.dorraria.gabayguro.vendor.android.base.AndroidModel;
import java.util.List;

public class ScholarModel extends AndroidModel {

    @SerializedName("scholarship_id")
    public int scholarshipId;

    @SerializedName("owner_name")
    public String ownerName;

    @SerializedName("complete_address")
    public String completeAddress;

    @SerializedName("school_name")
    public String schoolName;

    @SerializedName("school_address")
    public String schoolAddress;

    @SerializedName("status")
    public String status;

    @SerializedName("student")
    public Student student;

    /**
     * Student data is a list, so one application can carry several students; if the key is absent,
     * Gson leaves the list null.
     */
    public static class Student {

        @SerializedName("data")
        public List<Data> data;

        public static class Data {

            @SerializedName("fname")
            public String fname;

            @SerializedName("mname")
            public String mname;

            @SerializedName("lname")
            public String lname;

            @SerializedName("suffix")
            public String suffix;

            @SerializedName("complete_address")
            public String completeAddress;

            @SerializedName("grade_level")
            public String gradeLevel;
        }
    }
}
