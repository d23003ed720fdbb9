/*
 * Holds the fields of one push message, filled either from a message data map or from a Bundle
 * with the same keys, and passed between components as a Parcelable. Both public constructors read
 * the same keys and split "reference_id" into a reference number and unit_id. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so the two must change
 * together.
 */
package com.dorraria.gabayguro.vendor.android.java.firebase;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public class FCMData implements Parcelable {

    public String title;
    public String body;
    public String type;
    public String image;
    public String event = "";
    public String displayType = "";
    public int referenceID;
    public int unit_id;

    public FCMData(Map<String, String> data) {
        this.title = data.get("title");
        this.body = data.get("body");
        this.type = data.get("type");
        this.image = data.get("thumbnail");
        this.event = data.get("event");
        this.displayType = data.get("display_type");
        // The key must be present, since split is called on its value. Example: "12|3" gives
        // referenceID 12 and unit_id 3, while "12" gives 12 and 0. "12|" also gives 0, because
        // split drops trailing empty parts. Any parts after the second are ignored.
        String referenceSequence[] = data.get("reference_id").split("\\|");
        if (referenceSequence.length == 1) {
            this.referenceID = getIntFromObject(referenceSequence[0]);
            this.unit_id = 0;
        } else {
            this.referenceID = getIntFromObject(referenceSequence[0]);
            this.unit_id = getIntFromObject(referenceSequence[1]);
        }
    }

    public FCMData(Bundle bundle) {
        this.title = bundle.getString("title");
        this.body = bundle.getString("body");
        this.type = bundle.getString("type");
        this.image = bundle.getString("thumbnail");
        this.event = bundle.getString("event");
        this.displayType = bundle.getString("display_type");
        String referenceSequence[] = bundle.getString("reference_id").split("\\|");
        if (referenceSequence.length == 1) {
            this.referenceID = getIntFromObject(referenceSequence[0]);
            this.unit_id = 0;
        } else {
            this.referenceID = getIntFromObject(referenceSequence[0]);
            this.unit_id = getIntFromObject(referenceSequence[1]);
        }
    }

    private int getIntFromObject(Object value) {
        if (value != null) {
            String val = (String) value;
            if (!val.equals("") && !val.equals("null")) {
                return Integer.parseInt(val);
            } else {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Both the empty string and the literal text "null" become 0, but any other non-numeric text
     * makes Integer.parseInt throw NumberFormatException.
     */
    private int getIntFromObject(String value) {
        if (value != null) {
            if (!value.equals("") && !value.equals("null")) {
                return Integer.parseInt(value);
            } else {
                return 0;
            }
        }
        return 0;
    }

    /**
     * displayType is read last, after the two ints, to match the write order below.
     */
    protected FCMData(Parcel in) {
        title = in.readString();
        body = in.readString();
        type = in.readString();
        image = in.readString();
        event = in.readString();
        referenceID = in.readInt();
        unit_id = in.readInt();
        displayType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(body);
        parcel.writeString(type);
        parcel.writeString(image);
        parcel.writeString(event);
        parcel.writeInt(referenceID);
        parcel.writeInt(unit_id);
        parcel.writeString(displayType);
    }

    /**
     * Android uses this to rebuild an FCMData from a Parcel, for example when the "fcm_data" extra
     * is read back out of a Bundle.
     */
    public static final Parcelable.Creator<FCMData> CREATOR = new Parcelable.Creator<FCMData>() {
        @Override
        public FCMData createFromParcel(Parcel in) {
            return new FCMData(in);
        }

        @Override
        public FCMData[] newArray(int size) {
            return new FCMData[size];
        }
    };
}
