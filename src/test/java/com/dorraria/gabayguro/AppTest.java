package com.dorraria.gabayguro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorraria.gabayguro.android.activity.LandingActivity;
import com.dorraria.gabayguro.android.activity.MainActivity;
import com.dorraria.gabayguro.android.fragment.landing.LoginFragment;
import com.google.firebase.FirebaseApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.PlayServicesStandIn;
import server.StandInServer;

/** Runs the app under Robolectric against the in-process stand-in server, the way a user drives it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StandInServer server;
    private static int users;
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private boolean loggedIn;

    @Before
    public void startHost() throws Exception {
        if (server == null) server = StandInServer.start(0);
        System.setProperty("gabayguro.baseUrl", "http://127.0.0.1:" + server.port() + "/");
        server.setMaintenance(false);
        server.setBuildNumber(0);
        Context context = RuntimeEnvironment.getApplication();
        // The device holds Google Play services before the app is started.
        PlayServicesStandIn.install((Application) context);
        // Android delivers broadcasts to the receivers the manifest declares; Robolectric, given no manifest file, registers none.
        PackageManager pm = context.getPackageManager();
        for (ActivityInfo r : pm.getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS).receivers)
            for (IntentFilter filter : shadowOf(pm).getIntentFiltersForReceiver(new ComponentName(context, r.name)))
                context.registerReceiver((BroadcastReceiver) Class.forName(r.name).getDeclaredConstructor().newInstance(), filter, r.exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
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

    /** The controller that runs this activity, to move it through its lifecycle as the system would. */
    protected ActivityController<?> controllerOf(Activity activity) {
        for (ActivityController<?> controller : controllers) if (controller.get() == activity) return controller;
        throw new AssertionError("not launched here: " + activity);
    }

    /** Recreates the activity as a rotation would, and returns the new instance. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T recreate(T activity) {
        ActivityController<?> controller = controllerOf(activity);
        controller.recreate();
        idle();
        return (T) controller.get();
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
            Intent next = nextStarted();
            if (next == null) sleep();
            else if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) found = next;
        }
        assertNotNull("no " + type.getSimpleName() + " was started", found);
        T activity = launch(type, found);
        settle();
        return activity;
    }

    /**
     * Runs what the main thread has queued; an activity that finished is then stopped and destroyed, and a service the app
     * started (one the device declares) runs until it stops itself, as Android would.
     */
    @SuppressWarnings("unchecked")
    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> controller : controllers) {
            Activity activity = controller.get();
            if (activity.isFinishing() && !activity.isDestroyed()) {
                controller.pause().stop().destroy();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            ResolveInfo declared = RuntimeEnvironment.getApplication().getPackageManager().resolveService(next, 0);
            if (declared == null) continue;
            try {
                ServiceController<? extends Service> service = Robolectric.buildService((Class<? extends Service>) Class.forName(declared.serviceInfo.name), next).create().startCommand(0, 1);
                waitUntil(declared.serviceInfo.name + " to stop", () -> shadowOf(service.get()).isStoppedBySelf());
                service.destroy();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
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

    @SuppressWarnings("unchecked")
    protected static <V extends View> V view(View root, int id) {
        V v = root.findViewById(id);
        assertNotNull("no view " + root.getResources().getResourceEntryName(id), v);
        return v;
    }

    protected void click(View root, int id) {
        view(root, id).performClick();
        idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) view(root, id)).getText().toString();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected void waitForToast(String text) {
        waitUntil("toast " + text, () -> text.equals(toast()));
    }

    /** The main screen: through the login screen the first time, then (stored login) straight from the launcher. */
    protected MainActivity mainScreen(String username) {
        if (!loggedIn) { loggedIn = true; return logIn(username); }
        startApp();
        return follow(MainActivity.class);
    }

    /** The next activity the app asked for (not launched), or null. */
    protected Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Passes over every activity the app has asked for so far. */
    protected void drainStarted() {
        while (nextStarted() != null) { }
    }

    /** Runs the activity the screen started for a result and hands its result back, as Android would. */
    protected void returnResult(Activity from, Class<? extends Activity> screen) {
        Intent started = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), started.getComponent() == null ? null : started.getComponent().getClassName());
        Activity p = Robolectric.buildActivity(screen, started).setup().get();
        shadowOf(from).receiveResult(started, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        idle();
    }

    /** The dialog fragment of this type the fragment showed last on its child manager, once its view is made. */
    @SuppressWarnings("unchecked")
    protected <D extends DialogFragment> D dialog(Fragment parent, Class<D> type) {
        Object[] found = new Object[1];
        waitUntil(type.getSimpleName(), () -> {
            for (Fragment f : parent.getChildFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return (D) found[0];
    }

    /** Waits for the dialog showing this message and taps its Yes (positive) or No (negative) button. */
    protected void answerDialog(String message, boolean yes) {
        waitUntil("dialog " + message, () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && withText(d.getWindow().getDecorView(), message) != null;
        });
        Dialog d = ShadowDialog.getLatestDialog();
        int which = yes ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE;
        (d instanceof AlertDialog ? ((AlertDialog) d).getButton(which) : ((androidx.appcompat.app.AlertDialog) d).getButton(which)).performClick();
        idle();
    }

    /** Taps an item of the popup menu shown last (found among the window manager's views). */
    @SuppressWarnings("unchecked")
    protected void tapPopupItem(String title) {
        idle();
        try {
            Object g = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field f = g.getClass().getDeclaredField("mViews");
            f.setAccessible(true);
            List<View> roots = new ArrayList<>((List<View>) f.get(g));
            for (int i = roots.size() - 1; i >= 0; i--) {
                ListView list = findView(roots.get(i), ListView.class);
                if (list == null) continue;
                for (int p = 0; p < list.getAdapter().getCount(); p++) {
                    if (title.equals(String.valueOf(((android.view.MenuItem) list.getAdapter().getItem(p)).getTitle()))) {
                        list.performItemClick(null, p, p);
                        idle();
                        return;
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no popup item " + title);
    }

    /** The row of a list that shows this text, once the list has it. */
    protected View rowWithText(View list, String text) {
        waitUntil("row " + text, () -> rowOrNull(list, text) != null);
        return rowOrNull(list, text);
    }

    /** The row of a list (laid out 1080 by 4000) that shows this text, or null. */
    protected static View rowOrNull(View list, String text) {
        RecyclerView rv = (RecyclerView) list;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        for (int i = 0; i < rv.getChildCount(); i++) if (withText(rv.getChildAt(i), text) != null) return rv.getChildAt(i);
        return null;
    }

    /** The list's row at this position, once the adapter has it (scrolled to and laid out 2000 by 4000). */
    protected View rowAt(RecyclerView rv, int position) {
        waitUntil("item " + position, () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 2000, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row at this position (its adapterCON). */
    protected void tapRow(RecyclerView rv, int position) {
        rowAt(rv, position).findViewById(R.id.adapterCON).performClick();
        idle();
    }

    /** The first text view in the tree showing exactly this text, or null. */
    protected static TextView withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = withText(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    /** The first view in the tree of this type, or null. */
    protected static <V extends View> V findView(View v, Class<V> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            V t = findView(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    /** A form POST to the stand-in server as a client app sends it (token null: no log-in); returns the JSON answer. */
    protected static JsonObject api(String token, String path, String... kv) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < kv.length; i += 2)
                b.append(i == 0 ? "" : "&").append(URLEncoder.encode(kv[i], "UTF-8")).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            try (OutputStream o = c.getOutputStream()) { o.write(b.toString().getBytes(StandardCharsets.UTF_8)); }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens url as the host that the app handed it to (DownloadManager, a WebView) would, with that Authorization; redirects are not followed. */
    protected static HttpURLConnection fetch(String url, String authorization) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setInstanceFollowRedirects(false);
        c.setRequestProperty("Authorization", authorization);
        return c;
    }

    protected static String body(HttpURLConnection c) throws IOException {
        try (InputStream in = c.getInputStream()) { return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1); }
    }

    private static void sleep() {
        try { Thread.sleep(20); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
    }
}
