/*
 * Tests of push handling: a push is sent as the same broadcast Play services uses to deliver it,
 * and the test checks the notification the app posts and the intent behind it. The notification's
 * content intent depends on the push type: one type leads to LandingActivity with parsed FCMData,
 * and another leads to MainActivity with a fragment tag and an argument bundle. A second test
 * checks that the push token is stored in the default shared preferences after startup.
 */
package com.dorraria.gabayguro.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dorraria.gabayguro.AppTest;
import com.dorraria.gabayguro.android.activity.LandingActivity;
import com.dorraria.gabayguro.android.activity.MainActivity;
import com.dorraria.gabayguro.android.fragment.main.HomeFragment;
import com.dorraria.gabayguro.vendor.android.java.firebase.FCMData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import server.PlayServicesStandIn;

public class PushTest extends AppTest {

    /** Google Play services hands a push to the app as the system broadcast; returns the notification it posts under this id. */
    private Notification push(int id, String... kv) {
        // Returns the notification the app posts under the given id after receiving a push built
        // from the given key, value pairs.
        Context app = RuntimeEnvironment.getApplication();
        // The explicit package sends the broadcast only to this app's receivers, and unique gives
        // each push its own message id.
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("from", "123456789012").putExtra("google.message_id", unique("0:"));
        // Extras come as key, value pairs, so kv must have an even length; an odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < kv.length; i += 2) push.putExtra(kv[i], kv[i + 1]);
        app.sendBroadcast(push);
        ShadowNotificationManager shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // The notification is posted after the broadcast is handled, so the shadow manager is
        // polled for this id; the caller must pass the id the app posts under.
        waitUntil("notification " + id, () -> shown.getNotification(id) != null);
        return shown.getNotification(id);
    }

    @Test
    public void pushesOfTwoTypesShowTheirNotificationsThatOpenTheirScreens() {
        logIn(newTeacher());
        // reference_id "42|7" holds two numbers split by a bar, which arrive as referenceID 42 and
        // unit_id 7 in the parsed data.
        Notification join = push(42, "title", "Join request", "body", "Ben asked to join Math 5.", "type", "CLASSROOM_STUDENT", "reference_id", "42|7");
        Notification article = push(9, "title", "New article", "body", "Read it", "type", "Article", "reference_id", "9");

        assertEquals("Join request", join.extras.getString(Notification.EXTRA_TITLE));
        // The body is read from the big-text extra, which holds the full text of the expanded
        // notification.
        assertEquals("Ben asked to join Math 5.", join.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // The intent saved in the PendingIntent shows where a tap would lead without firing it.
        Intent open = shadowOf(join.contentIntent).getSavedIntent();
        assertEquals(LandingActivity.class.getName(), open.getComponent().getClassName());
        FCMData data = open.getBundleExtra("route_fragment_bundle").getParcelable("fcm_data");
        assertEquals(42, data.referenceID);
        assertEquals(7, data.unit_id);

        assertEquals("New article", article.extras.getString(Notification.EXTRA_TITLE));
        open = shadowOf(article.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("my_details", open.getStringExtra("route_fragment_tag"));
        assertEquals(9, open.getBundleExtra("route_fragment_bundle").getInt("article_id"));
        // Starting MainActivity with the article intent still lands on HomeFragment.
        shown(launch(MainActivity.class, open), HomeFragment.class);
    }

    @Test
    public void theAppKeepsThePushTokenPlayServicesIssuedIt() {
        startApp();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The token is saved some time after startup, so the test waits for the regID preference
        // before comparing it with the token issued for this package.
        waitUntil("regID", () -> prefs.getString("regID", null) != null);
        assertEquals(PlayServicesStandIn.tokenFor(RuntimeEnvironment.getApplication().getPackageName()), prefs.getString("regID", null));
    }
}
