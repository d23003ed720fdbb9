/*
 * Robolectric tests that drive the profile tab of the main screen and the profile screen it opens,
 * checking the user details, the points balance and history, the badge list and badge details, and
 * the wallet card's confirmation dialog. Each test creates a fresh teacher, logs in, and reaches
 * the profile either through profileTab or by clicking profileCon itself when server data must
 * change first. Points and badge progress are changed through direct API calls, using the
 * authorization token saved at login, before the profile opens, so the screen's first load already
 * shows the changed state.
 */
package com.dorraria.gabayguro.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dorraria.gabayguro.AppTest;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.MainActivity;
import com.dorraria.gabayguro.android.activity.ProfileActivity;
import com.dorraria.gabayguro.android.fragment.main.ProfileFragment;
import com.dorraria.gabayguro.android.fragment.profile.BadgeDetailsFragment;
import com.dorraria.gabayguro.android.fragment.profile.BadgeFragment;
import com.dorraria.gabayguro.android.fragment.profile.PointsFragment;

import com.dorraria.gabayguro.data.preference.Data;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/** The profile tab, points, badges and the wallet card. */
public class ProfileTest extends AppTest {

    /**
     * Logs in, opens the profile tab and waits for ProfileFragment, so callers start on the
     * profile screen; tests that must change server data first click profileCon themselves after
     * making the change.
     */
    private MainActivity profileTab(String username) {
        MainActivity main = logIn(username);
        click(main, R.id.profileCon);
        shown(main, ProfileFragment.class);
        return main;
    }

    /** A class made by the teacher (as the classes screens would), the progress the Class Builder badge counts. */
    private static void createClass(String name) {
        // Posts the create request with the token saved at login, so a login must come first. Only
        // a true status in the JSON reply is checked, so a failed create fails the test here
        // rather than later as a wrong badge count.
        assertTrue(api(Data.getString("authorization"), "api/teacher/classroom/create",
                "name", name, "description", "Math", "class_type", "subject_class").toString().contains("\"status\":true"));
    }

    private static int rows(RecyclerView rv) {
        // A list with no adapter yet counts as zero rows, so waitUntil can poll it before the
        // fragment has bound its data instead of throwing.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    @Test
    public void profileTabShowsTheUser() {
        String username = newTeacher();
        MainActivity main = profileTab(username);
        // The name arrives from a network load, so the test waits for it before reading the other
        // fields filled by the same load.
        waitUntil("name", () -> text(main, R.id.nameTXT).equals("Ana Reyes"));
        assertEquals("@" + username, text(main, R.id.usernameTXT));
        assertEquals("Bio", text(main, R.id.bioTXT));
        assertEquals("Born: --", text(main, R.id.birthTXT));
        // Only the prefix is checked because the join date depends on when the account was made;
        // "Joined: 20" holds for any year from 2000 to 2099.
        assertTrue(text(main, R.id.joinedTXT).startsWith("Joined: 20"));
        // A new teacher has no badges yet, so the badge placeholder shows.
        assertEquals(View.VISIBLE, view(main, R.id.placeholder2).getVisibility());
    }

    @Test
    public void pointsShowTheBalanceAndHistory() {
        String username = newTeacher();
        MainActivity main = logIn(username);
        // The expected balance is worked out before redeeming: the server's current points less
        // the 200 the reward costs, so 1,000 points would leave 800.
        int left = server.points(server.userId(username)) - 200;
        // Redeeming through the API before the tab opens makes the tab's first load show the
        // reduced balance and the history row.
        api(Data.getString("authorization"), "api/reward/redeem", "product_id", "1");
        click(main, R.id.profileCon);
        shown(main, ProfileFragment.class);
        // %,d adds grouping separators, so a balance of 1800 is expected as "1,800" under the
        // default locale.
        waitUntil("points", () -> text(main, R.id.pointsTXT).equals(String.format("My Points: %,d", left)));
        click(main, R.id.pointsTXT);
        ProfileActivity profile = follow(ProfileActivity.class);
        shown(profile, PointsFragment.class);
        waitUntil("balance", () -> text(profile, R.id.pointsTXT).equals(String.format("%,d", left)));
        // The history row is found by its label, and that row's own pointsTXT shows the signed
        // deduction.
        assertEquals("-200", text(rowWithText(view(profile, R.id.transactionRV), "Redeemed Teaching Handbook"), R.id.pointsTXT));
        assertEquals(View.GONE, view(profile, R.id.placeholderTXT).getVisibility());
    }

    @Test
    public void allBadgesListAndAnUntouchedBadgesDetails() {
        MainActivity main = profileTab(newTeacher());
        click(main, R.id.viewAllBTN);
        ProfileActivity profile = follow(ProfileActivity.class);
        shown(profile, BadgeFragment.class);
        RecyclerView list = view(profile, R.id.chatRV);
        // Four badges are listed for the new account; the count is waited on because the list
        // fills after a network reply.
        waitUntil("badges", () -> rows(list) == 4);
        assertEquals(View.GONE, view(profile, R.id.noMessageTXT).getVisibility());
        tapRow(list, 1);
        shown(profile, BadgeDetailsFragment.class);
        assertEquals("Lesson Planner", text(profile, R.id.badgeNameTXT));
        // Row 1 is a badge with nothing done, so progress reads 0/1, the acquired section stays
        // hidden and all four rows sit in the next list.
        assertEquals("0/1", text(profile, R.id.reqTXT));
        assertEquals(View.GONE, view(profile, R.id.acquiredCON).getVisibility());
        assertEquals(4, rows(view(profile, R.id.nextRV)));
        // Recreating the activity checks that the details fragment and its badge survive a
        // configuration change such as rotation.
        ProfileActivity rotated = recreate(profile);
        shown(rotated, BadgeDetailsFragment.class);
        assertEquals("Lesson Planner", text(rotated, R.id.badgeNameTXT));
    }

    @Test
    public void badgeProgressAfterTheFirstClass() throws IOException {
        MainActivity main = logIn(newTeacher());
        // One class made before the profile opens gives Class Builder progress 1 of 3: one badge
        // row on the profile, one acquired row and three left in the next list.
        createClass("Math 5");
        click(main, R.id.profileCon);
        shown(main, ProfileFragment.class);
        waitUntil("my badge", () -> rows(view(main, R.id.badgeRV)) == 1);
        assertEquals(View.VISIBLE, view(main, R.id.badgeCON).getVisibility());
        assertEquals(View.GONE, view(main, R.id.placeholder2).getVisibility());

        click(main, R.id.viewAllBTN);
        ProfileActivity profile = follow(ProfileActivity.class);
        shown(profile, BadgeFragment.class);
        RecyclerView list = view(profile, R.id.chatRV);
        waitUntil("badges", () -> rows(list) == 4);
        tapRow(list, 0);
        shown(profile, BadgeDetailsFragment.class);
        assertEquals("Class Builder", text(profile, R.id.badgeNameTXT));
        assertEquals("1/3", text(profile, R.id.reqTXT));
        assertEquals(View.VISIBLE, view(profile, R.id.acquiredCON).getVisibility());
        assertEquals(1, rows(view(profile, R.id.acquiredRV)));
        assertEquals(3, rows(view(profile, R.id.nextRV)));
    }

    /**
     * Taps the wallet card, checks the confirmation dialog's message, presses the given button,
     * and returns the next started intent, or null when none was started.
     */
    private Intent walletCard(MainActivity main, int button) {
        click(main, R.id.walletCON);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith("You will be redirected to Paymaya App."));
        dialog.getButton(button).performClick();
        // Lets the click handler run on the main looper before the started intent is read.
        idle();
        return nextStarted();
    }

    @Test
    public void walletCardOpensPayMayaOrItsStorePage() {
        MainActivity main = profileTab(newTeacher());
        waitUntil("profile", () -> text(main, R.id.nameTXT).equals("Ana Reyes"));
        // The negative button only closes the dialog, so nothing is started.
        assertNull(walletCard(main, DialogInterface.BUTTON_NEGATIVE));
        Intent store = walletCard(main, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.paymaya", store.getDataString());

        // Registering a launcher activity for the package in the shadow package manager makes the
        // app resolve as installed, so the same button now starts that activity directly.
        ComponentName app = new ComponentName("com.paymaya", "com.paymaya.MainActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(app);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(app, launcher);
        assertEquals(app, walletCard(main, DialogInterface.BUTTON_POSITIVE).getComponent());
    }
}
