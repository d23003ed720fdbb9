package com.dorraria.gabayguro.vendor.server.transformer;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Common body of every API response: status and msg, field errors when validation fails, and the
 * extra top-level values a few endpoints send.
 */
public class BaseTransformer {

    public boolean status;
    public String msg;
    public Errors errors;
    public String link;
    @SerializedName("wallet_display")
    public String walletDisplay;
    public Error error;

    /**
     * True when the server sent per-field errors.
     */
    public boolean hasRequirements() {
        return errors != null;
    }

    /**
     * Each member holds the messages for the request part of the same name.
     */
    public static class Errors {
        public List<String> bio;
        public List<String> birthdate;
        @SerializedName("contact_number")
        public List<String> contactNumber;
        public List<String> deadline;
        public List<String> description;
        public List<String> email;
        public List<String> file;
        public List<String> fname;
        public List<String> home_city_id;
        public List<String> keyword;
        @SerializedName("learning_content")
        public List<String> learningContent;
        @SerializedName("learning_resources")
        public List<String> learningResources;
        public List<String> lname;
        public List<String> mname;
        public List<String> name;
        public List<String> objective;
        public List<String> password;
        @SerializedName("password_confirmation")
        public List<String> passwordConfirmation;
        public List<String> procedure;
        public List<String> school_id;
        public List<String> school_name;
        public List<String> title;
    }

    public static class Error {
        public Object description;
    }
}
