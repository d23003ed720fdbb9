/*
 * Route is a builder. with() captures the context, the add methods store the target class, two
 * tags and a Bundle, and getIntent packs them as extras under the three keys below. startActivity
 * builds and launches in one call, optionally replacing the Intent's flags.
 */
package com.dorraria.gabayguro.vendor.android.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Builds the Intent that starts an activity with an activity tag, a fragment tag and a fragment
 * Bundle. BaseActivity reads them back under the same keys.
 */
public class RouteManager {
    /**
     * Package-private, so the same keys are shared with BaseActivity without being public; writer
     * and reader must use identical strings.
     */
    static final String ACTIVITY_TAG = "route_activity_tag";
    static final String FRAGMENT_TAG = "route_fragment_tag";
    static final String FRAGMENT_BUNDLE = "route_fragment_bundle";

    public static class Route {
        private final Context context;
        private Class<?> activityClass;
        private String activityTag;
        private String fragmentTag;
        private Bundle fragmentBundle;

        private Route(Context context) {
            this.context = context;
        }

        public static Route with(Context context) {
            return new Route(context);
        }

        public Route addActivityClass(Class<?> activityClass) {
            this.activityClass = activityClass;
            return this;
        }

        public Route addActivityTag(String activityTag) {
            this.activityTag = activityTag;
            return this;
        }

        public Route addFragmentTag(String fragmentTag) {
            this.fragmentTag = fragmentTag;
            return this;
        }

        public Route addFragmentBundle(Bundle fragmentBundle) {
            this.fragmentBundle = fragmentBundle;
            return this;
        }

        public Intent getIntent() {
            Intent intent = new Intent(context, activityClass);
            // Fields left unset go in as null extras; BaseActivity turns a missing or null tag
            // into an empty string and a null Bundle into an empty one.
            intent.putExtra(ACTIVITY_TAG, activityTag);
            intent.putExtra(FRAGMENT_TAG, fragmentTag);
            intent.putExtra(FRAGMENT_BUNDLE, fragmentBundle);
            return intent;
        }

        public Intent getIntent(int flags) {
            Intent intent = getIntent();
            // setFlags replaces any flags already on the Intent instead of adding to them.
            intent.setFlags(flags);
            return intent;
        }

        public void startActivity() {
            context.startActivity(getIntent());
        }

        public void startActivity(int flags) {
            context.startActivity(getIntent(flags));
        }
    }
}
