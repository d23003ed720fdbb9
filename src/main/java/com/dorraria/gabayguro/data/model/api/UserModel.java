/*
 * Carries one user profile as exchanged in JSON. Each public field is bound to its wire key by
 * @SerializedName, and the nested Avatar, DateCreated and LastLogin classes hold grouped
 * sub-objects. Values that look numeric, such as age, home_city_id and school_id, are kept as
 * strings, so callers parse them themselves. convertFromJson and toString both delegate to the
 * AndroidModel base.
 */
package com.dorraria.gabayguro.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.dorraria.gabayguro.vendor.android.base.AndroidModel;

public class UserModel extends AndroidModel {

    @SerializedName("user_id")
    public int userId;

    @SerializedName("username")
    public String username;

    @SerializedName("email")
    public String email;

    @SerializedName("fname")
    public String fname;

    @SerializedName("mname")
    public String mname;

    @SerializedName("lname")
    public String lname;

    @SerializedName("name")
    public String name;

    @SerializedName("suffix")
    public String suffix;

    @SerializedName("gender")
    public String gender;

    @SerializedName("bio")
    public String bio;

    /**
     * age is typed as a string, not an int, so any arithmetic on it needs an explicit parse that
     * copes with a missing or non-numeric value.
     */
    @SerializedName("age")
    public String age;

    @SerializedName("birthdate")
    public String birthdate;

    @SerializedName("contact_number")
    public String contactNumber;

    @SerializedName("contact_number_network_provider")
    public String contactNumberNetworkProvider;

    @SerializedName("contact_number_status")
    public String contactNumberStatus;

    @SerializedName("home_street_address")
    public String homeStreetAddress;

    @SerializedName("home_city")
    public String homeCity;

    @SerializedName("home_city_id")
    public String homeCityId;

    @SerializedName("home_province")
    public String homeProvince;

    @SerializedName("home_country")
    public String homeCountry;

    @SerializedName("gg_id")
    public String gg_id;

    @SerializedName("google_id")
    public String googleID;

    @SerializedName("fb_id")
    public String fbID;

    @SerializedName("type")
    public String type;

    @SerializedName("email_status")
    public String emailStatus;

    @SerializedName("smart_exclusive_status")
    public String smartExclusiveStatus;

    @SerializedName("school_id")
    public String schoolId;

    @SerializedName("school_name")
    public String schoolName;

    @SerializedName("school_type")
    public String schoolType;

    @SerializedName("school_district")
    public String school_district;

    @SerializedName("access_token")
    public String accessToken;

    /**
     * avatar and banner share the Avatar shape, so an image block under either key has the same
     * five path and name fields.
     */
    @SerializedName("avatar")
    public Avatar avatar;

    @SerializedName("banner")
    public Avatar banner;

    /**
     * dateCreated and lastLogin are separate types with identical fields. Each gives one moment in
     * its date_db, month_year, time_passed and timestamp forms, all as strings.
     */
    @SerializedName("date_created")
    public DateCreated dateCreated;

    @SerializedName("last_login")
    public LastLogin lastLogin;

    @SerializedName("isChecked")
    public boolean isChecked;

    public static class Avatar {

        @SerializedName("path")
        public String path;

        @SerializedName("thumb_path")
        public String thumbPath;

        @SerializedName("full_path")
        public String fullPath;

        @SerializedName("filename")
        public String filename;

        @SerializedName("directory")
        public String directory;
    }

    public static class DateCreated {

        @SerializedName("date_db")
        public String dateDb;

        @SerializedName("month_year")
        public String monthYear;

        @SerializedName("time_passed")
        public String timePassed;

        @SerializedName("timestamp")
        public String timestamp;
    }

    public static class LastLogin {

        @SerializedName("date_db")
        public String dateDb;

        @SerializedName("month_year")
        public String monthYear;

        @SerializedName("time_passed")
        public String timePassed;

        @SerializedName("timestamp")
        public String timestamp;
    }

    /**
     * Passes UserModel.class so the base helper knows which type to build. Callers should use the
     * returned object.
     */
    @Override
    public UserModel convertFromJson(String json) {
        return convertFromJson(json, UserModel.class);
    }

    @Override
    public String toString() {
        return convertToString(this);
    }
}
