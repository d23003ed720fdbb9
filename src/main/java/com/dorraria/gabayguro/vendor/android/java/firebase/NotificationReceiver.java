/*
 * Declares a wakeful broadcast receiver whose onReceive ignores every broadcast it gets.
 */
package com.dorraria.gabayguro.vendor.android.java.firebase;

import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

public class NotificationReceiver extends WakefulBroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
