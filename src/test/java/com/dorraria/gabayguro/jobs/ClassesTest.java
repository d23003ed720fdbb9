/*
 * Drives the teacher's side of classes through the app's screens and checks each result against
 * the server's API. It covers creating, editing and deleting classes, admitting and removing
 * students, lessons with attachments and their discussion, and activities with the submissions
 * handed in for them. The helpers build each precondition in a fixed order: workspace logs in a
 * new teacher and sets main and teacherToken, newClass creates and opens a class, and lessons,
 * activities and students switch the details screen to a tab. Students are made and joined only
 * through API calls, so only the teacher side is driven through the UI. asTeacher, onlyClass and
 * joined need teacherToken, so they work only after workspace has run, and onlyClass asserts that
 * the teacher has exactly one class.
 */
package com.dorraria.gabayguro.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorraria.gabayguro.AppTest;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.ClassActivity;
import com.dorraria.gabayguro.android.activity.MainActivity;
import com.dorraria.gabayguro.android.dialog.VideoSessionDialog;
import com.dorraria.gabayguro.android.fragment.classes.ClassDetailsFragment;
import com.dorraria.gabayguro.android.fragment.classes.ClassFragment;
import com.dorraria.gabayguro.android.fragment.classes.ClassOverviewFragment;
import com.dorraria.gabayguro.android.fragment.classes.CreateClassFragment;
import com.dorraria.gabayguro.android.fragment.classes.UpdateClassFragment;
import com.dorraria.gabayguro.android.fragment.main.WorkSpaceFragment;
import com.dorraria.gabayguro.data.preference.Data;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import android.os.Looper;
import android.widget.DatePicker;
import com.dorraria.gabayguro.android.dialog.ApproveDialog;
import com.dorraria.gabayguro.android.dialog.CalendarDialog;
import com.dorraria.gabayguro.android.dialog.DeclineDialog;
import com.dorraria.gabayguro.android.dialog.ViewImageDialog;
import com.dorraria.gabayguro.android.fragment.classes.ActiveStudentFragment;
import com.dorraria.gabayguro.android.fragment.classes.ActivityOverviewFragment;
import com.dorraria.gabayguro.android.fragment.classes.ClassMatsFragment;
import com.dorraria.gabayguro.android.fragment.classes.CreateActsFragment;
import com.dorraria.gabayguro.android.fragment.classes.CreateMatsFragment;
import com.dorraria.gabayguro.android.fragment.classes.MaterialOverviewFragment;
import com.dorraria.gabayguro.android.fragment.classes.PendingStudentFragment;
import com.dorraria.gabayguro.android.fragment.classes.StudentTabFragment;
import com.dorraria.gabayguro.android.fragment.classes.UpdateActsFragment;
import com.dorraria.gabayguro.android.fragment.classes.UpdateMatsFragment;
import com.google.android.material.tabs.TabLayout;
import dk.nodes.filepicker.FilePickerActivity;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** Classes: classes, students, lessons and their discussion, activities and submissions. */
public class ClassesTest extends AppTest {
    /**
     * The main screen reached after log-in; openClass clicks its view-all button, so workspace
     * must have set it first.
     */
    protected MainActivity main;
    /**
     * Bearer token for asTeacher calls; it stays null until workspace reads it after log-in.
     */
    protected String teacherToken;

    // ------------------------------------------------------------ helpers

    @SuppressWarnings("unchecked")
    protected <F extends Fragment> F child(Fragment parent, int container, Class<F> type) {
        // Both parts of the condition must hold: the container's fragment has the requested type
        // and is resumed. A fragment that is still being replaced, or not yet resumed, does not
        // count.
        waitUntil(type.getSimpleName(), () -> type.isInstance(parent.getChildFragmentManager().findFragmentById(container))
                && parent.getChildFragmentManager().findFragmentById(container).isResumed());
        // Looked up again instead of captured from the lambda; the unchecked cast holds because
        // the wait above already checked isInstance.
        return (F) parent.getChildFragmentManager().findFragmentById(container);
    }

    /** A file the pickers hand back. */
    protected static File file(String name, boolean image) throws IOException {
        // Created in the app's external files directory. FileOutputStream truncates an existing
        // file, so reusing a name replaces its earlier content.
        File f = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        try (OutputStream out = new FileOutputStream(f)) {
            // An image is a 64 by 48 solid blue bitmap saved as PNG, where the quality argument of
            // 100 has no effect because PNG is lossless. Otherwise the file holds a PDF header
            // marker followed by its own name, so every non-image file has distinct content.
            if (image) {
                Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
                b.eraseColor(Color.BLUE);
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            } else out.write(("%PDF-1.4 " + name).getBytes(StandardCharsets.UTF_8));
        }
        return f;
    }

    /** The image the user picks in the image picker dialog opened from the screen. */
    protected void pickImage(Activity from, Fragment screen, File image) {
        // The picker must already be showing among the screen's dialogs; clicking its root view is
        // expected to start a content chooser for a result.
        DialogFragment picker = dialog(screen, com.asksira.bsimagepicker.BSImagePicker.class);
        picker.getView().performClick();
        idle();
        // Robolectric returns null when nothing was started for a result, so a missing chooser
        // fails here with a NullPointerException instead of a clear assertion.
        Intent started = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, started.getAction());
        shadowOf(from).receiveResult(started, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        idle();
    }

    /** A student of the student app: an account and its log-in token. */
    protected static String student(String fname, String lname) {
        // The unique username also forms the e-mail address; every student shares the password
        // secret123 and the same phone number.
        String u = unique("student");
        server.addUser(u, "secret123", fname, lname, "student", u + "@student.ph", "+639181234567");
        // The log-in request carries no token. The response is the assertion message, so a failure
        // shows the server's reply.
        JsonObject r = api(null, "api/auth/login", "username", u, "password", "secret123");
        assertTrue(r.toString(), r.get("status").getAsBoolean());
        return r.get("token").getAsString();
    }

    protected static int idOf(String token) {
        // Reads data.id from the profile of the token's owner; tests compare it with student_id in
        // the class's student lists.
        return api(token, "api/profile/show").getAsJsonObject("data").get("id").getAsInt();
    }

    /** Students who joined with the shared class ID and passcode (the teacher approves them when asked). */
    protected String[] joined(boolean approve, String... names) {
        // Needs exactly one class for the teacher, because onlyClass asserts that count.
        JsonObject c = onlyClass();
        String[] tokens = new String[names.length];
        for (int i = 0; i < names.length; i++) {
            // Every student gets the last name Cruz, so "Ana" appears in rows as "Ana Cruz".
            tokens[i] = student(names[i], "Cruz");
            // Each join uses the class_code and classroom_passcode the server returned and must
            // report status true.
            assertTrue(join(tokens[i], c.get("class_code").getAsString(), c.get("classroom_passcode").getAsString()).get("status").getAsBoolean());
        }
        // With approve set, every pending entry of the class is approved, not only the students
        // joined here. Five names, for example, give five pending entries and five approve calls.
        if (approve) for (com.google.gson.JsonElement e : asTeacher("api/teacher/classroom/student/pending", "class_id", c.get("classroom_id").getAsString()).getAsJsonArray("data")) {
            JsonObject st = e.getAsJsonObject();
            asTeacher("api/teacher/classroom/student/approve", "class_id", c.get("classroom_id").getAsString(),
                    "student_id", st.get("student_id").getAsString(), "classroom_student_id", st.get("classroom_student_id").getAsString());
        }
        // Tokens keep the order of names, so index 0 is the first name's token.
        return tokens;
    }

    /** The student asks to join with the class ID and passcode the teacher shared. */
    protected static JsonObject join(String studentToken, String classCode, String passcode) {
        // Uses the student endpoint with the student's token and returns the raw reply, so callers
        // can check status themselves.
        return api(studentToken, "api/student/classroom/join", "class_code", classCode, "passcode", passcode);
    }

    /**
     * Only works after workspace has set teacherToken.
     */
    protected JsonObject asTeacher(String path, String... kv) { return api(teacherToken, path, kv); }

    /** Logs a new teacher in and opens the workspace tab. */
    protected WorkSpaceFragment workspace() {
        // The token is read from Data under the key authorization, so this read has to follow
        // logIn.
        main = logIn(newTeacher());
        teacherToken = Data.getString("authorization");
        // communityCon is the control on the main screen that leads to the workspace tab.
        click(main, R.id.communityCon);
        return shown(main, WorkSpaceFragment.class);
    }

    /** Workspace ▸ create: fills the class form and sends it; returns the form's activity. */
    protected ClassActivity createClass(WorkSpaceFragment ws, String name, String desc, boolean subject, boolean active) {
        // The order is: open the form, type the name and description, change the radio buttons,
        // then send.
        click(ws.getView(), R.id.createBTN);
        ClassActivity form = follow(ClassActivity.class);
        CreateClassFragment f = shown(form, CreateClassFragment.class);
        type(form, R.id.nameET, name);
        type(form, R.id.descET, desc);
        // The radio buttons are clicked only to move away from the defaults. editAClassAndItsIcon
        // shows that a class made with subject false and active true reopens with adviseRB and
        // yesRB checked.
        if (subject) click(form, R.id.subjectRB);
        if (!active) click(form, R.id.noRB);
        click(form, R.id.createBTN);
        // Returns the activity rather than the fragment, so callers can wait on isFinishing: a
        // saved class finishes the form, while a refused one leaves it open.
        return form;
    }

    /** Workspace ▸ view all ▸ the class: its details screen. */
    protected ClassDetailsFragment openClass(String name) {
        // The list is opened from main, not from the form's activity.
        click(main, R.id.viewAllBTN);
        ClassActivity list = follow(ClassActivity.class);
        ClassFragment f = shown(list, ClassFragment.class);
        // rowWithText finds the row holding the class name; clicking it opens the details screen
        // inside the same ClassActivity.
        rowWithText((RecyclerView) view(f.getView(), R.id.classesRV), name).performClick();
        idle();
        return shown(list, ClassDetailsFragment.class);
    }

    /** A new teacher's class, opened on its Overview tab. */
    protected ClassDetailsFragment newClass(String name) {
        // The class is not a subject class and is active, and its description is "About " plus the
        // name; "Filipino 4" gives "About Filipino 4".
        ClassActivity form = createClass(workspace(), name, "About " + name, false, true);
        // The list is opened only after the form activity finishes, so the new class has been
        // saved before the list loads.
        waitUntil("class created", form::isFinishing);
        return openClass(name);
    }

    protected ClassOverviewFragment overview(ClassDetailsFragment d) {
        // The overview is the child of the details fragment in classCON, which is what tab 0
        // shows.
        ClassOverviewFragment o = child(d, R.id.classCON, ClassOverviewFragment.class);
        // classCodeTXT shows the passcode (overviewShowsTheClassAndItsFirstStudents compares it
        // with classroom_passcode), so non-empty text means the class data has reached the view.
        waitUntil("class shown", () -> !text(o.getView(), R.id.classCodeTXT).isEmpty());
        return o;
    }

    protected JsonObject onlyClass() {
        // Fails when the teacher has no class or more than one.
        JsonArray all = asTeacher("api/teacher/classroom/all").getAsJsonArray("data");
        assertEquals(1, all.size());
        return all.get(0).getAsJsonObject();
    }

    // ------------------------------------------------------------ jobs

    @Test
    public void createAClass() {
        WorkSpaceFragment ws = workspace();
        // subject true and active false are expected to be stored as class_type subject_class and
        // status inactive.
        ClassActivity form = createClass(ws, "Grade 5 Science", "Tuesdays and Thursdays", true, false);
        waitForToast("Class created.");
        // A successful save finishes the form activity.
        assertTrue(form.isFinishing());
        JsonObject c = onlyClass();
        assertEquals("Grade 5 Science", c.get("name").getAsString());
        assertEquals("Tuesdays and Thursdays", c.get("description").getAsString());
        assertEquals("subject_class", c.get("class_type").getAsString());
        assertEquals("inactive", c.get("status").getAsString());
    }

    @Test
    public void classFormRefusedWithoutNameShowsTheFieldError() {
        // Every other field is valid, so the only refusal is the empty name.
        ClassActivity form = createClass(workspace(), "", "No name", false, true);
        // The server's message appears both as a toast and as the error on nameET. The form stays
        // open, and the server's list confirms that no class was stored.
        waitForToast("The name field is required.");
        assertFalse(form.isFinishing());
        assertEquals("The name field is required.", String.valueOf(((EditText) view(form, R.id.nameET)).getError()));
        assertEquals(0, asTeacher("api/teacher/classroom/all").getAsJsonArray("data").size());
    }

    @Test
    public void listMyClasses() {
        WorkSpaceFragment ws = workspace();
        // Each create waits for its own form to finish before the second one starts from the same
        // workspace fragment.
        waitUntil("created", createClass(ws, "Math 6", "Room 2", false, true)::isFinishing);
        waitUntil("created", createClass(ws, "English 6", "Room 3", false, true)::isFinishing);
        click(main, R.id.viewAllBTN);
        ClassActivity list = follow(ClassActivity.class);
        ClassFragment f = shown(list, ClassFragment.class);
        RecyclerView rv = (RecyclerView) view(f.getView(), R.id.classesRV);
        // Called only for its own check that a matching row exists; the returned row is not used.
        rowWithText(rv, "Math 6");
        rowWithText(rv, "English 6");
        assertEquals("Classes", list.getTitle().toString());
    }

    @Test
    public void openAClassShowsItsTabs() {
        ClassDetailsFragment d = newClass("Araling Panlipunan");
        com.google.android.material.tabs.TabLayout tl = (com.google.android.material.tabs.TabLayout) view(d.getView(), R.id.classTL);
        // There are three tabs: 0 is the overview and 1 is lessons, both shown in classCON, while
        // 2 shows activities in the separate actsCON container.
        assertEquals(3, tl.getTabCount());
        overview(d);
        tl.getTabAt(1).select();
        idle();
        child(d, R.id.classCON, com.dorraria.gabayguro.android.fragment.classes.ClassMatsFragment.class);
        tl.getTabAt(2).select();
        idle();
        // Tab 2 hides classCON and shows actsCON rather than swapping the fragment inside
        // classCON, and the activity's icon button stays visible.
        assertTrue(view(d.getView(), R.id.actsCON).isShown());
        assertFalse(view(d.getView(), R.id.classCON).isShown());
        assertEquals(View.VISIBLE, d.getActivity().findViewById(R.id.activityIconBTN).getVisibility());
    }

    @Test
    public void overviewShowsTheClassAndItsFirstStudents() {
        ClassDetailsFragment d = newClass("Filipino 4");
        ClassOverviewFragment o = overview(d);
        JsonObject c = onlyClass();
        View v = o.getView();
        assertEquals("Filipino 4", text(v, R.id.nameTXT));
        assertEquals("About Filipino 4", text(v, R.id.descTXT));
        assertEquals(c.get("class_code").getAsString(), text(v, R.id.classIDTXT));
        assertEquals(c.get("classroom_passcode").getAsString(), text(v, R.id.classCodeTXT));
        // With no students yet, the placeholder text is shown in place of the list.
        assertTrue(view(v, R.id.placeHolderTXT).isShown());
        // Five approved students join after the overview has already loaded.
        joined(true, "Ana", "Ben", "Carlo", "Dina", "Ely");
        ((com.google.android.material.tabs.TabLayout) view(d.getView(), R.id.classTL)).getTabAt(1).select();
        // Switching to lessons and back gives an overview that is expected to show the students
        // who joined after the first load.
        idle();
        ((com.google.android.material.tabs.TabLayout) view(d.getView(), R.id.classTL)).getTabAt(0).select();
        ClassOverviewFragment again = overview(d);
        RecyclerView rv = (RecyclerView) view(again.getView(), R.id.studentRV);
        // Only the first three students are listed, and the rest appear as a count: 5 joined minus
        // 3 shown gives "+2".
        waitUntil("three students", () -> rv.getAdapter().getItemCount() == 3);
        assertEquals("+2", text(again.getView(), R.id.studentNumTXT));
        assertTrue(view(again.getView(), R.id.studentNumCON).isShown());
    }

    @Test
    public void refreshThePasscode() {
        ClassOverviewFragment o = overview(newClass("Music 3"));
        // The old passcode is kept so the wait below can tell when the new one has been drawn.
        String old = text(o.getView(), R.id.classCodeTXT);
        click(o.getView(), R.id.refreshBTN);
        // The refresh only goes ahead after the confirmation dialog is answered yes.
        answerDialog("Are you sure you want to refresh the passcode?", true);
        waitForToast("Passcode updated.");
        waitUntil("new passcode shown", () -> !text(o.getView(), R.id.classCodeTXT).equals(old));
        // The new value on screen must match what the server now holds.
        assertEquals(onlyClass().get("classroom_passcode").getAsString(), text(o.getView(), R.id.classCodeTXT));
    }

    @Test
    public void shareTheInviteBySms() {
        ClassOverviewFragment o = overview(newClass("Science 5"));
        // Clears the recorded starts, such as the ClassActivity launches, so the next read returns
        // the intent the share button started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(o.getView(), R.id.shareBTN);
        Intent sms = shadowOf(o.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        // The invite is an ACTION_VIEW intent with an sms: URI, and its text travels in the
        // sms_body extra.
        assertEquals("sms", sms.getData().getScheme());
        String body = sms.getStringExtra("sms_body");
        JsonObject c = onlyClass();
        // Must match exactly, including the two spaces after "CLASS ID -" and the curly apostrophe
        // in "Here’s".
        assertTrue(body, body.contains("CLASS ID -  " + c.get("class_code").getAsString() + " (Science 5)"));
        assertTrue(body, body.contains("Here’s our Class Passcode : " + c.get("classroom_passcode").getAsString()));
        // A new student who joins with the same values proves that the shared ID and passcode are
        // the current ones.
        assertTrue(join(student("Ana", "Cruz"), c.get("class_code").getAsString(), c.get("classroom_passcode").getAsString()).get("status").getAsBoolean());
    }

    @Test
    public void videoSessionDialog() {
        ClassOverviewFragment o = overview(newClass("PE 2"));
        click(o.getView(), R.id.videoBTN);
        // The dialog is found among the overview's dialogs; its close button's id is dissmissBTN.
        VideoSessionDialog dlg = dialog(o, VideoSessionDialog.class);
        click(dlg.getView(), R.id.dissmissBTN);
        // Counted as closed when nothing is left under ClassOverviewFragment.TAG in the overview's
        // child fragment manager.
        waitUntil("dialog closed", () -> o.getChildFragmentManager().findFragmentByTag(ClassOverviewFragment.TAG) == null);
    }

    @Test
    public void editAClassAndItsIcon() throws IOException {
        ClassDetailsFragment d = newClass("Health 1");
        overview(d);
        FragmentActivity ca = d.getActivity();
        // The activity's icon button opens the update form for the open class.
        click(ca, R.id.activityIconBTN);
        UpdateClassFragment u = shown(ca, UpdateClassFragment.class);
        // Editing starts only once the loaded name appears in the form.
        waitUntil("form filled", () -> text(ca, R.id.nameET).equals("Health 1"));
        // The checked buttons match the class newClass made, which was not a subject class and was
        // active.
        assertTrue(((android.widget.RadioButton) view(ca, R.id.adviseRB)).isChecked());
        assertTrue(((android.widget.RadioButton) view(ca, R.id.yesRB)).isChecked());
        type(ca, R.id.nameET, "Health 2");
        click(ca, R.id.subjectRB);
        click(ca, R.id.iconIMG);
        // iconIMG opens the image picker dialog, and the blue PNG from file is picked.
        pickImage(ca, u, file("icon.png", true));
        // The update form keeps the createBTN id for its save button.
        click(ca, R.id.createBTN);
        waitForToast("Class updated.");
        ClassDetailsFragment back = shown(ca, ClassDetailsFragment.class);
        waitUntil("new name shown", () -> text(overview(back).getView(), R.id.nameTXT).equals("Health 2"));
        JsonObject c = onlyClass();
        assertEquals("subject_class", c.get("class_type").getAsString());
        // Although a PNG was picked, the stored thumbnail path is expected to end in .jpg.
        assertTrue(c.getAsJsonObject("thumbnail").get("full_path").getAsString().endsWith(".jpg"));
    }

    @Test
    public void deleteAClass() {
        ClassDetailsFragment d = newClass("Art 3");
        overview(d);
        FragmentActivity ca = d.getActivity();
        click(ca, R.id.activityIconBTN);
        shown(ca, UpdateClassFragment.class);
        // On the update form, removePassBTN is the control that deletes the classroom once
        // confirmed.
        click(ca, R.id.removePassBTN);
        answerDialog("Are you sure you want to delete this classroom?", true);
        waitForToast("Class deleted.");
        // After deletion the app goes back to MainActivity, shown on its workspace tab.
        MainActivity back = follow(MainActivity.class);
        shown(back, WorkSpaceFragment.class);
        assertEquals(0, asTeacher("api/teacher/classroom/all").getAsJsonArray("data").size());
    }

    // ------------------------------------------------------------ students

    protected StudentTabFragment students(ClassDetailsFragment d, int tab) {
        // The student lists open from the overview's viewBTN, so the overview must be loaded
        // first.
        ClassOverviewFragment o = overview(d);
        click(o.getView(), R.id.viewBTN);
        // Tab 0 of landingTL is expected to hold the active students and tab 1 the pending ones,
        // as the tests below use them.
        StudentTabFragment t = shown((FragmentActivity) d.getActivity(), StudentTabFragment.class);
        ((TabLayout) view(t.getView(), R.id.landingTL)).getTabAt(tab).select();
        idle();
        return t;
    }

    protected <F extends Fragment> RecyclerView page(StudentTabFragment t, Class<F> type) {
        // Any child of the requested type counts, wherever it sits in the tab's pager, and the
        // first match is used. Each page's list has the id chatRV.
        waitUntil(type.getSimpleName(), () -> t.getChildFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        // get() cannot fail here because the wait above found at least one match.
        Fragment f = t.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
        return (RecyclerView) view(f.getView(), R.id.chatRV);
    }

    @Test
    public void viewAndSearchActiveStudents() {
        ClassDetailsFragment d = newClass("Grade 6 Rizal");
        joined(true, "Ana", "Benito");
        StudentTabFragment t = students(d, 0);
        RecyclerView rv = page(t, ActiveStudentFragment.class);
        rowWithText(rv, "Ana Cruz");
        rowWithText(rv, "Benito Cruz");
        Fragment active = t.getChildFragmentManager().getFragments().stream().filter(ActiveStudentFragment.class::isInstance).findFirst().get();
        ((EditText) view(active.getView(), R.id.searchBTN)).setText("beni");
        // The lower-case query "beni" is expected to match "Benito Cruz" and nothing else. The
        // search field is an EditText even though its id is searchBTN.
        waitUntil("search result", () -> rv.getAdapter().getItemCount() == 1);
        rowWithText(rv, "Benito Cruz");
        ((EditText) view(active.getView(), R.id.searchBTN)).setText("zzz");
        // With no match the list is empty and noMessageTXT is shown.
        waitUntil("no match", () -> rv.getAdapter().getItemCount() == 0);
        assertTrue(view(active.getView(), R.id.noMessageTXT).isShown());
    }

    @Test
    public void removeAnActiveStudent() {
        ClassDetailsFragment d = newClass("Grade 6 Bonifacio");
        joined(true, "Ana", "Ben");
        RecyclerView rv = page(students(d, 0), ActiveStudentFragment.class);
        // The row's moreBTN opens a popup menu, and its Remove item removes the student.
        click(rowWithText(rv, "Ben Cruz"), R.id.moreBTN);
        tapPopupItem("Remove");
        waitForToast("Student removed from the class.");
        // Both parts must hold: one row is left, and it is not Ben's.
        waitUntil("removed", () -> rv.getAdapter().getItemCount() == 1 && withText(rv, "Ben Cruz") == null);
        JsonObject c = onlyClass();
        // The server's active list agrees with the screen.
        assertEquals(1, asTeacher("api/teacher/classroom/student/active", "class_id", c.get("classroom_id").getAsString()).getAsJsonArray("data").size());
    }

    @Test
    public void approveAPendingStudent() {
        ClassDetailsFragment d = newClass("Grade 6 Mabini");
        ClassOverviewFragment o = overview(d);
        String ana = joined(false, "Ana")[0];
        StudentTabFragment t = students(d, 1);
        RecyclerView rv = page(t, PendingStudentFragment.class);
        // Pending rows carry their own approveBTN and declineBTN, with no popup menu.
        click(rowWithText(rv, "Ana Cruz"), R.id.approveBTN);
        waitForToast("Student approved.");
        // An approved student leaves the pending list.
        waitUntil("pending list emptied", () -> rv.getAdapter().getItemCount() == 0);
        String cid = onlyClass().get("classroom_id").getAsString();
        JsonArray act = asTeacher("api/teacher/classroom/student/active", "class_id", cid).getAsJsonArray("data");
        assertEquals(1, act.size());
        // The only active student is Ana, matched by the numeric id from her own profile.
        assertEquals(idOf(ana), act.get(0).getAsJsonObject().get("student_id").getAsInt());
    }

    @Test
    public void declineAPendingStudent() {
        ClassDetailsFragment d = newClass("Grade 6 Luna");
        joined(false, "Ana", "Ben");
        RecyclerView rv = page(students(d, 1), PendingStudentFragment.class);
        // Ana is declined and Ben is left pending.
        click(rowWithText(rv, "Ana Cruz"), R.id.declineBTN);
        waitForToast("Student declined.");
        // Ben's row stays, so the count falls from 2 to 1.
        waitUntil("declined", () -> rv.getAdapter().getItemCount() == 1 && withText(rv, "Ana Cruz") == null);
        String cid = onlyClass().get("classroom_id").getAsString();
        // A declined student is not added to the active list.
        assertEquals(0, asTeacher("api/teacher/classroom/student/active", "class_id", cid).getAsJsonArray("data").size());
        // Only Ben is left pending, so a decline also removes the student from the pending list.
        assertEquals(1, asTeacher("api/teacher/classroom/student/pending", "class_id", cid).getAsJsonArray("data").size());
    }

    // ------------------------------------------------------------ lessons and discussion

    protected ClassMatsFragment lessons(ClassDetailsFragment d) {
        // Waits for the details fragment to be resumed before touching its TabLayout, because
        // callers may arrive here right after a form closes.
        waitUntil("class details", d::isResumed);
        ((TabLayout) view(d.getView(), R.id.classTL)).getTabAt(1).select();
        idle();
        // The lesson list replaces the overview in classCON.
        return child(d, R.id.classCON, ClassMatsFragment.class);
    }

    /** Lessons ▸ create: fills the lesson form, attaches the file through the file picker and sends it. */
    protected CreateMatsFragment addLesson(ClassMatsFragment m, String name, String title, File attachment) {
        FragmentActivity ca = m.getActivity();
        // The lesson list's createBTN opens the create form in the same activity.
        click(m.getView(), R.id.createBTN);
        CreateMatsFragment f = shown(ca, CreateMatsFragment.class);
        type(ca, R.id.nameET, name);
        type(ca, R.id.lessonET, title);
        // The description is built from the title: "Plants" gives "Read pages 1-10 of Plants",
        // which later tests look for in rows and on the lesson's overview.
        type(ca, R.id.descET, "Read pages 1-10 of " + title);
        if (attachment != null) {
            // setPickedFile sets the file that FilePickerActivity hands back. The upload button
            // starts the picker, returnResult feeds its result back, and fileNameTXT must then
            // show the file's name.
            FilePickerActivity.setPickedFile(attachment);
            click(ca, R.id.uploadBTN);
            returnResult(ca, FilePickerActivity.class);
            assertEquals(attachment.getName(), text(ca, R.id.fileNameTXT));
        }
        // Sent even when fields are empty or no file is set, so the refusal tests can reuse this
        // helper.
        click(ca, R.id.createBTN);
        return f;
    }

    protected RecyclerView lessonList(ClassDetailsFragment d) {
        // In ClassMatsFragment the lesson list reuses the id classesRV.
        return (RecyclerView) view(child(d, R.id.classCON, ClassMatsFragment.class).getView(), R.id.classesRV);
    }

    @Test
    public void listAClassesLessons() throws IOException {
        ClassDetailsFragment d = newClass("Science 4");
        ClassMatsFragment m = lessons(d);
        // placeholder2 is shown while the class has no lessons.
        waitUntil("empty list", () -> view(m.getView(), R.id.placeholder2).isShown());
        addLesson(m, "Module 1", "Plants", file("plants.pdf", false));
        waitForToast("Material created.");
        // After a save the details fragment is shown again, so the lessons tab is selected anew on
        // it before the second lesson is added.
        ClassDetailsFragment back = shown(d.getActivity(), ClassDetailsFragment.class);
        addLesson(lessons(back), "Module 2", "Animals", file("animals.pdf", false));
        waitForToast("Material created.");
        RecyclerView rv = lessonList(shown(d.getActivity(), ClassDetailsFragment.class));
        rowWithText(rv, "Module 1");
        rowWithText(rv, "Module 2");
        // The row also shows the lesson's description.
        assertNotNull(withText(rowWithText(rv, "Module 2"), "Read pages 1-10 of Animals"));
    }

    @Test
    public void addALessonWithAnAttachment() throws IOException {
        ClassDetailsFragment d = newClass("Science 5");
        ClassMatsFragment m = lessons(d);
        addLesson(m, "Module 1", "Matter", file("matter.pdf", false));
        waitForToast("Material created.");
        rowWithText(lessonList(shown(d.getActivity(), ClassDetailsFragment.class)), "Module 1");
        JsonObject mat = asTeacher("api/teacher/classroom/material/all", "class_id", onlyClass().get("classroom_id").getAsString())
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Matter", mat.get("title").getAsString());
        assertEquals("matter.pdf", mat.getAsJsonObject("attachment").get("filename").getAsString());
        // The server records the attachment's type; here it is application/pdf for a .pdf file.
        assertEquals("application/pdf", mat.get("type").getAsString());
    }

    @Test
    public void lessonFormRefusalsShowOnTheFields() {
        ClassDetailsFragment d = newClass("Science 6");
        FragmentActivity ca = d.getActivity();
        // The name is empty and no file is attached, but the title is given.
        CreateMatsFragment f = addLesson(lessons(d), "", "Energy", null);
        waitForToast("The name field is required.");
        assertTrue(f.isResumed());
        assertEquals("The name field is required.", String.valueOf(((EditText) view(ca, R.id.nameET)).getError()));
        // The file error sits on the fileNameTXT TextView; lessonET has no error because a title
        // was typed.
        assertEquals("The file field is required.", String.valueOf(((TextView) view(ca, R.id.fileNameTXT)).getError()));
        assertNull(((EditText) view(ca, R.id.lessonET)).getError());
    }

    @Test
    public void editALesson() throws IOException {
        ClassDetailsFragment d = newClass("Math 4");
        addLesson(lessons(d), "Module 1", "Fractions", file("fractions.pdf", false));
        waitForToast("Material created.");
        FragmentActivity ca = d.getActivity();
        click(rowWithText(lessonList(shown(ca, ClassDetailsFragment.class)), "Module 1"), R.id.moreBTN);
        tapPopupItem("Edit");
        shown(ca, UpdateMatsFragment.class);
        // The form opens filled with the lesson's data, and its send button reads Update.
        assertEquals("Fractions", text(ca, R.id.lessonET));
        assertEquals("Update", text(ca, R.id.createBTN));
        type(ca, R.id.nameET, "Module 1A");
        type(ca, R.id.lessonET, "Fractions and decimals");
        click(ca, R.id.createBTN);
        waitForToast("Material updated.");
        rowWithText(lessonList(shown(ca, ClassDetailsFragment.class)), "Module 1A");
        JsonObject mat = asTeacher("api/teacher/classroom/material/all", "class_id", onlyClass().get("classroom_id").getAsString())
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Fractions and decimals", mat.get("title").getAsString());
        // The attachment is kept when no new file is picked.
        assertEquals("fractions.pdf", mat.getAsJsonObject("attachment").get("filename").getAsString());
    }

    @Test
    public void deleteALesson() throws IOException {
        ClassDetailsFragment d = newClass("Math 5");
        addLesson(lessons(d), "Module 1", "Ratios", file("ratios.pdf", false));
        waitForToast("Material created.");
        FragmentActivity ca = d.getActivity();
        ClassDetailsFragment back = shown(ca, ClassDetailsFragment.class);
        click(rowWithText(lessonList(back), "Module 1"), R.id.moreBTN);
        tapPopupItem("Delete");
        // The lesson is removed only after the confirmation dialog is answered yes.
        answerDialog("Are you sure you want to remove this Lesson?", true);
        waitForToast("Material deleted.");
        ClassMatsFragment m = child(back, R.id.classCON, ClassMatsFragment.class);
        // With its only lesson gone, the list shows placeholder2 again, and the server has no
        // materials left.
        waitUntil("placeholder", () -> view(m.getView(), R.id.placeholder2).isShown());
        assertEquals(0, asTeacher("api/teacher/classroom/material/all", "class_id", onlyClass().get("classroom_id").getAsString())
                .getAsJsonArray("data").size());
    }

    /** The lesson's overview, opened from its row. */
    protected MaterialOverviewFragment openLesson(ClassDetailsFragment d, String name) {
        FragmentActivity ca = d.getActivity();
        // Clicking the row itself, not its moreBTN, opens the lesson's overview.
        rowWithText(lessonList(shown(ca, ClassDetailsFragment.class)), name).performClick();
        idle();
        return shown(ca, MaterialOverviewFragment.class);
    }

    @Test
    public void viewALessonAndOpenItsAttachment() throws IOException {
        ClassDetailsFragment d = newClass("Math 6");
        addLesson(lessons(d), "Module 1", "Geometry", file("geometry.pdf", false));
        waitForToast("Material created.");
        MaterialOverviewFragment mo = openLesson(d, "Module 1");
        View v = mo.getView();
        assertEquals("Geometry", text(v, R.id.nameTXT));
        assertEquals("Read pages 1-10 of Geometry", text(v, R.id.descTXT));
        assertEquals("geometry.pdf", text(v, R.id.nameFileTXT));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(v, R.id.downloadBTN);
        Intent open = nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        String url = open.getData().toString();
        assertTrue(url, url.startsWith("http://127.0.0.1:" + server.port() + "/files/") && url.endsWith("geometry.pdf"));
    }

    @Test
    public void anImageAttachmentOpensInTheAppsViewer() throws IOException {
        ClassDetailsFragment d = newClass("Art 6");
        addLesson(lessons(d), "Module 1", "Colours", file("wheel.png", true));
        waitForToast("Material created.");
        MaterialOverviewFragment mo = openLesson(d, "Module 1");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(mo.getView(), R.id.downloadBTN);
        // For a PNG, downloadBTN opens ViewImageDialog inside the app and starts no activity.
        dialog(mo, ViewImageDialog.class);
        assertNull(nextStarted());
    }

    @Test
    public void postADiscussionComment() throws IOException {
        ClassDetailsFragment d = newClass("English 4");
        addLesson(lessons(d), "Module 1", "Nouns", file("nouns.pdf", false));
        waitForToast("Material created.");
        MaterialOverviewFragment mo = openLesson(d, "Module 1");
        View v = mo.getView();
        // placeholder2 is shown until the lesson has comments.
        waitUntil("no comments yet", () -> view(v, R.id.placeholder2).isShown());
        ((EditText) view(v, R.id.messageET)).setText("Please read before Friday.");
        // sendBTN posts the text in messageET. The new row must show the message and the name Ana
        // Reyes, and the input is cleared afterwards.
        click(v, R.id.sendBTN);
        RecyclerView rv = (RecyclerView) view(v, R.id.discussionRV);
        View r = rowWithText(rv, "Please read before Friday.");
        assertNotNull(withText(r, "Ana Reyes"));
        assertEquals("", text(v, R.id.messageET));
    }

    @Test
    public void anEmptyCommentIsNotSent() throws IOException {
        ClassDetailsFragment d = newClass("English 5");
        addLesson(lessons(d), "Module 1", "Verbs", file("verbs.pdf", false));
        waitForToast("Material created.");
        MaterialOverviewFragment mo = openLesson(d, "Module 1");
        waitUntil("no comments yet", () -> view(mo.getView(), R.id.placeholder2).isShown());
        // Sending with an empty messageET shows no progress dialog, and the server stores no
        // discussion.
        click(mo.getView(), R.id.sendBTN);
        assertFalse(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog && ShadowDialog.getLatestDialog().isShowing());
        String cid = onlyClass().get("classroom_id").getAsString();
        // classroom_material_id of the only lesson is needed to query its discussion.
        String mid = asTeacher("api/teacher/classroom/material/all", "class_id", cid).getAsJsonArray("data").get(0).getAsJsonObject().get("classroom_material_id").getAsString();
        assertEquals(0, asTeacher("api/teacher/classroom/discussion/all", "class_id", cid, "material_id", mid).getAsJsonArray("data").size());
    }

    @Test
    public void deleteACommentForMeOrForEveryone() throws IOException {
        ClassDetailsFragment d = newClass("English 6");
        // Ana is an approved member; her token shows what someone other than the teacher sees.
        String ana = joined(true, "Ana")[0];
        addLesson(lessons(d), "Module 1", "Adjectives", file("adjectives.pdf", false));
        waitForToast("Material created.");
        MaterialOverviewFragment mo = openLesson(d, "Module 1");
        View v = mo.getView();
        RecyclerView rv = (RecyclerView) view(v, R.id.discussionRV);
        // Each message must appear in the list before the next one is sent.
        for (String m : new String[]{"First note", "Second note"}) {
            ((EditText) view(v, R.id.messageET)).setText(m);
            click(v, R.id.sendBTN);
            rowWithText(rv, m);
        }
        String cid = onlyClass().get("classroom_id").getAsString();
        String mid = asTeacher("api/teacher/classroom/material/all", "class_id", cid).getAsJsonArray("data").get(0).getAsJsonObject().get("classroom_material_id").getAsString();
        click(rowWithText(rv, "First note"), R.id.moreBTN);
        // "Delete for me" hides the message only for the teacher: the list loses First note but
        // keeps Second note.
        tapPopupItem("Delete for me");
        waitUntil("hidden for me", () -> withText(rv, "First note") == null && withText(rv, "Second note") != null);
        // Ana still sees both messages, queried with her token on the teacher's discussion path.
        assertEquals(2, api(ana, "api/teacher/classroom/discussion/all", "class_id", cid, "material_id", mid).getAsJsonArray("data").size());
        click(rowWithText(rv, "Second note"), R.id.moreBTN);
        // "Delete for everyone" removes Second note on the server.
        tapPopupItem("Delete for everyone");
        // The teacher's list is now empty, since First note is hidden from the teacher and Second
        // note is gone for everyone.
        waitUntil("deleted", () -> rv.getAdapter().getItemCount() == 0);
        JsonArray left = api(ana, "api/teacher/classroom/discussion/all", "class_id", cid, "material_id", mid).getAsJsonArray("data");
        // Ana sees only First note, because hiding it for the teacher did not delete it.
        assertEquals(1, left.size());
        assertEquals("First note", left.get(0).getAsJsonObject().get("content").getAsString());
    }

    // ------------------------------------------------------------ activities and submissions

    protected RecyclerView activities(ClassDetailsFragment d) {
        // Same wait as in lessons, here before selecting tab 2.
        waitUntil("class details", d::isResumed);
        ((TabLayout) view(d.getView(), R.id.classTL)).getTabAt(2).select();
        idle();
        // actsRV lives in the details fragment's own view, not in a child fragment.
        return (RecyclerView) view(d.getView(), R.id.actsRV);
    }

    /** Picks a date in the calendar dialog the screen opened. */
    protected void pickDate(Fragment screen, int y, int m, int day) {
        // m is a 1-based month, while DatePicker months start at 0, so updateDate receives m - 1.
        // For example, pickDate(f, 2031, 3, 15) passes month 2 and the field then shows
        // 2031-03-15.
        CalendarDialog cal = dialog(screen, CalendarDialog.class);
        ((DatePicker) view(cal.getView(), R.id.birthdayDP)).updateDate(y, m - 1, day);
        click(cal.getView(), R.id.positiveBTN);
        // Advances the main looper's clock by 200 ms so work posted with a delay after the confirm
        // button can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Activities ▸ create: name, description, deadline from the calendar, a file, then send. */
    protected CreateActsFragment addActivity(ClassDetailsFragment d, String name, boolean deadline, File attachment) {
        FragmentActivity ca = d.getActivity();
        // The activities tab is selected first, because createBTN is looked up in the details
        // fragment's view.
        activities(d);
        click(d.getView(), R.id.createBTN);
        CreateActsFragment f = shown(ca, CreateActsFragment.class);
        type(ca, R.id.nameET, name);
        type(ca, R.id.descET, "Answer all items of " + name);
        if (deadline) {
            click(ca, R.id.dobTXT);
            // Every activity made here has the same deadline, which the tests below expect as
            // 2031-03-15.
            pickDate(f, 2031, 3, 15);
            assertEquals("2031-03-15", text(ca, R.id.dobTXT));
        }
        // Without an attachment the picker is never opened, which the refusal test relies on.
        if (attachment != null) {
            FilePickerActivity.setPickedFile(attachment);
            click(ca, R.id.uploadBTN);
            returnResult(ca, FilePickerActivity.class);
        }
        click(ca, R.id.createBTN);
        return f;
    }

    protected JsonObject onlyActivity() {
        // Fails unless there is exactly one class and that class has exactly one activity.
        JsonArray a = asTeacher("api/teacher/classroom/activity/all", "class_id", onlyClass().get("classroom_id").getAsString()).getAsJsonArray("data");
        assertEquals(1, a.size());
        return a.get(0).getAsJsonObject();
    }

    @Test
    public void listClassActivities() throws IOException {
        ClassDetailsFragment d = newClass("Science 3");
        RecyclerView rv = activities(d);
        waitUntil("empty", () -> view(d.getView(), R.id.placeholder2).isShown());
        addActivity(d, "Quiz 1", true, file("quiz1.pdf", false));
        waitForToast("Activity created.");
        ClassDetailsFragment back = shown(d.getActivity(), ClassDetailsFragment.class);
        View r = rowWithText((RecyclerView) view(back.getView(), R.id.actsRV), "Quiz 1");
        // The row shows the deadline after the prefix "Deadline: ".
        assertNotNull(withText(r, "Deadline: 2031-03-15"));
    }

    @Test
    public void createAnActivityWithDeadlineAndFile() throws IOException {
        ClassDetailsFragment d = newClass("Science 2");
        addActivity(d, "Worksheet 1", true, file("worksheet.pdf", false));
        waitForToast("Activity created.");
        shown(d.getActivity(), ClassDetailsFragment.class);
        JsonObject a = onlyActivity();
        assertEquals("Worksheet 1", a.get("name").getAsString());
        // deadline_at comes back from the server as a plain year-month-day date.
        assertEquals("2031-03-15", a.get("deadline_at").getAsString());
        assertEquals("worksheet.pdf", a.getAsJsonObject("attachment").get("filename").getAsString());
    }

    @Test
    public void activityWithoutDeadlineOrFileIsRefusedOnTheFields() {
        ClassDetailsFragment d = newClass("Science 1");
        FragmentActivity ca = d.getActivity();
        CreateActsFragment f = addActivity(d, "Worksheet 2", false, null);
        waitForToast("The deadline field is required.");
        assertTrue(f.isResumed());
        // Both missing fields are flagged on their own views: dobTXT for the deadline and
        // fileNameTXT for the file.
        assertEquals("The deadline field is required.", String.valueOf(((TextView) view(ca, R.id.dobTXT)).getError()));
        assertEquals("The file field is required.", String.valueOf(((TextView) view(ca, R.id.fileNameTXT)).getError()));
    }

    /** The activity's edit form, from its row menu. */
    protected UpdateActsFragment editActivity(ClassDetailsFragment d, String name) {
        FragmentActivity ca = d.getActivity();
        // Uses whichever details fragment is shown now, since d may have been replaced when a form
        // closed.
        ClassDetailsFragment back = shown(ca, ClassDetailsFragment.class);
        click(rowWithText((RecyclerView) view(back.getView(), R.id.actsRV), name), R.id.moreBTN);
        tapPopupItem("Edit");
        return shown(ca, UpdateActsFragment.class);
    }

    @Test
    public void editAnActivityAndMoveItsDeadline() throws IOException {
        ClassDetailsFragment d = newClass("Math 3");
        addActivity(d, "Drill 1", true, file("drill.pdf", false));
        waitForToast("Activity created.");
        FragmentActivity ca = d.getActivity();
        UpdateActsFragment u = editActivity(d, "Drill 1");
        // The form opens filled with the stored deadline and file name.
        assertEquals("2031-03-15", text(ca, R.id.dobTXT));
        assertEquals("drill.pdf", text(ca, R.id.fileNameTXT));
        type(ca, R.id.nameET, "Drill 1 (revised)");
        // The name change is saved with the Update button.
        click(ca, R.id.createBTN);
        waitForToast("Activity updated.");
        assertEquals("Drill 1 (revised)", onlyActivity().get("name").getAsString());
        // On the update form, picking a date saves the deadline at once under its own toast, and
        // the form stays open. For example, 2031, 4, 2 is stored as 2031-04-02.
        click(ca, R.id.dobTXT);
        pickDate(u, 2031, 4, 2);
        waitForToast("Deadline updated.");
        assertTrue(u.isResumed());
        assertEquals("2031-04-02", onlyActivity().get("deadline_at").getAsString());
    }

    @Test
    public void deleteAnActivity() throws IOException {
        ClassDetailsFragment d = newClass("Math 2");
        addActivity(d, "Drill 2", true, file("drill2.pdf", false));
        waitForToast("Activity created.");
        ClassDetailsFragment back = shown(d.getActivity(), ClassDetailsFragment.class);
        click(rowWithText((RecyclerView) view(back.getView(), R.id.actsRV), "Drill 2"), R.id.moreBTN);
        tapPopupItem("Delete");
        // The activity is removed only after the confirmation dialog is answered yes.
        answerDialog("Are you sure you want to remove this Activity?", true);
        waitForToast("Activity deleted.");
        // placeholder2 returns once the class has no activities.
        waitUntil("placeholder", () -> view(back.getView(), R.id.placeholder2).isShown());
        assertEquals(0, asTeacher("api/teacher/classroom/activity/all", "class_id", onlyClass().get("classroom_id").getAsString())
                .getAsJsonArray("data").size());
    }

    /** An activity that Ana handed in and Ben did not, opened on its overview. */
    protected ActivityOverviewFragment handedIn(String cls) throws IOException {
        ClassDetailsFragment d = newClass(cls);
        String[] st = joined(true, "Ana", "Ben");
        addActivity(d, "Essay 1", true, file("essay.pdf", false));
        waitForToast("Activity created.");
        // Ana's submission is made directly on the server, using the activity's id and her numeric
        // id from idOf(st[0]); Ben hands nothing in.
        server.submitReport(onlyActivity().get("classroom_activity_id").getAsInt(), idOf(st[0]), "ana-essay.pdf", "%PDF-1.4 ana".getBytes(StandardCharsets.UTF_8));
        ClassDetailsFragment back = shown(d.getActivity(), ClassDetailsFragment.class);
        // Clicking the row itself opens the activity's overview.
        rowWithText((RecyclerView) view(back.getView(), R.id.actsRV), "Essay 1").performClick();
        idle();
        return shown(d.getActivity(), ActivityOverviewFragment.class);
    }

    @Test
    public void viewAnActivityAndItsSubmissions() throws IOException {
        ActivityOverviewFragment ao = handedIn("Filipino 5");
        View v = ao.getView();
        assertEquals("Essay 1", text(v, R.id.nameTXT));
        assertEquals("essay.pdf", text(v, R.id.fileNameTXT));
        RecyclerView rv = (RecyclerView) view(v, R.id.reportRV);
        // Each approved student has a row, whether or not they handed anything in.
        View ana = rowWithText(rv, "Ana Cruz"), ben = rowWithText(rv, "Ben Cruz");
        idle();
        // Exactly two rows, for Ana and Ben.
        assertEquals(2, rv.getAdapter().getItemCount());
        // Only a row with a submission shows the file and menu buttons: Ana's has both, Ben's has
        // neither.
        assertTrue(view(ana, R.id.fileBTN).isShown() && view(ana, R.id.moreBTN).isShown());
        assertFalse(view(ben, R.id.fileBTN).isShown() || view(ben, R.id.moreBTN).isShown());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(ana, R.id.fileBTN);
        Intent open = nextStarted();
        assertEquals("application/pdf", open.getType());
        // The intent opens Ana's own file, not the activity's attachment.
        assertTrue(open.getData().toString().endsWith("ana-essay.pdf"));
        // After the activity is recreated, the overview is still shown with the same activity.
        ClassActivity rotated = recreate((ClassActivity) ao.getActivity());
        assertEquals("Essay 1", text(shown(rotated, ActivityOverviewFragment.class).getView(), R.id.nameTXT));
    }

    @Test
    public void approveAndGradeASubmission() throws IOException {
        ActivityOverviewFragment ao = handedIn("Filipino 6");
        RecyclerView rv = (RecyclerView) view(ao.getView(), R.id.reportRV);
        click(rowWithText(rv, "Ana Cruz"), R.id.moreBTN);
        tapPopupItem("Approve");
        ApproveDialog dlg = dialog(ao, ApproveDialog.class);
        View v = dlg.getView();
        assertEquals("Ana Cruz", text(v, R.id.studNameTXT));
        ((EditText) view(v, R.id.remarkET)).setText("Needs more examples");
        ((EditText) view(v, R.id.scoreET)).setText("14");
        // A score of 14 with failedRB is expected to be stored as score_type failed, along with
        // the remark.
        click(v, R.id.failedRB);
        click(v, R.id.approveBTN);
        // The row shows the score once graded, and its menu button is then hidden.
        waitUntil("graded", () -> withText(rowWithText(rv, "Ana Cruz"), "14") != null);
        assertFalse(view(rowWithText(rv, "Ana Cruz"), R.id.moreBTN).isShown());
        // The first report is Ana's, the only one handed in.
        JsonObject r = asTeacher("api/teacher/classroom/report/all", "class_id", onlyClass().get("classroom_id").getAsString(),
                "activity_id", onlyActivity().get("classroom_activity_id").getAsString()).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("failed", r.get("score_type").getAsString());
        assertEquals("Needs more examples", r.get("remarks").getAsString());
    }

    @Test
    public void declineASubmission() throws IOException {
        ActivityOverviewFragment ao = handedIn("Filipino 3");
        RecyclerView rv = (RecyclerView) view(ao.getView(), R.id.reportRV);
        click(rowWithText(rv, "Ana Cruz"), R.id.moreBTN);
        tapPopupItem("Decline");
        DeclineDialog dlg = dialog(ao, DeclineDialog.class);
        ((EditText) view(dlg.getView(), R.id.remarkET)).setText("Wrong file");
        click(dlg.getView(), R.id.declineBTN);
        // The declined row shows the text Declined, and the server keeps the remark.
        waitUntil("declined", () -> withText(rowWithText(rv, "Ana Cruz"), "Declined") != null);
        JsonObject r = asTeacher("api/teacher/classroom/report/all", "class_id", onlyClass().get("classroom_id").getAsString(),
                "activity_id", onlyActivity().get("classroom_activity_id").getAsString()).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Wrong file", r.get("remarks").getAsString());
    }

    @Test
    public void gradingWithoutAScoreIsRefused() throws IOException {
        ActivityOverviewFragment ao = handedIn("Filipino 2");
        RecyclerView rv = (RecyclerView) view(ao.getView(), R.id.reportRV);
        click(rowWithText(rv, "Ana Cruz"), R.id.moreBTN);
        tapPopupItem("Approve");
        // Approving without a score is refused by the server's field message.
        click(dialog(ao, ApproveDialog.class).getView(), R.id.approveBTN);
        waitForToast("The score field is required.");
        // The refused submission keeps its menu, so it can still be graded.
        assertTrue(view(rowWithText(rv, "Ana Cruz"), R.id.moreBTN).isShown());
    }
}
