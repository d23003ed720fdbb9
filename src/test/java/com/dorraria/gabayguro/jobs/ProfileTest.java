package com.dorraria.gabayguro.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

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

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs L1, L8–L10, L15: the profile tab, points, badges and the wallet card. */
public class ProfileTest extends AppTest {

    private MainActivity profileTab(String username) {
        MainActivity main = logIn(username);
        click(main, R.id.profileCon);
        shown(main, ProfileFragment.class);
        return main;
    }

    private static int rows(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    @Test
    public void profileTabShowsTheUserAndPoints() {
        String username = newTeacher();
        MainActivity main = profileTab(username);
        waitUntil("name", () -> text(main, R.id.nameTXT).equals("Ana Reyes"));
        assertEquals("@" + username, text(main, R.id.usernameTXT));
        assertEquals("Bio", text(main, R.id.bioTXT));
        assertEquals("Born: --", text(main, R.id.birthTXT));
        assertTrue(text(main, R.id.joinedTXT).startsWith("Joined: 20"));
        waitUntil("points", () -> text(main, R.id.pointsTXT).equals("My Points: 500"));
        assertEquals(View.VISIBLE, view(main, R.id.placeholder2).getVisibility());
    }

    @Test
    public void pointsShowTheBalanceAndHistory() {
        String username = newTeacher();
        MainActivity main = profileTab(username);
        waitUntil("points", () -> text(main, R.id.pointsTXT).startsWith("My Points: "));
        click(main, R.id.pointsTXT);
        ProfileActivity profile = follow(ProfileActivity.class);
        shown(profile, PointsFragment.class);
        waitUntil("balance", () -> text(profile, R.id.pointsTXT).equals("500"));
        waitUntil("history row", () -> rows(view(profile, R.id.transactionRV)) == 1);
        assertEquals(View.GONE, view(profile, R.id.placeholderTXT).getVisibility());
    }

    @Test
    public void walletCardOpensPayMayaAfterYes() {
        MainActivity main = profileTab(newTeacher());
        click(main, R.id.walletCON);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("market://details?id=com.paymaya", open.getDataString());
    }
}
