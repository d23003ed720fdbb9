// Stand-in for the Facebook SDK's FacebookSdk (the sign-in services are not rebuilt); there is nothing to set up.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    public static void sdkInitialize(Context context) {
    }

    public static void setIsDebugEnabled(boolean enabled) {
    }
}
