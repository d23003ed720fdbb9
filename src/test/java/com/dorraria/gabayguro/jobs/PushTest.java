package com.dorraria.gabayguro.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dorraria.gabayguro.AppTest;
import com.dorraria.gabayguro.android.activity.LandingActivity;
import com.dorraria.gabayguro.android.activity.MainActivity;
import com.dorraria.gabayguro.android.fragment.landing.LoginFragment;
import com.dorraria.gabayguro.android.fragment.main.HomeFragment;
import com.dorraria.gabayguro.vendor.android.java.firebase.FCMData;
import com.dorraria.gabayguro.vendor.android.java.firebase.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

public class PushTest extends AppTest {

    /** FCM hands the data message to the app's service, as the system would. */
    private Notification receive(String... kv) {
        RemoteMessage.Builder b = new RemoteMessage.Builder("sender@fcm.googleapis.com");
        for (int i = 0; i < kv.length; i += 2) b.addData(kv[i], kv[i + 1]);
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(b.build());
        idle();
        ShadowNotificationManager shown = shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        List<Notification> all = shown.getAllNotifications();
        assertEquals(1, all.size());
        return shown.getNotification(Integer.parseInt(kv[kv.length - 1].split("\\|")[0]));
    }

    @Test
    public void aPushMessageShowsItsNotificationAndOpensTheApp() {
        Notification n = receive("title", "Join request", "body", "Ben asked to join Math 5.", "type", "CLASSROOM_STUDENT", "reference_id", "42|7");
        assertEquals("Join request", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Ben asked to join Math 5.", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());

        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(LandingActivity.class.getName(), open.getComponent().getClassName());
        FCMData data = open.getBundleExtra("route_fragment_bundle").getParcelable("fcm_data");
        assertEquals(42, data.referenceID);
        assertEquals(7, data.unit_id);
        LandingActivity landing = launch(LandingActivity.class, open);
        shown(landing, LoginFragment.class);
    }

    @Test
    public void anArticlePushOpensTheMainScreenWhenLoggedIn() {
        logIn(newTeacher());
        Notification n = receive("title", "New article", "body", "Read it", "type", "Article", "reference_id", "9");
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("my_details", open.getStringExtra("route_fragment_tag"));
        assertEquals(9, open.getBundleExtra("route_fragment_bundle").getInt("article_id"));
        MainActivity main = launch(MainActivity.class, open);
        shown(main, HomeFragment.class);
    }

    @Test
    public void noDeviceTokenIsKeptWhileFirebaseCannotAnswer() {
        startApp();
        assertNull(android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("regID", null));
    }
}
