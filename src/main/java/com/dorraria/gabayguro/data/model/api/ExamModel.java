/*
 * Gson model of an exam: name, type, creation date, and its question list, which the API nests
 * under item.data as ExamItemModel entries.
 */
package com.dorraria.gabayguro.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.dorraria.gabayguro.vendor.android.base.AndroidModel;
import java.util.List;

public class ExamModel extends AndroidModel {

    @SerializedName("name")
    public String name;

    @SerializedName("type")
    public String type;

    @SerializedName("date_created")
    public UserModel.DateCreated dateCreated;

    @SerializedName("item")
    public Item item;

    public static class Item {

        @SerializedName("data")
        public List<ExamItemModel> data;
    }
}
