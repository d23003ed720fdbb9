/*
 * Holds one subject decoded from JSON. @SerializedName binds the subject_id and name keys to
 * fields, and parsing and string output both go through the AndroidModel base helpers.
 */
package com.dorraria.gabayguro.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.dorraria.gabayguro.vendor.android.base.AndroidModel;

public class SubjectModel extends AndroidModel {

    @SerializedName("subject_id")
    public int subjectId;

    @SerializedName("name")
    public String name;

    @Override
    public SubjectModel convertFromJson(String json) {
        return convertFromJson(json, SubjectModel.class);
    }

    @Override
    public String toString() {
        return convertToString(this);
    }
}
