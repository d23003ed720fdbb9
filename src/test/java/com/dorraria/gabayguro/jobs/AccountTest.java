/*
 * Drives the account screens of the teacher app end to end under Robolectric. Each test logs a
 * fresh user in and walks from the main screen into ProfileActivity, where it fills a form or a
 * settings page. It then checks the text on screen, the stored user model, or what the shared
 * server object recorded, such as the last OTP or feedback. Private helpers reach the edit form or
 * the settings list and click list rows. Other helpers make images in the app cache and hand a
 * started-for-result activity its answer.
 */
package com.dorraria.gabayguro.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.asksira.bsimagepicker.BSImagePicker;
import com.dorraria.gabayguro.AppTest;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.LandingActivity;
import com.dorraria.gabayguro.android.activity.MainActivity;
import com.dorraria.gabayguro.android.activity.ProfileActivity;
import com.dorraria.gabayguro.android.activity.QuickLinksActivity;
import com.dorraria.gabayguro.android.activity.ScholarshipActivity;
import com.dorraria.gabayguro.android.dialog.CalendarDialog;
import com.dorraria.gabayguro.android.dialog.CityDialog;
import com.dorraria.gabayguro.android.dialog.ContactUsDialog;
import com.dorraria.gabayguro.android.fragment.landing.LoginFragment;
import com.dorraria.gabayguro.android.fragment.main.HomeFragment;
import com.dorraria.gabayguro.android.fragment.main.ProfileFragment;
import com.dorraria.gabayguro.android.fragment.profile.BindAccountFragment;
import com.dorraria.gabayguro.android.fragment.profile.FeedbackFragment;
import com.dorraria.gabayguro.android.fragment.profile.FirstUpdateProfileFragment;
import com.dorraria.gabayguro.android.fragment.profile.OTPFragment;
import com.dorraria.gabayguro.android.fragment.profile.OTPTwoFragment;
import com.dorraria.gabayguro.android.fragment.profile.OTPoneFragment;
import com.dorraria.gabayguro.android.fragment.profile.SettingsFragment;
import com.dorraria.gabayguro.android.fragment.profile.UpdatePasswordFragment;
import com.dorraria.gabayguro.android.fragment.profile.UpdateProfileFragment;
import com.dorraria.gabayguro.data.preference.UserData;
import com.facebook.login.FacebookLoginActivity;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.SignInActivity;
import com.google.gson.JsonObject;
import com.microsoft.identity.client.PublicClientApplication;

import in.aabhasjindal.otptextview.OtpTextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/** Editing the profile, its images, the phone number and the account settings. */
public class AccountTest extends AppTest {

    /**
     * Opens the edit form from the profile button. It returns only once the first name field reads
     * Ana, which shows the form has been filled in, so typing done afterwards lands on a filled
     * form.
     */
    private ProfileActivity editProfile(String username) {
        MainActivity main = logIn(username);
        click(main, R.id.profileBTN);
        ProfileActivity profile = follow(ProfileActivity.class);
        shown(profile, UpdateProfileFragment.class);
        waitUntil("form filled", () -> text(profile, R.id.fnameET).equals("Ana"));
        return profile;
    }

    /**
     * Logs in with the shared helper. The overload below takes an already open MainActivity, so a
     * test can choose how the login happened, as the bind-accounts test does.
     */
    private ProfileActivity settings(String username) {
        return settings(logIn(username));
    }

    private ProfileActivity settings(MainActivity main) {
        click(main, R.id.settingBTN);
        ProfileActivity profile = follow(ProfileActivity.class);
        shown(profile, SettingsFragment.class);
        return profile;
    }

    /** Logs in, then ends the finished login screen as Android would (its LoginFragment also hears sign-in answers). */
    private MainActivity logInClosingTheLogin(String username) {
        // The landing activity is built through a controller rather than the login helper, so the
        // test keeps a handle on it and can drive its lifecycle after the login.
        ActivityController<LandingActivity> start = Robolectric.buildActivity(LandingActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        idle();
        LandingActivity landing = start.get();
        shown(landing, LoginFragment.class);
        type(landing, R.id.emailET, username);
        type(landing, R.id.passET, "secret123");
        click(landing, R.id.loginBTN);
        MainActivity main = follow(MainActivity.class);
        // The login must already have finished the landing screen, so destroying it below matches
        // what the system would do next.
        assertTrue(landing.isFinishing());
        // Taking the landing activity through pause, stop and destroy removes its login fragment,
        // so sign-in results later in the test reach only the bind-account screen.
        start.pause().stop().destroy();
        return main;
    }

    /** Clicks the first clickable view of a list row. */
    private void clickRow(RecyclerView list, int position) {
        // The row may not be bound yet. Waiting for its view holder avoids a null lookup, and the
        // lookup is then repeated to read the row.
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // clickable returns null when no view in the row has a click listener, so such a row fails
        // here with a NullPointerException.
        clickable(row).performClick();
        idle();
    }

    /**
     * Depth-first search: it checks the view itself, then each child in order. It returns the
     * first view with a click listener, or null when nothing in the subtree has one.
     */
    private static View clickable(View v) {
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View c = clickable(((ViewGroup) v).getChildAt(i));
            if (c != null) return c;
        }
        return null;
    }

    /** A picture on the device, as the gallery would hand it over. */
    private static Uri picture(String name, int width, int height) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A blank bitmap of the given size is written as PNG, and the quality of 100 has no
            // effect on the lossless PNG format.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A file URI is what the result intent carries as its data, as a gallery pick would.
        return Uri.fromFile(f);
    }

    /** Hands the activity that was started for a result its answer, as the system would. */
    private void answer(Activity host, Intent result) {
        // Takes the oldest pending start-for-result from the activity's shadow. If none is queued,
        // reading .intent fails with a NullPointerException.
        Intent asked = shadowOf(host).getNextStartedActivityForResult().intent;
        // The result is always RESULT_OK, and it is matched to whoever asked by the original
        // intent.
        shadowOf(host).receiveResult(asked, Activity.RESULT_OK, result);
        idle();
    }

    @Test
    public void editProfileSavesTheFormAndShowsItOnTheProfileTab() {
        ProfileActivity profile = editProfile(newTeacher());
        UpdateProfileFragment form = shown(profile, UpdateProfileFragment.class);
        type(profile, R.id.fnameET, "Maria");
        type(profile, R.id.bioET, "Grade 5 adviser");
        type(profile, R.id.schoolNameET, "Rizal Elementary");
        click(profile, R.id.femaleRB);
        click(profile, R.id.privateRB);
        ((Spinner) view(profile, R.id.spinner2)).setSelection(3);
        click(profile, R.id.dobTXT);
        CalendarDialog calendar = dialog(form, CalendarDialog.class);
        ((DatePicker) calendar.getView().findViewById(R.id.birthdayDP)).updateDate(1990, 4, 12);
        calendar.getView().findViewById(R.id.positiveBTN).performClick();
        // Advances the main looper's clock by 200 ms instead of only draining it, so delayed work
        // from closing the dialog runs before the date is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("1990-05-12", text(profile, R.id.dobTXT));
        click(profile, R.id.submitBTN);

        // Submitting returns to MainActivity on the profile tab. The shown name joins the new
        // first name with the unchanged last name.
        MainActivity main = follow(MainActivity.class);
        shown(main, ProfileFragment.class);
        waitUntil("new name", () -> text(main, R.id.nameTXT).equals("Maria Reyes"));
        assertEquals("Grade 5 adviser", text(main, R.id.bioTXT));
        assertEquals("Born: 1990-05-12", text(main, R.id.birthTXT));
        // The radio buttons and the spinner are checked in the stored user model rather than on
        // screen.
        assertEquals("female", UserData.getUserModel().gender);
        assertEquals("private", UserData.getUserModel().schoolType);
        assertEquals("III", UserData.getUserModel().school_district);
    }

    /** Nothing in the app starts this screen (no caller of the route tag); it is started by the route a caller would use. */
    @Test
    public void completeProfileOnFirstUseThroughItsRoute() {
        MainActivity main = logIn(newTeacher());
        // The route tag with an empty second argument opens the first-update form inside
        // ProfileActivity.
        main.startProfileActivity("first_update_profile", "");
        ProfileActivity profile = follow(ProfileActivity.class);
        shown(profile, FirstUpdateProfileFragment.class);
        waitUntil("form filled", () -> text(profile, R.id.fnameET).equals("Ana"));
        assertEquals("Verify", text(profile, R.id.changeBTN));
        type(profile, R.id.schoolIDET, "305123");
        type(profile, R.id.schoolNameET, "Rizal Elementary");
        click(profile, R.id.femaleRB);
        click(profile, R.id.submitBTN);
        shown(follow(MainActivity.class), ProfileFragment.class);
        assertEquals("305123", UserData.getUserModel().schoolId);
        assertEquals("female", UserData.getUserModel().gender);
        // The school type radio was not clicked in this test, so public is the value the form
        // keeps unless changed.
        assertEquals("public", UserData.getUserModel().schoolType);
    }

    @Test
    public void editProfileShowsTheServersFieldErrors() {
        ProfileActivity profile = editProfile(newTeacher());
        // An empty first name and a malformed email are submitted together. The test waits for the
        // first-name error, then checks the exact message on the email field.
        type(profile, R.id.fnameET, "");
        type(profile, R.id.emailET, "not-an-email");
        click(profile, R.id.submitBTN);
        waitUntil("field errors", () -> ((EditText) view(profile, R.id.fnameET)).getError() != null);
        assertEquals("The email must be a valid email address.", ((EditText) view(profile, R.id.emailET)).getError().toString());
        // The refused save leaves the stored first name unchanged.
        assertEquals("Ana", UserData.getUserModel().fname);
    }

    @Test
    public void pickHomeCityBySearch() {
        ProfileActivity profile = editProfile(newTeacher());
        UpdateProfileFragment form = shown(profile, UpdateProfileFragment.class);
        click(profile, R.id.cityTXT);
        CityDialog cities = dialog(form, CityDialog.class);
        RecyclerView list = cities.getView().findViewById(R.id.chatRV);
        // The full list must arrive first, and more than two rows tells it apart from the filtered
        // result, so the search below is checked against loaded data.
        waitUntil("all cities", () -> list.getAdapter().getItemCount() > 2);
        ((TextView) cities.getView().findViewById(R.id.searchBTN)).setText("Cebu");
        // The search text leaves exactly two rows, and the first one is Cebu City with Cebu as its
        // province.
        waitUntil("Cebu cities", () -> list.getAdapter().getItemCount() == 2);
        clickRow(list, 0);
        assertEquals("Cebu City", text(profile, R.id.cityTXT));
        assertEquals("Cebu", text(profile, R.id.provinceTXT));
        click(profile, R.id.submitBTN);
        follow(MainActivity.class);
        assertEquals("Cebu City", UserData.getUserModel().homeCity);
        // The city id is stored as a string next to the city name.
        assertEquals("4", UserData.getUserModel().homeCityId);
    }

    @Test
    public void changeAvatarAndBannerUploadsThePickedImages() throws IOException {
        ProfileActivity profile = editProfile(newTeacher());
        UpdateProfileFragment form = shown(profile, UpdateProfileFragment.class);

        click(profile, R.id.profileCON);
        // Clicking the picker dialog's root view starts the gallery request, which answer then
        // replies to.
        dialog(form, BSImagePicker.class).getView().performClick();
        idle();
        answer(profile, new Intent().setData(picture("me.png", 1024, 768)));
        waitForToast("Avatar updated.");
        String avatar = UserData.getUserModel().avatar.fullPath;
        // Only the ending of the stored path is checked, because the upload comes back under a
        // server-side file name. The full path is the failure message.
        assertTrue(avatar, avatar.endsWith("image1.jpg"));

        click(profile, R.id.bannerCON);
        dialog(form, BSImagePicker.class).getView().performClick();
        idle();
        answer(profile, new Intent().setData(picture("beach.png", 800, 200)));
        waitForToast("Banner updated.");
        assertTrue(UserData.getUserModel().banner.fullPath.endsWith("image1.jpg"));
        // Uploading the banner must leave the avatar path as it was.
        assertEquals(avatar, UserData.getUserModel().avatar.fullPath);
    }

    /** Home ▸ quick links ▸ Scholarship, which sends an unverified user to verify the number. */
    private ProfileActivity scholarshipGate(MainActivity main) {
        shown(main, HomeFragment.class);
        click(main, R.id.quickLinksBTN);
        // Row 7 of the quick links list is the Scholarship entry. For a user whose number is not
        // verified, it opens the OTP step instead.
        clickRow(view(follow(QuickLinksActivity.class), R.id.sliderRV), 7);
        ProfileActivity profile = follow(ProfileActivity.class);
        shown(profile, OTPFragment.class);
        return profile;
    }

    @Test
    public void verifyPhoneByOtpOpensTheScholarshipGate() {
        String username = newTeacher();
        ProfileActivity profile = scholarshipGate(logIn(username));
        // A user made by newTeacher shows Update Phone Number here. The user added directly in the
        // next test shows Verify Phone Number instead.
        assertEquals("Update Phone Number", text(profile, R.id.verifyBTN));
        click(profile, R.id.verifyBTN);
        shown(profile, OTPoneFragment.class);
        assertEquals("+639171234567", text(profile, R.id.phoneET));
        type(profile, R.id.phoneET, "+639181234567");
        click(profile, R.id.otpBTN);
        shown(profile, OTPTwoFragment.class);
        assertEquals("+639181234567", text(profile, R.id.phoneTXT));
        ((OtpTextView) view(profile, R.id.otp_view)).setOTP(server.lastOtp(server.userId(username)));
        click(profile, R.id.submitBTN);

        MainActivity back = follow(MainActivity.class);
        // The test goes back to the Home tab and then checks the stored model: the status is
        // verified and the number is the new one.
        click(back, R.id.homeCon);
        shown(back, HomeFragment.class);
        assertEquals("verified", UserData.getUserModel().contactNumberStatus);
        assertEquals("+639181234567", UserData.getUserModel().contactNumber);
        click(back, R.id.quickLinksBTN);
        QuickLinksActivity again = follow(QuickLinksActivity.class);
        clickRow(view(again, R.id.sliderRV), 7);
        // This time the same row opens the scholarship screen, so the gate is passed.
        follow(ScholarshipActivity.class);
    }

    @Test
    public void otpRefusesABadNumberAndAWrongCode() {
        String username = unique("smart");
        // The user is made directly on the server with a number already set, unlike the users made
        // by newTeacher.
        server.addUser(username, "secret123", "Ana", "Reyes", "teacher", username + "@school.ph", "+639181234567");
        ProfileActivity profile = scholarshipGate(logIn(username));
        assertEquals("Verify Phone Number", text(profile, R.id.verifyBTN));
        click(profile, R.id.verifyBTN);
        shown(profile, OTPoneFragment.class);
        // A number containing letters is refused with a field error on the phone box, not with a
        // toast.
        type(profile, R.id.phoneET, "12ab");
        click(profile, R.id.otpBTN);
        waitUntil("number error", () -> ((EditText) view(profile, R.id.phoneET)).getError() != null);
        assertEquals("The contact number format is invalid.", ((EditText) view(profile, R.id.phoneET)).getError().toString());

        type(profile, R.id.phoneET, "+639181234567");
        click(profile, R.id.otpBTN);
        shown(profile, OTPTwoFragment.class);
        String code = server.lastOtp(server.userId(username));
        ((OtpTextView) view(profile, R.id.otp_view)).setOTP(code.equals("000000") ? "111111" : "000000");
        click(profile, R.id.submitBTN);
        waitForToast("The verification code is invalid.");
        assertEquals("unverified", UserData.getUserModel().contactNumberStatus);
        // Pressing send again on the code step sends a new code to the same number.
        click(profile, R.id.otpBTN);
        waitForToast("A verification code was sent to +639181234567.");
    }

    @Test
    public void connectFacebookGoogleAndOffice365Accounts() {
        String username = newTeacher();
        ProfileActivity profile = settings(logInClosingTheLogin(username));
        click(profile, R.id.bindBTN);
        BindAccountFragment bind = shown(profile, BindAccountFragment.class);
        waitUntil("binding state", () -> text(profile, R.id.fbBTN).equals("Connect to Facebook"));
        assertEquals("Connect to Google", text(profile, R.id.gmailBTN));
        assertEquals("Connect to Office365", text(profile, R.id.office365BTN));

        // Each sign-in library gets a prepared account before its button is pressed. The finally
        // block clears all three, so later tests start without one even if a step here fails.
        LoginManager.setSignInAccount("fb-" + username, "Ana Reyes", username + "@school.ph");
        GoogleSignIn.setSignInAccount("g-" + username, username + "@school.ph", "Ana", "Reyes");
        PublicClientApplication.setSignInAccount(username + "@school.ph");
        try {
            click(profile, R.id.fbBTN);
            // Facebook and Google answer through an activity result, while the Office365 click
            // completes without one.
            returnResult(profile, FacebookLoginActivity.class);
            waitForToast("Facebook account connected.");
            click(profile, R.id.gmailBTN);
            returnResult(profile, SignInActivity.class);
            waitForToast("Google account connected.");
            click(profile, R.id.office365BTN);
            waitForToast("Office 365 account connected.");
        } finally {
            LoginManager.setSignInAccount(null, null, null);
            GoogleSignIn.setSignInAccount(null, null, null, null);
            PublicClientApplication.setSignInAccount(null);
        }
        ((SwipeRefreshLayout.OnRefreshListener) bind).onRefresh();
        waitUntil("connected", () -> text(profile, R.id.fbBTN).equals("Account Connected"));
        assertEquals("Account Connected", text(profile, R.id.gmailBTN));
        assertEquals("Account Connected", text(profile, R.id.office365BTN));
        // A connected account's button is also disabled.
        assertFalse(view(profile, R.id.fbBTN).isEnabled());
    }

    @Test
    public void sendFeedbackWithAScreenshot() throws IOException {
        String username = newTeacher();
        ProfileActivity profile = settings(username);
        click(profile, R.id.feedbackBTN);
        shown(profile, FeedbackFragment.class);
        Spinner types = view(profile, R.id.typeSPR);
        // The feedback types load from the server, and three entries must be present before one is
        // selected.
        waitUntil("feedback types", () -> types.getAdapter().getCount() == 3);
        // Position 1 is Suggestion. The app sends it to the server in lower case, as checked at
        // the end.
        types.setSelection(1);
        idle();
        assertEquals("Suggestion", text(profile, R.id.typeTXT));
        type(profile, R.id.descET, "Please add a dark mode.");
        click(profile, R.id.uploadBTN);
        // Upload starts a request for a result, which is answered with a portrait-sized image.
        answer(profile, new Intent().setData(picture("screen.png", 720, 1280)));
        click(profile, R.id.submitBTN);
        waitForToast("Thank you for your feedback!");
        follow(MainActivity.class);
        // The server's last feedback for this user is read back to check each field the app sent,
        // including the app source and the renamed file.
        JsonObject sent = server.lastFeedback(server.userId(username));
        assertEquals("suggestion", sent.get("type").getAsString());
        assertEquals("teacher_app", sent.get("app_source").getAsString());
        assertEquals("Please add a dark mode.", sent.get("description").getAsString());
        assertEquals("image1.jpg", sent.getAsJsonObject("file").get("filename").getAsString());
    }

    @Test
    public void feedbackWithoutDescriptionIsRefused() {
        ProfileActivity profile = settings(newTeacher());
        click(profile, R.id.feedbackBTN);
        shown(profile, FeedbackFragment.class);
        waitUntil("feedback types", () -> ((Spinner) view(profile, R.id.typeSPR)).getAdapter().getCount() == 3);
        click(profile, R.id.submitBTN);
        waitForToast("The description field is required.");
        // A refused submit keeps the feedback form on screen.
        assertTrue(current(profile) instanceof FeedbackFragment);
    }

    @Test
    public void changePasswordThenLogInWithTheNewOne() {
        String username = newTeacher();
        ProfileActivity profile = settings(username);
        click(profile, R.id.passwordBTN);
        shown(profile, UpdatePasswordFragment.class);
        type(profile, R.id.currentPassET, "secret123");
        type(profile, R.id.passET, "newsecret9");
        type(profile, R.id.confirmpassET, "newsecret9");
        click(profile, R.id.submitBTN);
        waitForToast("Your password has been changed.");
        shown(profile, SettingsFragment.class);
        click(profile, R.id.logoutBTN);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LandingActivity landing = follow(LandingActivity.class);
        shown(landing, LoginFragment.class);
        type(landing, R.id.emailET, username);
        type(landing, R.id.passET, "newsecret9");
        click(landing, R.id.loginBTN);
        // Reaching MainActivity again shows the new password was accepted.
        follow(MainActivity.class);
    }

    @Test
    public void changePasswordChecksTheOldOneAndTheConfirmation() {
        ProfileActivity profile = settings(newTeacher());
        click(profile, R.id.passwordBTN);
        shown(profile, UpdatePasswordFragment.class);
        type(profile, R.id.currentPassET, "secret123");
        type(profile, R.id.passET, "newsecret9");
        type(profile, R.id.confirmpassET, "newsecret8");
        click(profile, R.id.submitBTN);
        // The mismatched confirmation shows up as a field error. The second submit fixes the
        // confirmation, so the wrong current password is then the only fault left.
        waitUntil("confirmation error", () -> ((EditText) view(profile, R.id.confirmpassET)).getError() != null);
        type(profile, R.id.currentPassET, "wrong-one");
        type(profile, R.id.confirmpassET, "newsecret9");
        click(profile, R.id.submitBTN);
        waitForToast("The current password is incorrect.");
        // After the refusal the password form stays on screen.
        assertTrue(current(profile) instanceof UpdatePasswordFragment);
    }

    @Test
    public void contactSupportBuildsTheMailIntent() {
        ProfileActivity profile = settings(newTeacher());
        SettingsFragment settings = shown(profile, SettingsFragment.class);
        click(profile, R.id.contactBTN);
        ContactUsDialog contact = dialog(settings, ContactUsDialog.class);
        contact.getView().findViewById(R.id.contactUsTXT).performClick();
        idle();
        // The mail intent is wrapped in a chooser. The SENDTO intent sits in the chooser's
        // EXTRA_INTENT extra with a mailto data URI.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@example.com", mail.getDataString());
    }
}
