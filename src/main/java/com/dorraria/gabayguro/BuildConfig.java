package com.dorraria.gabayguro;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.dorraria.gabayguro";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "prod";
    public static final int VERSION_CODE = 36;
    public static final String VERSION_NAME = "1.6.0";
    public static final String BASE_URL = "https://app.example";
    public static final String APP_ID = "YOUR_PUSHER_APP_ID";
    public static final String PUSHER_KEY = "YOUR_PUSHER_KEY";
    public static final String PUSHER_SECRET = "YOUR_PUSHER_SECRET";
    public static final String CLUSTER = "ap1";
    public static final String WEBVIEW_URLS = "https://app.example";
}
