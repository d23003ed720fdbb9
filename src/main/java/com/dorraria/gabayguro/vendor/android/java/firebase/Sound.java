/*
 * Looks up the device's default notification sound through RingtoneManager and plays it, keeping
 * no state between calls.
 */
package com.dorraria.gabayguro.vendor.android.java.firebase;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;

public class Sound {

    /**
     * Plays the device's default notification sound.
     */
    public static void playNotification(Context context) {
        Ringtone ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        // getRingtone can return null when no sound can be loaded, and then nothing plays.
        if (ringtone != null) {
            ringtone.play();
        }
    }
}
