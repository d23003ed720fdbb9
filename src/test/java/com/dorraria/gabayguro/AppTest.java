package com.dorraria.gabayguro;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorraria.gabayguro.android.activity.LandingActivity;
import com.dorraria.gabayguro.android.activity.MainActivity;
import com.dorraria.gabayguro.android.fragment.landing.LoginFragment;
import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** Runs the app under Robolectric against the in-process stand-in server, the way a user drives it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StandInServer server;
    private static int users;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startHost() {
        if (server == null) server = StandInServer.start(0);
        System.setProperty("gabayguro.baseUrl", "http://127.0.0.1:" + server.port() + "/");
        server.setMaintenance(false);
        server.setBuildNumber(0);
        Context context = RuntimeEnvironment.getApplication();
        // Android starts FirebaseInitProvider before the app; Robolectric starts no provider.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context);
        // The intro is shown once per install; tests that check it clear this flag.
        android.preference.PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("firstStart", false).commit();
    }

    @After
    public void closeActivities() {
        // Replies still on their way would reach the next test's screens through the shared event bus.
        settle();
        for (int i = controllers.size() - 1; i >= 0; i--) {
            if (!controllers.get(i).get().isDestroyed()) controllers.get(i).pause().stop().destroy();
        }
        idle();
    }

    protected static String unique(String prefix) {
        return prefix + System.nanoTime() % 1000000 + (++users);
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        controllers.add(controller);
        T activity = controller.setup().get();
        idle();
        return activity;
    }

    /** Starts the app from the launcher. */
    protected LandingActivity startApp() {
        return launch(LandingActivity.class, new Intent(Intent.ACTION_MAIN));
    }

    /** Adds a teacher account on the server (as registering would) and returns its username; the password is "secret123". */
    protected String newTeacher() {
        String username = unique("teacher");
        server.addUser(username, "secret123", "Ana", "Reyes", "teacher", username + "@school.ph", "+639171234567");
        return username;
    }

    /** Logs in through the login screen from the launcher and returns the main screen. */
    protected MainActivity logIn(String username) {
        LandingActivity landing = startApp();
        shown(landing, LoginFragment.class);
        type(landing, R.id.emailET, username);
        type(landing, R.id.passET, "secret123");
        click(landing, R.id.loginBTN);
        return follow(MainActivity.class);
    }

    /** Follows the next activity the app started of the given class (others started meanwhile are passed over). */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Class<T> type) {
        Intent found = null;
        long end = System.currentTimeMillis() + 10000;
        while (found == null && System.currentTimeMillis() < end) {
            idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) sleep();
            else if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) found = next;
        }
        assertNotNull("no " + type.getSimpleName() + " was started", found);
        T activity = launch(type, found);
        settle();
        return activity;
    }

    /** Runs what the main thread has queued; an activity that finished is then stopped and destroyed, as Android would. */
    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> controller : controllers) {
            Activity activity = controller.get();
            if (activity.isFinishing() && !activity.isDestroyed()) {
                controller.pause().stop().destroy();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /** Waits until the server has answered every request and the app has taken the replies in. */
    protected void settle() {
        long end = System.currentTimeMillis() + 5000;
        do { idle(); sleep(); } while (!server.quiet(100) && System.currentTimeMillis() < end);
        idle();
    }

    protected void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return;
            sleep();
        }
        fail("timed out waiting for " + what);
    }

    /** Waits until the activity shows a fragment of the given class in its container. */
    @SuppressWarnings("unchecked")
    protected <F extends Fragment> F shown(FragmentActivity activity, Class<F> type) {
        waitUntil(type.getSimpleName(), () -> type.isInstance(current(activity)));
        settle();
        return (F) current(activity);
    }

    protected Fragment current(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @SuppressWarnings("unchecked")
    protected <V extends View> V view(Activity activity, int id) {
        V v = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), v);
        return v;
    }

    protected void type(Activity activity, int id, String text) {
        ((TextView) view(activity, id)).setText(text);
    }

    protected void click(Activity activity, int id) {
        view(activity, id).performClick();
        idle();
    }

    protected String text(Activity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected void waitForToast(String text) {
        waitUntil("toast " + text, () -> text.equals(toast()));
    }

    private static void sleep() {
        try { Thread.sleep(20); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
    }
}
