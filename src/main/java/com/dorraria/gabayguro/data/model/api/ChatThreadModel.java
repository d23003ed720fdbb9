/*
 * Gson model of one message in a chat thread: the conversation id it belongs to, its text content,
 * an optional attachment, and the sender's user nested under sender.data.
 */
package com.dorraria.gabayguro.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.dorraria.gabayguro.vendor.android.base.AndroidModel;

public class ChatThreadModel extends AndroidModel {

    @SerializedName("conversation_id")
    public int conversationId;

    @SerializedName("content")
    public String content;

    @SerializedName("attachment")
    public UserModel.Avatar attachment;

    @SerializedName("sender")
    public Sender sender;

    public static class Sender {

        @SerializedName("data")
        public UserModel data;
    }
}
