/*
 * Passes each tag and message on to android.util.Log; String.valueOf turns a null message into the
 * text "null".
 */
package com.dorraria.gabayguro.vendor.android.java;

/**
 * android.util.Log that accepts a null message.
 */
public class Log {

    public static void d(String tag, String message) {
        android.util.Log.d(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, String.valueOf(message));
    }
}
