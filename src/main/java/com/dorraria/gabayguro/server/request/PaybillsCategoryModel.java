/*
 * Gson model for a bill-payment category: a name, a slug and per-density Android icon URLs, mapped
 * from JSON keys by @SerializedName. The nested static classes mirror the nested JSON objects, so
 * the icon for one screen density is read through iconUrl.android.
 */
package com.dorraria.gabayguro.server.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dorraria.gabayguro.vendor.android.base.AndroidModel;

public class PaybillsCategoryModel extends AndroidModel {

    /**
     * Stays null when the JSON has no "iconUrl" key, so the chain iconUrl.android needs a null
     * check.
     */
    @SerializedName("iconUrl")
    @Expose
    public IconUrlBean iconUrl;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("slug")
    @Expose
    public String slug;

    /**
     * Static nested classes so Gson can create them without an enclosing model instance.
     */
    public static class IconUrlBean {

        @SerializedName("android")
        @Expose
        public AndroidBean android;

        public static class AndroidBean {

            /**
             * One URL per Android density bucket; any bucket missing from the JSON stays null.
             */
            @SerializedName("hdpi")
            @Expose
            public String hdpi;
            @SerializedName("ldpi")
            @Expose
            public String ldpi;
            @SerializedName("mdpi")
            @Expose
            public String mdpi;
            @SerializedName("xhdpi")
            @Expose
            public String xhdpi;
            @SerializedName("xxhdpi")
            @Expose
            public String xxhdpi;
            @SerializedName("xxxhdpi")
            @Expose
            public String xxxhdpi;
        }
    }
}
