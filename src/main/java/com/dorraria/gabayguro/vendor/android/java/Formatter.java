package com.dorraria.gabayguro.vendor.android.java;

import android.net.Uri;

public class Formatter {

    /**
     * The host of the URL, or "" when there is none.
     */
    public static String getDomainFromURL(String url) {
        String host = url != null ? Uri.parse(url).getHost() : null;
        return host != null ? host : "";
    }
}
