/*
 * Gson model of an event: id, title, content, web link and thumbnail, the start date in both raw
 * and display forms, the end date in display form only, going and interested counts, and the
 * viewer's response.
 */
package com.dorraria.gabayguro.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.dorraria.gabayguro.vendor.android.base.AndroidModel;

public class EventsModel extends AndroidModel {

    @SerializedName("event_id")
    public int eventId;

    @SerializedName("title")
    public String title;

    @SerializedName("content")
    public String content;

    @SerializedName("web_url")
    public String webUrl;

    @SerializedName("thumbnail")
    public UserModel.Avatar thumbnail;

    /**
     * Gson reads same_day as a JSON boolean; if the key is absent, the field stays false.
     */
    @SerializedName("same_day")
    public boolean sameDay;

    @SerializedName("start_date")
    public String startDate;

    @SerializedName("start_date_display")
    public String startDateDisplay;

    @SerializedName("end_date_display")
    public String endDateDisplay;

    @SerializedName("going_count")
    public int goingCount;

    @SerializedName("interested_count")
    public int interestedCount;

    @SerializedName("my_response")
    public String myResponse;
}
