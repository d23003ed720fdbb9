/*
 * Robolectric tests cover what the app does on start-up and in its account flows: it checks a
 * stored login, shows maintenance, forces an update, shows the intro once, and handles password,
 * Facebook and Google login, sign-up, password reset and logout. All of these run against the test
 * `server` and the stored `Data` and `UserData` preferences. Social login goes through
 * `socialLogIn` and then `completeSignIn`. The first taps the icon and accepts both agreements in
 * the privacy dialog with `agreeTo`. The second waits for the sign-in screen the app started for a
 * result, builds that screen, and feeds its result back to the landing activity.
 */
package com.dorraria.gabayguro.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dorraria.gabayguro.AppTest;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.IntroActivity;
import com.dorraria.gabayguro.android.activity.LandingActivity;
import com.dorraria.gabayguro.android.activity.MainActivity;
import com.dorraria.gabayguro.android.activity.ProfileActivity;
import com.dorraria.gabayguro.android.activity.RegisterActivity;
import com.dorraria.gabayguro.android.dialog.PrivacyDialog;
import com.dorraria.gabayguro.android.fragment.landing.LoginFragment;
import com.dorraria.gabayguro.android.fragment.landing.NewUpdateFragment;
import com.dorraria.gabayguro.android.fragment.landing.UnderMaintenanceFragment;
import com.dorraria.gabayguro.android.fragment.main.HomeFragment;
import com.dorraria.gabayguro.android.fragment.profile.SettingsFragment;
import com.dorraria.gabayguro.android.fragment.register.ForgotPasswordFragment;
import com.dorraria.gabayguro.android.fragment.register.SignUpFragment;
import com.dorraria.gabayguro.data.preference.Data;
import com.dorraria.gabayguro.data.preference.UserData;
import com.facebook.login.FacebookLoginActivity;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.SignInActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class StartUpLoginTest extends AppTest {

    /** Opens an agreement page (Terms or Data Privacy) from the dialog's button, ticks it and agrees (or closes). */
    private View agreeTo(Fragment privacy, int button, boolean agree) {
        // The agreement page is a child dialog of the privacy dialog, so the number of children
        // before the tap gives the index where the page will appear.
        int before = privacy.getChildFragmentManager().getFragments().size();
        privacy.getView().findViewById(button).performClick();
        idle();
        waitUntil("agreement page", () -> privacy.getChildFragmentManager().getFragments().size() > before);
        View page = ((DialogFragment) privacy.getChildFragmentManager().getFragments().get(before)).getView();
        ((CheckBox) page.findViewById(R.id.agreeCBX)).setChecked(agree);
        // Agreeing needs the checkbox ticked together with the agree button. Closing instead
        // withdraws the agreement, which `socialLoginNeedsBothAgreements` relies on.
        page.findViewById(agree ? R.id.agreeBTN : R.id.closeBTN).performClick();
        idle();
        // The page is returned so that callers can inspect its WebView.
        return page;
    }

    /** Completes the sign-in screen the app started for a result, and hands its answer back. */
    private void completeSignIn(Activity host, Class<? extends Activity> screen) {
        ShadowActivity shadow = shadowOf(host);
        // Only an activity started for a result counts, and the test waits for it because it is
        // started after the privacy dialog has closed.
        waitUntil(screen.getSimpleName(), () -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals(screen.getName(), request.intent.getComponent().getClassName());
        // The sign-in screen is only created, not resumed, and the result it set while being
        // created is what goes back to the host.
        Activity signIn = Robolectric.buildActivity(screen, request.intent).create().get();
        shadow.receiveResult(request.intent, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
        // `idle()` lets the landing screen handle the result and send the login request before the
        // caller checks what follows.
        idle();
    }

    private LoginFragment socialLogIn(LandingActivity landing, int icon) {
        LoginFragment login = shown(landing, LoginFragment.class);
        click(landing, icon);
        DialogFragment privacy = dialog(login, PrivacyDialog.class);
        agreeTo(privacy, R.id.termsBTN, true);
        agreeTo(privacy, R.id.policyBTN, true);
        // Proceed is tapped only after both agreements are ticked; with either one missing the app
        // starts no sign-in.
        privacy.getView().findViewById(R.id.proceedBTN).performClick();
        idle();
        return login;
    }

    // A stored login is checked and opens the home screen with the server's greeting.
    @Test
    public void storedLoginIsChecked() {
        String username = newTeacher();
        logIn(username);
        String token = Data.getString("authorization");
        // Starting the app again with a stored token sends it for a check instead of showing the
        // login screen.
        startApp();
        shown(follow(MainActivity.class), HomeFragment.class);
        waitForToast("Welcome back, Ana!");
        // A check that passes keeps the stored token exactly as it was.
        assertEquals(token, Data.getString("authorization"));
    }

    // Once the stored token has expired the check fails and the login is refreshed; the new token replaces it.
    @Test
    public void expiredLoginIsRefreshed() {
        String username = newTeacher();
        logIn(username);
        String first = Data.getString("authorization");
        // Expiring the user's logins on the server makes the start-up check fail, so the app has
        // to get a new token.
        server.expireLogins(server.userId(username));
        startApp();
        follow(MainActivity.class);
        assertNotEquals(first, Data.getString("authorization"));
        // The refreshed login still belongs to the same user.
        assertEquals(username, UserData.getUserModel().username);
    }

    // Maintenance reported by the server shows the maintenance screen; close leaves the app.
    @Test
    public void maintenanceShowsTheMaintenanceScreen() {
        server.setMaintenance(true);
        // The build number 99 would otherwise force the update screen, as 37 does in the next
        // test, so maintenance takes precedence over an update.
        server.setBuildNumber(99);
        LandingActivity landing = startApp();
        shown(landing, UnderMaintenanceFragment.class);
        click(landing, R.id.closeBTN);
        assertTrue(landing.isFinishing());
    }

    // A server build above the installed one forces the update screen with the changelog; update opens the store.
    @Test
    public void newerBuildForcesTheUpdateScreen() {
        server.setBuildNumber(37);
        LandingActivity landing = startApp();
        shown(landing, NewUpdateFragment.class);
        assertFalse(text(landing, R.id.changeLogsTXT).isEmpty());
        click(landing, R.id.updateBTN);
        Intent store = nextStarted();
        while (store != null && !Intent.ACTION_VIEW.equals(store.getAction())) store = nextStarted();
        assertNotNull(store);
        assertTrue(store.getDataString().endsWith("id=com.dorraria.gabayguro"));
    }

    // The intro is shown on the first start only, and walks its five pages.
    @Test
    public void introIsShownOnceOnFirstStart() {
        // The intro appears only while `firstStart` is set in the default shared preferences.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("firstStart", true).commit();
        startApp();
        IntroActivity intro = follow(IntroActivity.class);
        // Four taps on next move from page one to page five, where the button reads Get Started;
        // the fifth tap closes the intro.
        for (int i = 0; i < 4; i++) click(intro, R.id.nextBTN);
        assertEquals("Get Started", text(intro, R.id.nextBTN));
        click(intro, R.id.nextBTN);
        assertTrue(intro.isFinishing());

        startApp();
        idle();
        Intent next;
        // The second start runs all its work, and none of the activities it starts is the intro,
        // so finishing the intro cleared the flag.
        while ((next = nextStarted()) != null)
            assertNotEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
    }

    // A wrong password shows the server's message and stores nothing; the e-mail then logs in.
    @Test
    public void wrongPasswordShowsTheServerMessage() {
        String username = newTeacher();
        LandingActivity landing = startApp();
        shown(landing, LoginFragment.class);
        type(landing, R.id.emailET, username);
        type(landing, R.id.passET, "wrong-pass");
        click(landing, R.id.loginBTN);
        waitForToast("These credentials do not match our records.");
        assertFalse(UserData.isLogin());
        // A failed login stores no token; `authorization` reads back as an empty string.
        assertEquals("", Data.getString("authorization"));

        // The e-mail address also works as the login name, and secret123 is the password
        // `newTeacher` accounts log in with.
        type(landing, R.id.emailET, username + "@school.ph");
        type(landing, R.id.passET, "secret123");
        click(landing, R.id.loginBTN);
        follow(MainActivity.class);
        assertEquals(username, UserData.getUserModel().username);
    }

    // Facebook login, after both agreements, logs in the user linked to that Facebook account.
    @Test
    public void facebookLoginLogsInTheLinkedUser() {
        String username = newTeacher();
        // The server links the `fb_id` field to this Facebook id, and the account set on the next
        // line carries the same id, so the login resolves to this teacher.
        server.linkAccount(server.userId(username), "fb_id", "facebook:fb-1001");
        LoginManager.setSignInAccount("fb-1001", "Ana Reyes", username + "@school.ph");
        LandingActivity landing = startApp();
        socialLogIn(landing, R.id.imageViewFacebook);
        completeSignIn(landing, FacebookLoginActivity.class);
        follow(MainActivity.class);
        assertEquals(username, UserData.getUserModel().username);
    }

    // Google login sends the ID token; the server logs in the user linked to that Google account.
    @Test
    public void googleLoginLogsInTheLinkedUser() {
        String username = newTeacher();
        // The Google link combines the account id and its e-mail, which match the account the
        // sign-in screen returns on the next line.
        server.linkAccount(server.userId(username), "google_id", "google:g-77:" + username + "@gmail.com");
        GoogleSignIn.setSignInAccount("g-77", username + "@gmail.com", "Ana", "Reyes");
        LandingActivity landing = startApp();
        socialLogIn(landing, R.id.imageViewGoogle);
        completeSignIn(landing, SignInActivity.class);
        follow(MainActivity.class);
        assertEquals(username, UserData.getUserModel().username);
    }

    // Sign-in errors: a cancelled sign-in shows the failure and stays on the login screen.
    @Test
    public void cancelledSocialSignInsShowTheirFailure() {
        // With no account set, both sign-in screens come back without a user, which the app
        // reports as a failed login.
        LoginManager.setSignInAccount(null, null, null);
        GoogleSignIn.setSignInAccount(null, null, null, null);
        LandingActivity landing = startApp();
        socialLogIn(landing, R.id.imageViewFacebook);
        completeSignIn(landing, FacebookLoginActivity.class);
        waitForToast("Facebook Login Failed");
        socialLogIn(landing, R.id.imageViewGoogle);
        completeSignIn(landing, SignInActivity.class);
        waitForToast("Google Login Failed");
        assertFalse(UserData.isLogin());
    }

    // The Terms and Data Privacy pages load their addresses; proceeding needs both, closing unticked withdraws one.
    @Test
    public void socialLoginNeedsBothAgreements() {
        LandingActivity landing = startApp();
        LoginFragment login = shown(landing, LoginFragment.class);
        click(landing, R.id.imageViewGoogle);
        DialogFragment privacy = dialog(login, PrivacyDialog.class);
        // The dialog's title names the provider whose icon was tapped.
        assertEquals("Login using Google", ((TextView) privacy.getView().findViewById(R.id.titleTXT)).getText().toString());

        WebView page = agreeTo(privacy, R.id.termsBTN, true).findViewById(R.id.webView);
        // The terms page loads the address held in the `url_terms` string resource.
        assertEquals(landing.getString(R.string.url_terms), shadowOf(page).getLastLoadedUrl());
        assertTrue(((CheckBox) privacy.getView().findViewById(R.id.termsCBX)).isChecked());
        privacy.getView().findViewById(R.id.proceedBTN).performClick();
        // Terms alone are not enough to proceed.
        waitForToast("Please accept both Terms and Conditions and Data Privacy to proceed.");

        agreeTo(privacy, R.id.policyBTN, true);
        // Closing the terms page with its box unticked clears the terms checkbox again, even
        // though it was ticked before.
        agreeTo(privacy, R.id.termsBTN, false);
        assertFalse(((CheckBox) privacy.getView().findViewById(R.id.termsCBX)).isChecked());
        assertTrue(((CheckBox) privacy.getView().findViewById(R.id.policyCBX)).isChecked());
        ShadowActivity shadow = shadowOf(landing);
        privacy.getView().findViewById(R.id.proceedBTN).performClick();
        idle();
        // With only the policy agreed, proceed starts no sign-in and the dialog stays open.
        assertNull(shadow.peekNextStartedActivityForResult());
        assertTrue(privacy.isAdded());
    }

    // Sign-up refuses to send without both agreements; the server's field errors are shown beside the fields.
    @Test
    public void signUpShowsTheServersFieldErrors() {
        String taken = newTeacher();
        LandingActivity landing = startApp();
        shown(landing, LoginFragment.class);
        click(landing, R.id.signUpBTN);
        RegisterActivity register = follow(RegisterActivity.class);
        shown(register, SignUpFragment.class);
        type(register, R.id.fnameET, "Maria");
        type(register, R.id.lnameET, "");
        String username = unique("teacher");
        type(register, R.id.usernameET, username);
        type(register, R.id.emailET, taken + "@school.ph");
        type(register, R.id.phoneET, "9171234567");
        type(register, R.id.passET, "secret123");
        // The last name is left empty, the e-mail is already taken and the confirmation does not
        // match, so the server returns three field errors at once.
        type(register, R.id.confirmpassET, "secret124");
        click(register, R.id.signUpBTN);
        waitForToast("Please accept both Terms and Conditions and Data Privacy to proceed.");

        click(register, R.id.termsBTN);
        // Turned while the terms page is open, the page still reports back to the form.
        RegisterActivity rotated = recreate(register);
        SignUpFragment form = shown(rotated, SignUpFragment.class);
        View terms = ((DialogFragment) form.getChildFragmentManager().getFragments().get(0)).getView();
        ((CheckBox) terms.findViewById(R.id.agreeCBX)).setChecked(true);
        terms.findViewById(R.id.agreeBTN).performClick();
        idle();
        agreeTo(form, R.id.policyBTN, true);
        click(rotated, R.id.signUpBTN);
        // The server's errors are set on each field as its error text, and the e-mail error is the
        // one the wait looks for.
        waitUntil("field errors", () -> ((TextView) view(rotated, R.id.emailET)).getError() != null);
        assertEquals("The email has already been taken.", ((TextView) view(rotated, R.id.emailET)).getError().toString());
        assertEquals("The lname field is required.", ((TextView) view(rotated, R.id.lnameET)).getError().toString());
        assertEquals("The password confirmation does not match.", ((TextView) view(rotated, R.id.confirmpassET)).getError().toString());
        // A field the server did not complain about has no error, and user id 0 means no account
        // was created.
        assertNull(((TextView) view(rotated, R.id.fnameET)).getError());
        assertEquals(0, server.userId(username));
    }

    // A reset for an unknown e-mail is refused beside the field; a known one mails a code and goes back to log in.
    @Test
    public void forgotPasswordMailsAResetCode() {
        String username = newTeacher();
        LandingActivity landing = startApp();
        shown(landing, LoginFragment.class);
        click(landing, R.id.forgotBTN);
        RegisterActivity register = follow(RegisterActivity.class);
        shown(register, ForgotPasswordFragment.class);
        type(register, R.id.emailET, "nobody@school.ph");
        click(register, R.id.submitBTN);
        waitUntil("email error", () -> ((TextView) view(register, R.id.emailET)).getError() != null);
        // An unknown e-mail is refused with the error shown on the field rather than in a toast.
        assertEquals("We can't find a user with that email address.", ((TextView) view(register, R.id.emailET)).getError().toString());

        // The spaces around the known address do not stop the reset from going through.
        type(register, R.id.emailET, " " + username + "@school.ph ");
        click(register, R.id.submitBTN);
        waitForToast("We have emailed your password reset code.");
        // The server stored a reset code for this address, which shows the reset was sent.
        assertNotNull(server.lastResetCode(username + "@school.ph"));
        shown(follow(LandingActivity.class), LoginFragment.class);
    }

    // Log out from Settings, after confirming: the server ends the session, local data is cleared, back to log in.
    @Test
    public void logOutClearsTheSession() {
        String username = newTeacher();
        MainActivity main = logIn(username);
        String token = Data.getString("authorization");
        click(main, R.id.settingBTN);
        ProfileActivity profile = follow(ProfileActivity.class);
        shown(profile, SettingsFragment.class);
        click(profile, R.id.logoutBTN);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure to logout?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        // Logout happens only after the confirmation dialog's positive button is pressed.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shown(follow(LandingActivity.class), LoginFragment.class);
        waitForToast("You have been logged out.");
        assertFalse(UserData.isLogin());
        assertEquals("", Data.getString("authorization"));

        Data.insert("authorization", token);
        // Putting the old token back alone does not restore the session; the app still opens on
        // the login screen.
        shown(startApp(), LoginFragment.class);
    }
}
