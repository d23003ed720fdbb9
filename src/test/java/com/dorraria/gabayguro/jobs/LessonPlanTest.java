/*
 * Drives the lesson plan maker end to end through the app's screens against a test server, then
 * checks both the list the UI shows and what the server or the local Realm store holds. Online
 * tests create plans through the form with createOnline and read them back with serverPlans and
 * serverPlan. Offline tests cut the network with offline(), save through createOffline, and
 * inspect the Realm store through stored(). The network captured in cleanStore is put back by
 * reconnect and by the @After method, so going offline in one test does not carry into the next.
 * The form helpers rely on FIELDS and IDS lining up index by index.
 */
package com.dorraria.gabayguro.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorraria.gabayguro.AppTest;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.LessonPlanActivity;
import com.dorraria.gabayguro.android.activity.MainActivity;
import com.dorraria.gabayguro.android.activity.OfflineActivity;
import com.dorraria.gabayguro.android.fragment.lessonplan.CreateLessonPlanFragment;
import com.dorraria.gabayguro.android.fragment.lessonplan.EditLessonPlanFragment;
import com.dorraria.gabayguro.android.fragment.lessonplan.LessonPlanDetailsFragment;
import com.dorraria.gabayguro.android.fragment.lessonplan.LessonPlanFragment;
import com.dorraria.gabayguro.android.fragment.main.WorkSpaceFragment;
import com.dorraria.gabayguro.android.fragment.main.WorkspaceOfflineFragment;
import com.dorraria.gabayguro.data.model.api.SubjectModel;
import com.dorraria.gabayguro.data.model.db.LessonPlanRealmModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.time.Duration;
import java.util.List;

/** The online lesson plan maker (Workspace ▸ Lesson maker). */
public class LessonPlanTest extends AppTest {
    /**
     * Sample values for the five form fields, in the same order as IDS: title, objective,
     * procedure, learning content, learning resources. Tests index into it, so FIELDS[2] is always
     * the procedure.
     */
    static final String[] FIELDS = {"Fractions", "Add unlike fractions.", "Model, practise, assess.", "Fractions with unlike denominators.", "Fraction strips."};
    /**
     * Edit text ids matched position by position with FIELDS. fill walks this array, so its length
     * sets how many values a caller must pass.
     */
    static final int[] IDS = {R.id.nameET, R.id.objectiveET, R.id.procedureET, R.id.learningContentET, R.id.learningResourcesET};

    /**
     * The active network as it was before the test, captured before any test goes offline so that
     * reconnect and online can restore it.
     */
    private NetworkInfo network;

    /**
     * Runs before each test and empties the Realm lesson plan table, so stored() counts only what
     * the current test saved.
     */
    @Before
    public void cleanStore() {
        LessonPlanRealmModel.deleteAll();
        network = connectivity().getActiveNetworkInfo();
    }

    /**
     * Restores the saved network after each test, including tests that end while offline, so the
     * next test starts online.
     */
    @After
    public void online() {
        shadowOf(connectivity()).setActiveNetworkInfo(network);
    }

    /**
     * The Robolectric application's connectivity service. Its shadow lets a test set which network
     * the app sees as active.
     */
    static ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    void offline() {
        // A null active network is what the app reads as having no connection.
        shadowOf(connectivity()).setActiveNetworkInfo(null);
    }

    void reconnect() {
        // Does the same restore as online(), but mid-test, so that plans saved offline can then be
        // uploaded.
        shadowOf(connectivity()).setActiveNetworkInfo(network);
    }

    /** Main screen ▸ Workspace tab ▸ Lesson maker, online. */
    LessonPlanActivity openLessonMaker(MainActivity main) {
        // communityCon is the Workspace tab. Online it shows WorkSpaceFragment, whose
        // lessonMakerBTN starts LessonPlanActivity.
        click(main, R.id.communityCon);
        shown(main, WorkSpaceFragment.class);
        click(main, R.id.lessonMakerBTN);
        LessonPlanActivity lessons = follow(LessonPlanActivity.class);
        shown(lessons, LessonPlanFragment.class);
        return lessons;
    }

    /** Main screen ▸ Workspace tab (offline) ▸ Lesson maker. */
    OfflineActivity openOfflineLessonMaker(MainActivity main) {
        // Makes the same taps as openLessonMaker, but with no network the tab shows
        // WorkspaceOfflineFragment and the button leads to OfflineActivity.
        click(main, R.id.communityCon);
        shown(main, WorkspaceOfflineFragment.class);
        click(main, R.id.lessonMakerBTN);
        return follow(OfflineActivity.class);
    }

    /**
     * Types values[i] into IDS[i]. Callers must pass at least five values; extras are ignored, and
     * fewer throw ArrayIndexOutOfBoundsException.
     */
    void fill(Activity a, String... values) {
        for (int i = 0; i < IDS.length; i++) type(a, IDS[i], values[i]);
    }

    /** Picks the entry with this label, as a tap in the spinner's list does. */
    void choose(Activity a, int id, String label) {
        // Spinner entries may fill in asynchronously, so it waits until the label is present
        // before selecting it. idle then lets the main looper run the selection listener.
        Spinner s = view(a, id);
        waitUntil("spinner entry " + label, () -> index(s, label) >= 0);
        s.setSelection(index(s, label));
        idle();
    }

    /**
     * Returns the position of the entry whose text equals label, or -1 when there is no adapter
     * yet or no match. SubjectModel entries are compared by name and anything else by toString();
     * for example "Grade 5" in the grade spinner matches by toString().
     */
    static int index(Spinner s, String label) {
        if (s.getAdapter() == null) return -1;
        for (int i = 0; i < s.getAdapter().getCount(); i++) {
            Object item = s.getAdapter().getItem(i);
            if (label.equals(item instanceof SubjectModel ? ((SubjectModel) item).name : item.toString())) return i;
        }
        return -1;
    }

    /**
     * Reads the selection the same way index compares entries, so a prefilled form can be checked
     * against plain labels. String.valueOf turns a null selection into "null".
     */
    String selected(Activity a, int id) {
        Object item = ((Spinner) view(a, id)).getSelectedItem();
        return item instanceof SubjectModel ? ((SubjectModel) item).name : String.valueOf(item);
    }

    /** The list row showing this title. */
    View row(Activity a, String title) {
        return rowWithText(view(a, R.id.classesRV), title);
    }

    /**
     * Counts the adapter's items rather than laid-out child views, so rows scrolled off screen
     * count too.
     */
    static int rows(Activity a) {
        RecyclerView rv = a.findViewById(R.id.classesRV);
        return rv.getAdapter().getItemCount();
    }

    /** Row ▸ more ▸ the popup menu entry with this title ("Edit" or "Delete"). */
    void menu(Activity a, String title, String item) {
        // Taps the more button inside the row with this title, then taps the popup entry with the
        // given text.
        click(row(a, title), R.id.moreBTN);
        tapPopupItem(item);
    }

    /**
     * Advances the main looper's clock by this many seconds, which runs delayed posts such as the
     * offline two-second save.
     */
    void later(int seconds) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The logged-in teacher's plans as the server lists them. */
    static JsonArray serverPlans() {
        // Calls the server with the token stored under "authorization", so the listing is the
        // logged-in teacher's. per_page 100 keeps every plan these tests create on one page.
        return api(com.dorraria.gabayguro.data.preference.Data.getString("authorization"), "api/teacher/lesson/all", "per_page", "100").getAsJsonArray("data");
    }

    static JsonObject serverPlan(String title) {
        // Scans for an exact title match and returns the first one, or null. serverPlans() is
        // called on each pass, so each step makes a new server request.
        for (int i = 0; i < serverPlans().size(); i++) {
            JsonObject p = serverPlans().get(i).getAsJsonObject();
            if (p.get("title").getAsString().equals(title)) return p;
        }
        return null;
    }

    /** Lesson maker ▸ Create ▸ fill the form ▸ Create; back at the list. */
    void createOnline(LessonPlanActivity lessons, String subject, String grade, String... values) {
        // createBTN opens the form from the list and submits it from the form. The spinners are
        // chosen after fill, and the helper returns only once the success toast and the list are
        // back.
        click(lessons, R.id.createBTN);
        shown(lessons, CreateLessonPlanFragment.class);
        fill(lessons, values);
        choose(lessons, R.id.typeSPR, subject);
        choose(lessons, R.id.spinner, grade);
        click(lessons, R.id.createBTN);
        waitForToast("Lesson plan created.");
        shown(lessons, LessonPlanFragment.class);
    }

    // ---------------------------------------------------------------- create and list

    @Test
    public void createdLessonPlanIsSavedAndListed() {
        LessonPlanActivity lessons = openLessonMaker(logIn(newTeacher()));
        // A new teacher has no plans, so the empty placeholder shows. The upload banner
        // (lessonPlanBTN) stays hidden because nothing is stored offline.
        waitUntil("empty list", () -> view(lessons, R.id.placeholder2).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(lessons, R.id.lessonPlanBTN).getVisibility());

        createOnline(lessons, "Mathematics", "Grade 5", FIELDS);

        View row = row(lessons, "Fractions");
        // The list row shows only the subject, so grade and resources are checked on the server's
        // copy.
        assertEquals("Subject: Mathematics", ((TextView) row.findViewById(R.id.descTXT)).getText().toString());
        JsonObject p = serverPlan("Fractions");
        assertEquals("Grade 5", p.get("grade_level").getAsString());
        assertEquals("Mathematics", p.get("subject").getAsString());
        assertEquals("Fraction strips.", p.get("learning_resources").getAsString());
    }

    @Test
    public void listShowsOnlyTheTeachersOwnPlans() {
        // Logs in one new teacher through the API and gives them a plan. The app is then logged in
        // as a second new teacher, whose list must hold just their own single plan.
        String token = api(null, "api/auth/login", "username", newTeacher(), "password", "secret123").get("token").getAsString();
        assertTrue(api(token, "api/teacher/lesson/create", "title", "Plants", "objective", "Name plant parts.", "procedure", "Observe.",
                "learning_content", "Roots.", "learning_resources", "Seedlings.").get("status").getAsBoolean());

        LessonPlanActivity lessons = openLessonMaker(logIn(newTeacher()));
        createOnline(lessons, "English", "Grade 1", "Phonics", "Read CVC words.", "Drill.", "Short a.", "Flash cards.");
        row(lessons, "Phonics");
        assertEquals(1, rows(lessons));
    }

    @Test
    public void scrollingToTheEndOfTheListLoadsTheNextPage() {
        String me = newTeacher();
        String token = api(null, "api/auth/login", "username", me, "password", "secret123").get("token").getAsString();
        // Creates 21 plans, one more than a first page of 20. Scrolling to position 19 reaches the
        // last loaded row and must pull in the 21st.
        for (int i = 1; i <= 21; i++)
            api(token, "api/teacher/lesson/create", "title", "Plan " + i, "objective", "O.", "procedure", "P.", "learning_content", "C.", "learning_resources", "R.");
        LessonPlanActivity lessons = openLessonMaker(logIn(me));
        ((RecyclerView) lessons.findViewById(R.id.classesRV)).scrollToPosition(19);
        waitUntil("the page after the first 20", () -> rows(lessons) == 21);
    }

    @Test
    public void createAndEditWithEmptyFieldsShowTheServersFieldErrors() {
        LessonPlanActivity lessons = openLessonMaker(logIn(newTeacher()));
        click(lessons, R.id.createBTN);
        shown(lessons, CreateLessonPlanFragment.class);
        // Objective and learning content are left empty. The form submits anyway, and the server's
        // errors land on those two fields only, while the title keeps no error.
        fill(lessons, "Fractions", "", "Model.", "", "Strips.");
        click(lessons, R.id.createBTN);

        waitUntil("objective error", () -> ((EditText) view(lessons, R.id.objectiveET)).getError() != null);
        assertNotNull(((EditText) view(lessons, R.id.learningContentET)).getError());
        assertNull(((EditText) view(lessons, R.id.nameET)).getError());
        assertTrue(current(lessons) instanceof CreateLessonPlanFragment);
        // Nothing was created while the errors stand.
        assertEquals(0, serverPlans().size());

        fill(lessons, FIELDS);
        click(lessons, R.id.createBTN);
        waitForToast("Lesson plan created.");
        shown(lessons, LessonPlanFragment.class);
        menu(lessons, "Fractions", "Edit");
        shown(lessons, EditLessonPlanFragment.class);
        waitUntil("prefilled form", () -> text(lessons, R.id.procedureET).equals(FIELDS[2]));
        // A single space in the procedure is sent on edit and refused by the server. The stored
        // procedure must still equal FIELDS[2].
        type(lessons, R.id.procedureET, " ");
        click(lessons, R.id.createBTN);
        waitUntil("procedure error", () -> ((EditText) view(lessons, R.id.procedureET)).getError() != null);
        assertTrue(current(lessons) instanceof EditLessonPlanFragment);
        assertEquals(FIELDS[2], serverPlan("Fractions").get("procedure").getAsString());
    }

    // ---------------------------------------------------------------- view and download

    @Test
    public void viewedPlanDownloadsAsPdf() throws Exception {
        LessonPlanActivity lessons = openLessonMaker(logIn(newTeacher()));
        createOnline(lessons, "Mathematics", "Grade 5", FIELDS);
        // The lesson_id of the plan just created, read from the server listing.
        int id = serverPlan("Fractions").get("lesson_id").getAsInt();

        row(lessons, "Fractions").performClick();
        idle();
        shown(lessons, LessonPlanDetailsFragment.class);
        waitUntil("details", () -> text(lessons, R.id.nameET).equals("Fractions"));
        assertEquals("Mathematics", text(lessons, R.id.subjectET));
        assertEquals("Grade 5", text(lessons, R.id.gradeLevelET));
        assertEquals("Model, practise, assess.", text(lessons, R.id.procedureET));

        // convertBTN hands the download to the system DownloadManager, whose shadow records the
        // queued request.
        click(lessons, R.id.convertBTN);
        DownloadManager dm = (DownloadManager) lessons.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(dm);
        assertEquals(1, shadow.getRequestCount());
        DownloadManager.Request request = null;
        // The id the shadow keys the request under is not known here, so ids from -1 to 4 are
        // tried until one returns a request.
        for (long i = -1; request == null && i < 5; i++) request = shadow.getRequest(i);
        ShadowDownloadManager.ShadowRequest queued = shadowOf(request);
        assertEquals("Fractions.pdf", queued.getTitle().toString());
        assertTrue(queued.getDestination().toString().endsWith("Download/Fractions.pdf"));
        // DownloadManager's part: fetch what the app queued, with the header it set.
        String pdf = body(fetch(queued.getUri().toString(), queued.getRequestHeaders().get(0).second));
        // The body must be a PDF whose text strings include the title and the procedure.
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("(Fractions)") && pdf.contains("(" + FIELDS[2] + ")"));

        // Simulates the system's completion broadcast for the same download id, which the app
        // answers with a toast.
        lessons.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, queued.getId()));
        waitForToast("Download Completed");
    }

    // ---------------------------------------------------------------- edit

    @Test
    public void editedPlanIsUpdated() {
        LessonPlanActivity lessons = openLessonMaker(logIn(newTeacher()));
        createOnline(lessons, "Science", "Grade 3", "Plants", "Name plant parts.", "Observe.", "Roots, stems, leaves.", "Seedlings.");

        menu(lessons, "Plants", "Edit");
        shown(lessons, EditLessonPlanFragment.class);
        // The edit form fills asynchronously, so the test waits for both the title and the subject
        // spinner before checking the grade and the "Update" label.
        waitUntil("prefilled form", () -> text(lessons, R.id.nameET).equals("Plants") && "Science".equals(selected(lessons, R.id.typeSPR)));
        assertEquals("Grade 3", selected(lessons, R.id.spinner));
        assertEquals("Update", text(lessons, R.id.createBTN));

        // Only the title and grade change. The subject and resources must be kept, and the server
        // must still hold one plan, so the edit updates the plan rather than adding one.
        type(lessons, R.id.nameET, "Plant parts");
        choose(lessons, R.id.spinner, "Grade 4");
        click(lessons, R.id.createBTN);
        waitForToast("Lesson plan updated.");
        shown(lessons, LessonPlanFragment.class);
        row(lessons, "Plant parts");

        JsonObject p = serverPlan("Plant parts");
        assertEquals("Grade 4", p.get("grade_level").getAsString());
        assertEquals("Science", p.get("subject").getAsString());
        assertEquals("Seedlings.", p.get("learning_resources").getAsString());
        assertEquals(1, serverPlans().size());
    }

    // ---------------------------------------------------------------- delete

    @Test
    public void deletedPlanLeavesTheList() {
        LessonPlanActivity lessons = openLessonMaker(logIn(newTeacher()));
        createOnline(lessons, "Science", "Grade 3", "Plants", "Name plant parts.", "Observe.", "Roots, stems, leaves.", "Seedlings.");
        createOnline(lessons, "English", "Grade 1", "Phonics", "Read CVC words.", "Drill.", "Short a.", "Flash cards.");

        // Deletion goes through a confirmation dialog, answered yes here. The list must drop to
        // the one remaining row.
        menu(lessons, "Plants", "Delete");
        answerDialog("Are you sure you want to remove this Lesson Plan?", true);
        waitForToast("Lesson plan deleted.");
        waitUntil("one row left", () -> rows(lessons) == 1);
        row(lessons, "Phonics");
        // Only Plants leaves the server; Phonics stays.
        assertNull(serverPlan("Plants"));
        assertEquals(1, serverPlans().size());
    }
    // ---------------------------------------------------------------- offline (Realm)

    /** Offline lesson maker ▸ Create ▸ fill ▸ Create ▸ Yes; "Saving..." for 2 s, then back at the list. */
    void createOffline(OfflineActivity off, String subject, String grade, String... values) {
        // The offline form is a separate fragment class from the online one, titled "Lesson Plan
        // Form".
        click(off, R.id.createBTN);
        shown(off, com.dorraria.gabayguro.android.fragment.offline.CreateLessonPlanFragment.class);
        assertEquals("Lesson Plan Form", text(off, R.id.titleTXT));
        fill(off, values);
        choose(off, R.id.typeSPR, subject);
        choose(off, R.id.spinner, grade);
        click(off, R.id.createBTN);
        // The offline form asks for confirmation before saving. later(2) then lets the two-second
        // saving pause run out, so the toast and the list can appear.
        answerDialog("Are you sure you want to save this form?", true);
        later(2);
        waitForToast("Successfully Saved.");
        shown(off, com.dorraria.gabayguro.android.fragment.offline.LessonPlanFragment.class);
    }

    /**
     * Every plan in the local Realm store; cleanStore emptied it before the test began.
     */
    static List<LessonPlanRealmModel> stored() {
        return LessonPlanRealmModel.getAll();
    }

    @Test
    public void planSavedOfflineIsListed() {
        // The network is cut before the app starts, so launch goes straight to the offline
        // workspace without a log-in.
        offline();
        startApp();
        MainActivity main = follow(MainActivity.class);
        shown(main, WorkspaceOfflineFragment.class);
        assertEquals(View.VISIBLE, view(main, R.id.noInternetTXT).getVisibility());
        click(main, R.id.lessonMakerBTN);
        OfflineActivity off = follow(OfflineActivity.class);
        shown(off, com.dorraria.gabayguro.android.fragment.offline.LessonPlanFragment.class);
        assertEquals(View.VISIBLE, view(off, R.id.placeholder2).getVisibility());

        createOffline(off, "Mathematics", "Grade 5", FIELDS);

        View row = row(off, "Fractions");
        assertEquals("Subject: Mathematics", ((TextView) row.findViewById(R.id.descTXT)).getText().toString());
        // In its normal mode the offline list label reads "Create Lesson Plan". In upload mode the
        // same label counts the plans instead.
        assertEquals("Create Lesson Plan", text(off, R.id.lessonLBL));
        // One Realm row, carrying the values typed into the form.
        assertEquals(1, stored().size());
        LessonPlanRealmModel p = stored().get(0);
        assertEquals("Grade 5", p.gradeLevel);
        assertEquals("Add unlike fractions.", p.objective);
        assertEquals("Fraction strips.", p.learning_resources);
    }

    @Test
    public void offlineFormsNeedEveryField() {
        // The teacher logs in online and is then cut off, so the Workspace tab shows its offline
        // variant.
        MainActivity main = logIn(newTeacher());
        offline();
        OfflineActivity off = openOfflineLessonMaker(main);
        click(off, R.id.createBTN);
        shown(off, com.dorraria.gabayguro.android.fragment.offline.CreateLessonPlanFragment.class);
        fill(off, "Fractions", "Add.", "", "Content.", "Strips.");
        // Keeps the latest dialog from before the tap. If the empty procedure were accepted, a
        // newer confirmation dialog would exist, so the sameness check shows the form stopped at
        // the toast.
        Dialog before = ShadowDialog.getLatestDialog();
        click(off, R.id.createBTN);
        assertEquals("Please fill up all fields.", toast());
        assertTrue(ShadowDialog.getLatestDialog() == before);
        assertEquals(0, stored().size());

        // Back returns from the form to the list, so createOffline can start from the list's
        // create button.
        off.onBackPressed();
        idle();
        createOffline(off, "Science", "Grade 3", "Plants", "Name plant parts.", "Observe.", "Roots, stems, leaves.", "Seedlings.");
        menu(off, "Plants", "Edit");
        shown(off, com.dorraria.gabayguro.android.fragment.offline.EditLessonPlanFragment.class);
        // Clearing a field on edit is refused too, and the stored row keeps its old value.
        type(off, R.id.learningResourcesET, "");
        click(off, R.id.createBTN);
        assertEquals("Please fill up all fields.", toast());
        assertEquals("Seedlings.", stored().get(0).learning_resources);
    }

    @Test
    public void offlinePlanOpensWithItsDetails() {
        MainActivity main = logIn(newTeacher());
        offline();
        OfflineActivity off = openOfflineLessonMaker(main);
        createOffline(off, "Mathematics", "Grade 5", FIELDS);

        row(off, "Fractions").performClick();
        idle();
        shown(off, com.dorraria.gabayguro.android.fragment.offline.LessonPlanDetailsFragment.class);
        assertEquals("Fractions", text(off, R.id.nameET));
        assertEquals("Mathematics", text(off, R.id.subjectET));
        assertEquals("Grade 5", text(off, R.id.gradeLevelET));
        assertEquals("Fractions with unlike denominators.", text(off, R.id.learningContentET));
        // The offline details screen hides the convert button while there is no network.
        assertEquals(View.GONE, view(off, R.id.convertBTN).getVisibility());
        // recreate builds a new activity, as a configuration change would; the details fragment
        // and its values must come back.
        OfflineActivity rotated = recreate(off);
        shown(rotated, com.dorraria.gabayguro.android.fragment.offline.LessonPlanDetailsFragment.class);
        assertEquals("Fractions", text(rotated, R.id.nameET));
    }

    @Test
    public void editedOfflinePlanIsSavedOverItsRow() {
        MainActivity main = logIn(newTeacher());
        offline();
        OfflineActivity off = openOfflineLessonMaker(main);
        createOffline(off, "Science", "Grade 3", "Plants", "Name plant parts.", "Observe.", "Roots, stems, leaves.", "Seedlings.");

        menu(off, "Plants", "Edit");
        shown(off, com.dorraria.gabayguro.android.fragment.offline.EditLessonPlanFragment.class);
        assertEquals("Plants", text(off, R.id.nameET));
        assertEquals("Science", selected(off, R.id.typeSPR));
        assertEquals("Grade 3", selected(off, R.id.spinner));
        // The title and subject change while the grade is left alone. One row and one stored plan
        // remain afterwards, so the edit overwrites the plan rather than adding one.
        type(off, R.id.nameET, "Plant parts");
        choose(off, R.id.typeSPR, "English");
        click(off, R.id.createBTN);
        answerDialog("Are you sure you want to update this form?", true);
        later(2);
        waitForToast("Successfully Saved.");
        shown(off, com.dorraria.gabayguro.android.fragment.offline.LessonPlanFragment.class);

        assertEquals("Subject: English", ((TextView) row(off, "Plant parts").findViewById(R.id.descTXT)).getText().toString());
        assertEquals(1, rows(off));
        assertEquals(1, stored().size());
        assertEquals("Grade 3", stored().get(0).gradeLevel);
    }

    @Test
    public void deletedOfflinePlanLeavesTheList() {
        MainActivity main = logIn(newTeacher());
        offline();
        OfflineActivity off = openOfflineLessonMaker(main);
        createOffline(off, "Science", "Grade 3", "Plants", "Name plant parts.", "Observe.", "Roots, stems, leaves.", "Seedlings.");
        createOffline(off, "English", "Grade 1", "Phonics", "Read CVC words.", "Drill.", "Short a.", "Flash cards.");

        menu(off, "Plants", "Delete");
        // Offline deletion shows no toast. The list and the store drop to one entry straight after
        // the dialog.
        answerDialog("Are you sure you want to delete this lesson plan?", true);
        assertEquals(1, rows(off));
        row(off, "Phonics");
        assertEquals(1, stored().size());
        assertEquals("Phonics", stored().get(0).title);
    }

    @Test
    public void uploadedOfflinePlanMovesToTheServer() {
        MainActivity main = logIn(newTeacher());
        offline();
        OfflineActivity off = openOfflineLessonMaker(main);
        createOffline(off, "Mathematics", "Grade 5", FIELDS);
        // Back online with the plan still stored locally, so the details screen now offers "Upload
        // Lesson Plan".
        reconnect();

        row(off, "Fractions").performClick();
        idle();
        shown(off, com.dorraria.gabayguro.android.fragment.offline.LessonPlanDetailsFragment.class);
        assertEquals("Upload Lesson Plan", text(off, R.id.convertBTN));
        click(off, R.id.convertBTN);
        waitForToast("Lesson plan created.");
        shown(off, com.dorraria.gabayguro.android.fragment.offline.LessonPlanFragment.class);
        // A successful upload removes the Realm row and puts the plan on the server with its
        // subject and grade.
        assertEquals(0, stored().size());
        JsonObject p = serverPlan("Fractions");
        assertEquals("Mathematics", p.get("subject").getAsString());
        assertEquals("Grade 5", p.get("grade_level").getAsString());
    }

    @Test
    public void refusedUploadKeepsTheOfflinePlan() {
        MainActivity main = logIn(newTeacher());
        offline();
        // A plan stored with an empty objective, which the form itself no longer saves.
        LessonPlanRealmModel.addLessonPlan(LessonPlanRealmModel.getNextID(), "Fractions", "Mathematics", "Grade 5", "", "Model.", "Content.", "Strips.");
        OfflineActivity off = openOfflineLessonMaker(main);
        reconnect();

        row(off, "Fractions").performClick();
        idle();
        shown(off, com.dorraria.gabayguro.android.fragment.offline.LessonPlanDetailsFragment.class);
        click(off, R.id.convertBTN);
        // The server's refusal appears as a toast. The app stays on the details screen and keeps
        // the stored plan.
        waitForToast("The objective field is required.");
        assertTrue(current(off) instanceof com.dorraria.gabayguro.android.fragment.offline.LessonPlanDetailsFragment);
        assertEquals(1, stored().size());
        assertEquals(0, serverPlans().size());
    }

    @Test
    public void uploadAllFromTheListBannerSendsEveryPlan() {
        MainActivity main = logIn(newTeacher());
        offline();
        OfflineActivity off = openOfflineLessonMaker(main);
        createOffline(off, "Science", "Grade 3", "Plants", "Name plant parts.", "Observe.", "Roots, stems, leaves.", "Seedlings.");
        createOffline(off, "English", "Grade 1", "Phonics", "Read CVC words.", "Drill.", "Short a.", "Flash cards.");
        // Goes back to the main screen and reconnects, so the online lesson maker can show a
        // banner counting the plans stored offline.
        off.onBackPressed();
        idle();
        reconnect();

        LessonPlanActivity lessons = openLessonMaker(main);
        // The banner count comes from the plans still held in the Realm store.
        assertEquals("2 Lesson plan(s) to upload. Tap Here.", text(lessons, R.id.lessonPlanBTN));
        click(lessons, R.id.lessonPlanBTN);
        OfflineActivity upload = follow(OfflineActivity.class);
        shown(upload, com.dorraria.gabayguro.android.fragment.offline.LessonPlanFragment.class);
        assertEquals("Upload all lesson plan (2)", text(upload, R.id.lessonLBL));
        // A second tap while the first uploads are on their way (the server holds them) sends nothing more.
        synchronized (server) {
            click(upload, R.id.createBTN);
            click(upload, R.id.createBTN);
        }
        // Once both uploads land, the upload screen finishes itself.
        waitUntil("both plans on the server and the screen left", () -> serverPlans().size() == 2 && upload.isFinishing());
        waitForToast("Lesson plan created.");
        // Lets outstanding work finish before checking that the store emptied.
        settle();
        assertEquals(0, stored().size());
        assertEquals(2, serverPlans().size());

        // Reopens the online list so both uploaded plans are read back from the server.
        LessonPlanActivity again = openLessonMaker(main);
        row(again, "Plants");
        row(again, "Phonics");
    }
}
