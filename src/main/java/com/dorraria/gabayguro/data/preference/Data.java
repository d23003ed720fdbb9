/*
 * Wraps one static SharedPreferences instance that is shared by this class and UserData.
 * setSharedPreferences(context) must run before any other call, because getSharedPreferences only
 * returns the static field. Writes use commit, and getters without a default return "", 0 or
 * false.
 */
package com.dorraria.gabayguro.data.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Data
{
    public static final String ERROR_COUNT = "error_count";

    /**
     * This field stays null until setSharedPreferences is called.
     */
    public static SharedPreferences sharedPreferences;

    public Data(){}

    public static void insert(String key, String value)
    {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(key, value);
        // commit writes synchronously and blocks until the value is stored.
        editor.commit();
    }

    public static void insert(String key, int value)
    {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void insert(String key, boolean value)
    {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void clearData()
    {
        // This removes every key in the default preferences, including the user JSON and
        // authorization values that UserData stores.
        getSharedPreferences().edit().clear().commit();
    }



    public static SharedPreferences getSharedPreferences()
    {
        return sharedPreferences;
    }

    public static void setSharedPreferences(Context context)
    {
        // The context's default preferences file is used, so every caller shares the same keys.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getString(String key)
    {
        return getString(key, "");
    }

    public static String getString(String key, String defaultValue)
    {
        return getSharedPreferences().getString(key, defaultValue);
    }

    public static int getInt(String key)
    {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defaultValue)
    {
        return getSharedPreferences().getInt(key, defaultValue);
    }

    public static boolean getBoolean(String key)
    {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue)
    {
        return getSharedPreferences().getBoolean(key, defaultValue);
    }
}
