/*
 * Gson model of a classroom with its numeric id, code, passcode, name, description, status, class
 * type and thumbnail.
 */
package com.dorraria.gabayguro.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.dorraria.gabayguro.vendor.android.base.AndroidModel;

public class ClassModel extends AndroidModel {

    @SerializedName("classroom_id")
    public int classroomId;

    /**
     * The JSON key class_code lands in the field named classID, so search for the key and not the
     * field name when tracing payloads.
     */
    @SerializedName("class_code")
    public String classID;

    @SerializedName("classroom_passcode")
    public String classroomPasscode;

    @SerializedName("name")
    public String name;

    @SerializedName("description")
    public String description;

    @SerializedName("status")
    public String status;

    @SerializedName("class_type")
    public String classType;

    @SerializedName("thumbnail")
    public UserModel.Avatar thumbnail;
}
