/*
 * Wraps one chat attachment, which Gson reads from the "attachment" key as a UserModel.Avatar.
 */
package com.dorraria.gabayguro.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.dorraria.gabayguro.vendor.android.base.AndroidModel;

public class ChatAttachmentModel extends AndroidModel {

    @SerializedName("attachment")
    public UserModel.Avatar attachment;
}
