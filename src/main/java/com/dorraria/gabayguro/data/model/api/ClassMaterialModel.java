/*
 * Gson model of a classroom material: the owning classroom id, the material's id, a name and a
 * title, description, type and attachment. Name and title are separate JSON keys, each mapped as
 * it arrives.
 */
package com.dorraria.gabayguro.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.dorraria.gabayguro.vendor.android.base.AndroidModel;

public class ClassMaterialModel extends AndroidModel {

    @SerializedName("classroom_id")
    public int classroomId;

    @SerializedName("classroom_material_id")
    public int classroomMaterialId;

    @SerializedName("name")
    public String name;

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    @SerializedName("type")
    public String type;

    @SerializedName("attachment")
    public UserModel.Avatar attachment;
}
