/*
 * Gson model of a chat conversation row: title, channel, thumbnail, creation date, the last
 * message nested under last_message.data, an unread count and the viewer's role. Equality and
 * hashing use only the id inherited from AndroidModel, which is why equals takes any instance with
 * the same id.
 */
package com.dorraria.gabayguro.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.dorraria.gabayguro.vendor.android.base.AndroidModel;

public class ChatModel extends AndroidModel {

    @SerializedName("type")
    public String type;

    @SerializedName("title")
    public String title;

    @SerializedName("channel")
    public String channel;

    @SerializedName("thumbnail")
    public UserModel.Avatar thumbnail;

    @SerializedName("date_created")
    public UserModel.DateCreated dateCreated;

    @SerializedName("last_message")
    public LastMessage lastMessage;

    @SerializedName("unread_msg")
    public int unreadMsg;

    @SerializedName("my_role")
    public String myRole;

    /**
     * Equal by id, so a freshly parsed copy finds and replaces the listed row.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof ChatModel && ((ChatModel) o).id == id;
    }

    /**
     * Returns the id itself, which agrees with equals: two chats with id 7 hash alike and compare
     * equal, whatever their titles or unread counts.
     */
    @Override
    public int hashCode() {
        return id;
    }

    public static class LastMessage {

        @SerializedName("data")
        public Data data;

        public static class Data {

            @SerializedName("user_id")
            public int userId;

            @SerializedName("content")
            public String content;
        }
    }
}
