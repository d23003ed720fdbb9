/*
 * Robolectric tests drive the logged-in app from the home screen's quick-links grid into the
 * Scholarship, Livelihood, Trainings and Learning Never Stops screens, against the test `server`
 * and helpers inherited from AppTest. Each test creates its own teacher, prepares that account on
 * the server (verified phone, approved LNS) and then acts only through views, intents and toasts.
 * Most steps tap a view and then wait for a visible result, because the app answers each request
 * after the main looper runs. The helpers `quickLink`, `started`, `sent` and `later` handle the
 * login, a newly started activity, the progress dialog and delayed work for the tests.
 */
package com.dorraria.gabayguro.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorraria.gabayguro.AppTest;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.CommunityActivity;
import com.dorraria.gabayguro.android.activity.LNSActivity;
import com.dorraria.gabayguro.android.activity.LivelihoodActivity;
import com.dorraria.gabayguro.android.activity.MainActivity;
import com.dorraria.gabayguro.android.activity.ProfileActivity;
import com.dorraria.gabayguro.android.activity.QuickLinksActivity;
import com.dorraria.gabayguro.android.activity.ScholarshipActivity;
import com.dorraria.gabayguro.android.dialog.CalendarDialog;
import com.dorraria.gabayguro.android.dialog.WebViewDialog;
import com.dorraria.gabayguro.android.fragment.Training.SeeToFollowFragment;
import com.dorraria.gabayguro.android.fragment.Training.TrainingFragment;
import com.dorraria.gabayguro.android.fragment.Training.TrainingListFragment;
import com.dorraria.gabayguro.android.fragment.livelihood.LivelihoodFragment;
import com.dorraria.gabayguro.android.fragment.lns.EnrollFragment;
import com.dorraria.gabayguro.android.fragment.lns.FinishLNSFragment;
import com.dorraria.gabayguro.android.fragment.lns.LNSModuleFragment;
import com.dorraria.gabayguro.android.fragment.lns.WelcomeLNSFragment;
import com.dorraria.gabayguro.android.fragment.scholarship.ApplictionDetailsFragment;
import com.dorraria.gabayguro.android.fragment.scholarship.ApplyFragment;
import com.dorraria.gabayguro.android.fragment.scholarship.ScholarshipFragment;
import com.dorraria.gabayguro.data.preference.Data;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class ScholarshipTrainingLnsTest extends AppTest {

    // ---------------------------------------------------------------- helpers

    /** Logs in and taps a quick link on the home screen's quick-links grid. */
    private QuickLinksActivity quickLink(String username, String name) {
        MainActivity main = logIn(username);
        click(main, R.id.quickLinksBTN);
        QuickLinksActivity links = follow(QuickLinksActivity.class);
        // The tap goes to the `adapterCON` view inside the row, not to the row itself, and
        // `idle()` then runs the click so the next activity has been started before callers
        // `follow` it.
        rowWithText(view(links, R.id.sliderRV), name).findViewById(R.id.adapterCON).performClick();
        idle();
        // The activity is returned so that a test can tap the same grid again later without
        // logging in a second time, as `enrollInLns` does.
        return links;
    }

    private String verifiedTeacher() {
        String username = newTeacher();
        // Scholarship needs a verified contact, so the account is marked verified on the server
        // before the app ever asks for it; without this the quick link routes to verification
        // instead.
        server.verifyContact(server.userId(username));
        return username;
    }

    /** The list row showing the text, once it is there. */
    /** Waits for the app to start an activity of that class and returns its intent (not launched). */
    private Intent started(Class<? extends Activity> type) {
        // A one-element array holds the result because the lambda cannot assign to a local
        // variable.
        Intent[] found = new Intent[1];
        waitUntil(type.getSimpleName(), () -> {
            Intent next = nextStarted();
            // Each poll consumes one started intent, so intents for other classes that come first
            // are dropped for good and cannot be read by a later `nextStarted()`.
            if (next != null && next.getComponent().getClassName().equals(type.getName())) found[0] = next;
            return found[0] != null;
        });
        return found[0];
    }

    /** Waits until the request behind the progress dialog has its answer. */
    private void sent() {
        // This must be called right after the tap that shows the progress dialog, because it takes
        // whatever dialog was shown last; if no dialog was shown at all, the assertion fails.
        android.app.Dialog progress = ShadowDialog.getLatestDialog();
        assertNotNull(progress);
        waitUntil("answer", () -> !progress.isShowing());
    }

    private void later(long ms) {
        // This advances the main looper's clock by `ms` and runs every message the app posted with
        // a delay up to that point, which `idle()` alone does not do.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Fills the application form for a Grade 4 student, birthdate picked in the calendar. */
    private void fillApplication(ScholarshipActivity a, ApplyFragment form, String school) {
        // The names, school address and spinner choices entered here are what
        // `viewAndCancelAnApplication` later reads back on the details screen.
        type(a, R.id.nameET, "Pedro");
        type(a, R.id.mnameET, "Luna");
        type(a, R.id.lnameET, "Cruz");
        ((Spinner) view(a, R.id.spinner)).setSelection(1);
        ((Spinner) view(a, R.id.spinner2)).setSelection(6);
        type(a, R.id.addressET, "12 Mabini St, Quezon City");
        type(a, R.id.studentAddressET, "12 Mabini St, Quezon City");
        type(a, R.id.schoolNameET, school);
        type(a, R.id.schoolAddressET, "Diliman, Quezon City");
        click(a, R.id.dobTXT);
        // The calendar is a child fragment of the form, not of the activity, so the wait looks in
        // the form's child fragment manager.
        waitUntil("calendar", () -> form.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CalendarDialog));
        // Taking fragment 0 assumes the calendar is the form's only child. DatePicker months are
        // zero-based, so `updateDate(2015, 5, 12)` on the next line gives 2015-06-12, the text
        // asserted below.
        View calendar = ((DialogFragment) form.getChildFragmentManager().getFragments().get(0)).getView();
        ((DatePicker) calendar.findViewById(R.id.birthdayDP)).updateDate(2015, 5, 12);
        calendar.findViewById(R.id.positiveBTN).performClick();
        // Delayed work gets 200 ms to run, so the picked date is written to `dobTXT` before it is
        // read.
        later(200);
        assertEquals("2015-06-12", text(a, R.id.dobTXT));
    }

    /**
     * The full application flow runs once with valid data and consent, and the method returns on
     * the list screen where the new application is shown.
     */
    private ScholarshipActivity applyOnce(String username) {
        quickLink(username, "Scholarship");
        ScholarshipActivity a = follow(ScholarshipActivity.class);
        shown(a, ScholarshipFragment.class);
        click(a, R.id.createBTN);
        ApplyFragment form = shown(a, ApplyFragment.class);
        fillApplication(a, form, "Diliman Elementary School");
        ((CheckBox) view(a, R.id.checkbox)).setChecked(true);
        // The consent checkbox is ticked just before this call; without it the app shows the
        // consent toast and sends nothing.
        click(a, R.id.applyBTN);
        waitForToast("Your scholarship application was submitted.");
        shown(a, ScholarshipFragment.class);
        return a;
    }

    // ---------------------------------------------------------------- N. scholarship

    // An unverified phone number sends the teacher to verification instead of Scholarship.
    @Test
    public void scholarshipNeedsAVerifiedPhone() {
        quickLink(newTeacher(), "Scholarship");
        // An unverified teacher gets ProfileActivity, opened on its verify fragment through the
        // route tag extra, and ScholarshipActivity is never started.
        Intent verify = started(ProfileActivity.class);
        assertEquals("verify", verify.getStringExtra("route_fragment_tag"));
    }

    // A verified teacher opens Scholarship (empty), applies for a student and sees the application listed.
    @Test
    public void applyForAStudentAndSeeItListed() {
        quickLink(verifiedTeacher(), "Scholarship");
        ScholarshipActivity a = follow(ScholarshipActivity.class);
        shown(a, ScholarshipFragment.class);
        // `placeholder2` becomes visible only once the list has loaded empty, which shows that a
        // new teacher starts with no applications.
        waitUntil("empty list", () -> view(a, R.id.placeholder2).getVisibility() == View.VISIBLE);
        click(a, R.id.createBTN);
        ApplyFragment form = shown(a, ApplyFragment.class);
        // The greeting puts the logged-in teacher's name in upper case, not the student's.
        assertEquals("Hi ANA REYES, you are applying for scholarship to this student.", text(a, R.id.greetingsTXT));
        fillApplication(a, form, "Diliman Elementary School");
        ((CheckBox) view(a, R.id.checkbox)).setChecked(true);
        click(a, R.id.applyBTN);
        waitForToast("Your scholarship application was submitted.");

        shown(a, ScholarshipFragment.class);
        // The row is found by school name. Its name field shows the applying teacher, the same
        // account as the greeting, and its status starts as pending.
        View row = rowWithText(view(a, R.id.scholarRV), "Diliman Elementary School");
        assertEquals("Ana Reyes", text(row, R.id.nameTXT));
        assertEquals("pending", text(row, R.id.statusTXT));
    }

    // Application rules: no parent consent sends nothing; a field the server requires left empty is refused with its message.
    @Test
    public void applicationNeedsConsentAndTheRequiredFields() {
        quickLink(verifiedTeacher(), "Scholarship");
        ScholarshipActivity a = follow(ScholarshipActivity.class);
        shown(a, ScholarshipFragment.class);
        click(a, R.id.createBTN);
        ApplyFragment form = shown(a, ApplyFragment.class);
        // An empty school name is entered on purpose, so the second submit reaches the server and
        // the server refuses it.
        fillApplication(a, form, "");
        // The consent box is still unticked here, so this submit is refused on the device.
        click(a, R.id.applyBTN);
        waitForToast("Please accept our parent consent before submitting.");
        ((CheckBox) view(a, R.id.checkbox)).setChecked(true);
        click(a, R.id.applyBTN);
        waitForToast("The school name field is required.");
        // After the server refuses it the form stays on screen with what was entered, so nothing
        // has to be filled in again.
        assertTrue(current(a) instanceof ApplyFragment);
    }

    // An application's details show the student; cancelling it marks it cancelled and hides the cancel button.
    @Test
    public void viewAndCancelAnApplication() {
        ScholarshipActivity a = applyOnce(verifiedTeacher());
        rowWithText(view(a, R.id.scholarRV), "Diliman Elementary School").findViewById(R.id.adapterCON).performClick();
        shown(a, ApplictionDetailsFragment.class);
        // The details arrive by a separate request after the fragment is shown, so the test waits
        // for the student name before it reads any field.
        waitUntil("details", () -> !text(a, R.id.studentNameTXT).isEmpty());
        // The full name is the three typed names followed by the suffix picked in the spinner
        // during `fillApplication`.
        assertEquals("Pedro Luna Cruz JR", text(a, R.id.studentNameTXT));
        assertEquals("Grade 4", text(a, R.id.gradeLevelTXT));
        assertEquals("Diliman, Quezon City", text(a, R.id.schoolAddressTXT));
        assertEquals(View.VISIBLE, view(a, R.id.cancelBTN).getVisibility());

        click(a, R.id.cancelBTN);
        waitForToast("Your application was cancelled.");
        shown(a, ScholarshipFragment.class);
        View row = rowWithText(view(a, R.id.scholarRV), "Diliman Elementary School");
        // The row is looked up again on each poll, because the list reloads after the cancel and
        // an older row view would keep its old status.
        waitUntil("cancelled", () -> text(rowWithText(view(a, R.id.scholarRV), "Diliman Elementary School"), R.id.statusTXT).equals("cancelled"));
        rowWithText(view(a, R.id.scholarRV), "Diliman Elementary School").findViewById(R.id.adapterCON).performClick();
        shown(a, ApplictionDetailsFragment.class);
        waitUntil("details", () -> !text(a, R.id.studentNameTXT).isEmpty());
        // A cancelled application cannot be cancelled again, so its details hide the button
        // entirely (GONE) rather than showing it disabled.
        assertEquals(View.GONE, view(a, R.id.cancelBTN).getVisibility());
    }

    // ---------------------------------------------------------------- O. livelihood & training

    // The livelihood grid lists the programs, searches from three letters, and opens a program's details.
    @Test
    public void browseAndSearchLivelihoodPrograms() {
        // Livelihood is opened with an unverified teacher, which shows it has no phone check like
        // Scholarship's.
        quickLink(newTeacher(), "Livelihood");
        LivelihoodActivity a = follow(LivelihoodActivity.class);
        shown(a, LivelihoodFragment.class);
        RecyclerView grid = view(a, R.id.livelihoodRV);
        rowWithText(grid, "Home Baking");
        rowWithText(grid, "Online Selling");

        // `searchBTN` is the search text field. Three letters are enough to filter the list, and
        // the wait below ends when programs that do not match have dropped out.
        type(a, R.id.searchBTN, "sel");
        waitUntil("search", () -> rowOrNull(grid, "Home Baking") == null);
        rowWithText(grid, "Online Selling");
        type(a, R.id.searchBTN, "zzz");
        // A query that matches nothing shows the placeholder text instead of an empty grid.
        waitUntil("no results", () -> view(a, R.id.placeHolderTXT).getVisibility() == View.VISIBLE);
        // Clearing the query brings the full list back, so the program tapped next is reachable
        // again.
        type(a, R.id.searchBTN, "");
        rowWithText(grid, "Home Baking").findViewById(R.id.adapterCON).performClick();
        Intent details = started(CommunityActivity.class);
        assertEquals("workspace_details", details.getStringExtra("route_fragment_tag"));
        // Program details open in CommunityActivity through its route tag and bundle. The bundle's
        // `id` must equal the server's id for the tapped program, which is 4 for this row.
        assertEquals(4, details.getBundleExtra("route_fragment_bundle").getInt("id"));
    }

    // The training hub shows the training portals, no followed courses yet, and the other courses.
    @Test
    public void trainingHubShowsPortalsAndCourses() {
        quickLink(newTeacher(), "Trainings");
        LivelihoodActivity a = follow(LivelihoodActivity.class);
        shown(a, TrainingFragment.class);
        rowWithText(view(a, R.id.recyclerViewLinks), "Digital Literacy");
        rowWithText(view(a, R.id.recyclerViewCommunity), "Classroom Management 101");
        rowWithText(view(a, R.id.recyclerViewCommunity), "Assessment Basics");
        // A new teacher follows nothing, so the following list has no items at all, while the
        // portals and the other courses come from the server.
        assertEquals(0, ((RecyclerView) view(a, R.id.recyclerViewFollowing)).getAdapter().getItemCount());
    }

    // Following a course from the hub moves it to the followed list; unfollowing it from what-to-follow brings it back.
    @Test
    public void followAndUnfollowACourse() {
        quickLink(newTeacher(), "Trainings");
        LivelihoodActivity a = follow(LivelihoodActivity.class);
        shown(a, TrainingFragment.class);
        rowWithText(view(a, R.id.recyclerViewCommunity), "Teaching with Modules").findViewById(R.id.textViewFollow).performClick();
        // Following sends a request behind a progress dialog, and the test waits for that dialog
        // to close.
        sent();
        // The lists only update after a delayed post, so the clock is moved forward past it before
        // the followed list is read.
        later(2100);
        rowWithText(view(a, R.id.recyclerViewFollowing), "Teaching with Modules");
        // The course leaves the other-courses list once it is followed, so one course never
        // appears in both lists.
        waitUntil("moved", () -> rowOrNull(view(a, R.id.recyclerViewCommunity), "Teaching with Modules") == null);

        click(a, R.id.textViewSeeFollow);
        // See-what-to-follow is a second LivelihoodActivity on top of the hub, so the rest of the
        // test reads views from `see`.
        LivelihoodActivity see = follow(LivelihoodActivity.class);
        shown(see, SeeToFollowFragment.class);
        View course = rowWithText(view(see, R.id.recyclerViewCommunity), "Teaching with Modules");
        assertEquals("Following", text(course, R.id.textViewFollow));
        // On this screen, tapping a course whose label says Following unfollows it, and the row's
        // label returns to Follow.
        course.findViewById(R.id.textViewFollow).performClick();
        sent();
        later(2100);
        waitUntil("follow again", () -> text(rowWithText(view(see, R.id.recyclerViewCommunity), "Teaching with Modules"), R.id.textViewFollow).equals("Follow"));
    }

    // View all trainings lists every training portal; the teachers' one opens the recommended courses.
    @Test
    public void viewAllTrainings() {
        quickLink(newTeacher(), "Trainings");
        LivelihoodActivity hub = follow(LivelihoodActivity.class);
        shown(hub, TrainingFragment.class);
        click(hub, R.id.textviewViewAll);
        LivelihoodActivity a = follow(LivelihoodActivity.class);
        shown(a, TrainingListFragment.class);
        rowWithText(view(a, R.id.recyclerViewLinks), "Digital Literacy");
        // Only the row's `adapterCON` view opens a portal. The teachers' portal opens the
        // recommended courses in CommunityActivity, and the intent is only inspected, not
        // launched.
        rowWithText(view(a, R.id.recyclerViewLinks), "Teacher Trainings").findViewById(R.id.adapterCON).performClick();
        assertEquals("all_recommended", started(CommunityActivity.class).getStringExtra("route_fragment_tag"));
    }

    // What to follow lists every course with its follow state.
    @Test
    public void seeWhatToFollow() {
        quickLink(newTeacher(), "Trainings");
        LivelihoodActivity hub = follow(LivelihoodActivity.class);
        shown(hub, TrainingFragment.class);
        click(hub, R.id.textViewSeeFollow);
        LivelihoodActivity a = follow(LivelihoodActivity.class);
        shown(a, SeeToFollowFragment.class);
        // A new teacher follows nothing, so every listed course must offer Follow.
        for (String title : new String[]{"Classroom Management 101", "Teaching with Modules", "Assessment Basics"})
            assertEquals("Follow", text(rowWithText(view(a, R.id.recyclerViewCommunity), title), R.id.textViewFollow));
    }

    // ---------------------------------------------------------------- P. Learning Never Stops

    // A teacher not enrolled is routed to enrolment; enrolling opens the welcome screen, held while pending,
    // and LNS opened again shows enrolment with its button disabled.
    @Test
    public void enrollInLns() {
        QuickLinksActivity links = quickLink(newTeacher(), "Learning Never Stops");
        LNSActivity a = follow(LNSActivity.class);
        shown(a, EnrollFragment.class);
        // The enroll button stays disabled until the teacher's LNS status has loaded, so the click
        // waits for it to be enabled.
        waitUntil("status", () -> view(a, R.id.enrollBTN).isEnabled());
        click(a, R.id.enrollBTN);
        waitForToast("Your LNS application was sent. Please wait for approval.");
        shown(a, WelcomeLNSFragment.class);
        // A pending application disables the continue button and shows the pending message as the
        // button's own text.
        waitUntil("pending", () -> !view(a, R.id.continueBTN).isEnabled());
        assertEquals("You have pending LNS Application. Please have it approved before proceed.", text(a, R.id.continueBTN));

        // The grid kept from `quickLink` is tapped again, which starts a fresh LNSActivity for the
        // same logged-in teacher.
        rowWithText(view(links, R.id.sliderRV), "Learning Never Stops").findViewById(R.id.adapterCON).performClick();
        LNSActivity again = follow(LNSActivity.class);
        shown(again, EnrollFragment.class);
        waitUntil("pending", () -> !view(again, R.id.enrollBTN).isEnabled());
        // Reopened, LNS shows enrolment again, with the button disabled and showing the same
        // pending message, so a second application cannot be sent.
        assertEquals("You have pending LNS Application. Please have it approved before proceed.", text(again, R.id.enrollBTN));
    }

    private LNSActivity lnsModules() {
        String username = newTeacher();
        // The approval is made on the server before LNS is opened, so the app routes straight to
        // the welcome screen and enables continue.
        server.approveLns(server.userId(username));
        quickLink(username, "Learning Never Stops");
        LNSActivity a = follow(LNSActivity.class);
        shown(a, WelcomeLNSFragment.class);
        waitUntil("status", () -> view(a, R.id.continueBTN).isEnabled());
        click(a, R.id.continueBTN);
        shown(a, LNSModuleFragment.class);
        // The module list gets its adapter only after the modules have loaded, so a null adapter
        // means they have not arrived yet.
        waitUntil("modules", () -> ((ListView) view(a, R.id.lnsRV)).getAdapter() != null);
        return a;
    }

    private static String firstTitle(ListView list) {
        // Row 0 is built through the adapter's `getView` rather than read from a child on screen,
        // so the title can be read even if the list has not been laid out.
        return ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.title)).getText().toString();
    }

    /** Taps the course on the current page and returns the address its video dialog loads. */
    private String playFirst(LNSActivity a) {
        ListView list = view(a, R.id.lnsRV);
        Fragment modules = current(a);
        // The number of child fragments before the tap marks where the video dialog will be added,
        // so the fragment at index `before` is the new one.
        int before = modules.getChildFragmentManager().getFragments().size();
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        idle();
        waitUntil("video", () -> modules.getChildFragmentManager().getFragments().size() > before);
        Fragment dialog = modules.getChildFragmentManager().getFragments().get(before);
        assertTrue(dialog instanceof WebViewDialog);
        // The address comes from the shadow of the dialog's WebView, and the dialog is then
        // dismissed so that the next call counts from the same starting number.
        String url = shadowOf((WebView) dialog.getView().findViewById(R.id.webView)).getLastLoadedUrl();
        ((DialogFragment) dialog).dismiss();
        idle();
        return url;
    }

    // An approved teacher goes to the welcome screen, continues to the modules, pages them and plays each video.
    @Test
    public void browseModulesAndWatchTheVideo() {
        LNSActivity a = lnsModules();
        assertEquals("Module 1: Blended Learning", firstTitle(view(a, R.id.lnsRV)));
        // Back is disabled on the first page.
        assertFalse(view(a, R.id.backBTN).isEnabled());
        assertEquals("https://video.example/lns1.mp4", playFirst(a));
        click(a, R.id.nextBTN);
        // One tap on next shows Module 2 and its own video, and back returns to Module 1.
        assertEquals("Module 2: Learner Wellbeing", firstTitle(view(a, R.id.lnsRV)));
        assertEquals("https://video.example/lns2a.mp4", playFirst(a));
        click(a, R.id.backBTN);
        assertEquals("Module 1: Blended Learning", firstTitle(view(a, R.id.lnsRV)));
    }

    // A tapped course's video is recorded as watched; on the last page Download and Finish send that page's course, and Finish opens the certificate screen.
    @Test
    public void watchDownloadAndFinishTheCourse() {
        LNSActivity a = lnsModules();
        // Playing the first course is what records it as watched on the server, which the toast
        // confirms.
        playFirst(a);
        waitForToast("You watched Module 1: Blended Learning.");
        click(a, R.id.nextBTN);
        // The download toast still names Module 2 after two taps on next, so next does not move
        // past the last page.
        click(a, R.id.nextBTN);
        click(a, R.id.downloadBTN);
        waitForToast("Module 2: Learner Wellbeing downloaded.");
        click(a, R.id.finishBTN);
        shown(a, FinishLNSFragment.class);
        // The server keeps progress by module number: module 1 is only watched, and module 2, the
        // last page, is downloaded and finished. It is read with the token the app stored at
        // login.
        assertEquals("{\"1\":{\"watched\":true},\"2\":{\"downloaded\":true,\"finished\":true}}",
                api(Data.getString("authorization"), "api/lns/status").getAsJsonObject("data").get("progress").toString());
    }
}
