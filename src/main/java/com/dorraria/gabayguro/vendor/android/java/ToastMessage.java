package com.dorraria.gabayguro.vendor.android.java;

import android.content.Context;
import android.widget.Toast;

public class ToastMessage {

    public enum Status { SUCCESS, FAILED }

    /**
     * Shows a short toast. A null message (e.g. a server msg that was not sent) shows as empty.
     */
    public static void show(Context context, String message, Status status) {
        Toast.makeText(context, message != null ? message : "", Toast.LENGTH_SHORT).show();
    }
}
