package com.dorraria.gabayguro.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Classes (jobs C1–C9): create, list, open, overview, passcode, SMS invite, video dialog, edit, delete. */
public class ClassesTest extends AppTest {
    protected MainActivity main;
    protected String teacherToken;

    // ------------------------------------------------------------ helpers

    protected static View in(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull("no view " + root.getResources().getResourceEntryName(id), v);
        return v;
    }

    protected void tap(View root, int id) {
        in(root, id).performClick();
        idle();
    }

    protected static String textOf(View root, int id) {
        return ((TextView) in(root, id)).getText().toString();
    }

    protected static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = withText(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** The list row that shows the text, once it is shown. */
    protected View row(RecyclerView rv, String text) {
        waitUntil("row " + text, () -> rowOrNull(rv, text) != null);
        return rowOrNull(rv, text);
    }

    protected static View rowOrNull(RecyclerView rv, String text) {
        if (!rv.isShown()) return null;
        for (int i = 0; i < rv.getChildCount(); i++) if (withText(rv.getChildAt(i), text) != null) return rv.getChildAt(i);
        return null;
    }

    /** Picks the item with this title from the popup menu shown last. */
    protected void menu(String title) {
        idle();
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup menu", w);
        ListView list = listIn(w.getContentView());
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (title.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, list.getAdapter().getItemId(i));
                idle();
                return;
            }
        throw new AssertionError("no menu item " + title);
    }

    private static ListView listIn(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            ListView l = listIn(((ViewGroup) v).getChildAt(i));
            if (l != null) return l;
        }
        return null;
    }

    /** Answers Yes to the confirmation shown last, after checking its question. */
    protected void confirm(String question) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof AlertDialog && d.isShowing());
        assertEquals(question, ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @SuppressWarnings("unchecked")
    protected <F extends Fragment> F child(Fragment parent, int container, Class<F> type) {
        waitUntil(type.getSimpleName(), () -> type.isInstance(parent.getChildFragmentManager().findFragmentById(container))
                && parent.getChildFragmentManager().findFragmentById(container).isResumed());
        return (F) parent.getChildFragmentManager().findFragmentById(container);
    }

    @SuppressWarnings("unchecked")
    protected <D extends DialogFragment> D dialog(Fragment parent, Class<D> type) {
        waitUntil(type.getSimpleName(), () -> parent.getChildFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return (D) parent.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    /** A file the pickers hand back. */
    protected static File file(String name, boolean image) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        try (OutputStream out = new FileOutputStream(f)) {
            if (image) {
                Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
                b.eraseColor(Color.BLUE);
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            } else out.write(("%PDF-1.4 " + name).getBytes(StandardCharsets.UTF_8));
        }
        return f;
    }

    /** Runs the activity the screen started for a result and hands its result back, as Android would. */
    protected void returnResult(Activity from, Class<? extends Activity> picker, Intent answerFor) {
        Intent started = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(picker.getName(), started.getComponent() == null ? null : started.getComponent().getClassName());
        Activity p = Robolectric.buildActivity(picker, started).setup().get();
        shadowOf(from).receiveResult(started, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        idle();
    }

    /** The image the user picks in the image picker dialog opened from the screen. */
    protected void pickImage(Activity from, Fragment screen, File image) {
        DialogFragment picker = dialog(screen, com.asksira.bsimagepicker.BSImagePicker.class);
        picker.getView().performClick();
        idle();
        Intent started = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, started.getAction());
        shadowOf(from).receiveResult(started, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        idle();
    }

    /** A POST to the stand-in server as a client app would send it. */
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

    /** A student of the student app: an account and its log-in token. */
    protected static String student(String fname, String lname) {
        String u = unique("student");
        server.addUser(u, "secret123", fname, lname, "student", u + "@student.ph", "+639181234567");
        JsonObject r = api(null, "api/auth/login", "username", u, "password", "secret123");
        assertTrue(r.toString(), r.get("status").getAsBoolean());
        return r.get("token").getAsString();
    }

    /** The student asks to join with the class ID and passcode the teacher shared. */
    protected static JsonObject join(String studentToken, String classCode, String passcode) {
        return api(studentToken, "api/student/classroom/join", "class_code", classCode, "passcode", passcode);
    }

    protected JsonObject asTeacher(String path, String... kv) { return api(teacherToken, path, kv); }

    /** Logs a new teacher in and opens the workspace tab. */
    protected WorkSpaceFragment workspace() {
        main = logIn(newTeacher());
        teacherToken = Data.getString("authorization");
        click(main, R.id.communityCon);
        return shown(main, WorkSpaceFragment.class);
    }

    /** Workspace ▸ create: fills the class form and sends it; returns the form's activity. */
    protected ClassActivity createClass(WorkSpaceFragment ws, String name, String desc, boolean subject, boolean active) {
        tap(ws.getView(), R.id.createBTN);
        ClassActivity form = follow(ClassActivity.class);
        CreateClassFragment f = shown(form, CreateClassFragment.class);
        type(form, R.id.nameET, name);
        type(form, R.id.descET, desc);
        if (subject) click(form, R.id.subjectRB);
        if (!active) click(form, R.id.noRB);
        click(form, R.id.createBTN);
        return form;
    }

    /** Workspace ▸ view all ▸ the class: its details screen. */
    protected ClassDetailsFragment openClass(String name) {
        click(main, R.id.viewAllBTN);
        ClassActivity list = follow(ClassActivity.class);
        ClassFragment f = shown(list, ClassFragment.class);
        row((RecyclerView) in(f.getView(), R.id.classesRV), name).performClick();
        idle();
        return shown(list, ClassDetailsFragment.class);
    }

    /** A new teacher's class, opened on its Overview tab. */
    protected ClassDetailsFragment newClass(String name) {
        ClassActivity form = createClass(workspace(), name, "About " + name, false, true);
        waitUntil("class created", form::isFinishing);
        return openClass(name);
    }

    protected ClassOverviewFragment overview(ClassDetailsFragment d) {
        ClassOverviewFragment o = child(d, R.id.classCON, ClassOverviewFragment.class);
        waitUntil("class shown", () -> !textOf(o.getView(), R.id.classCodeTXT).isEmpty());
        return o;
    }

    protected JsonObject onlyClass() {
        JsonArray all = asTeacher("api/teacher/classroom/all").getAsJsonArray("data");
        assertEquals(1, all.size());
        return all.get(0).getAsJsonObject();
    }

    // ------------------------------------------------------------ jobs

    @Test
    public void c1CreateAClass() {
        WorkSpaceFragment ws = workspace();
        ClassActivity form = createClass(ws, "Grade 5 Science", "Tuesdays and Thursdays", true, false);
        waitForToast("Class created.");
        assertTrue(form.isFinishing());
        JsonObject c = onlyClass();
        assertEquals("Grade 5 Science", c.get("name").getAsString());
        assertEquals("Tuesdays and Thursdays", c.get("description").getAsString());
        assertEquals("subject_class", c.get("class_type").getAsString());
        assertEquals("inactive", c.get("status").getAsString());
    }

    @Test
    public void c1ClassFormRefusedWithoutNameShowsTheFieldError() {
        ClassActivity form = createClass(workspace(), "", "No name", false, true);
        waitForToast("The name field is required.");
        assertFalse(form.isFinishing());
        assertEquals("The name field is required.", String.valueOf(((EditText) view(form, R.id.nameET)).getError()));
        assertEquals(0, asTeacher("api/teacher/classroom/all").getAsJsonArray("data").size());
    }

    @Test
    public void c2ListMyClasses() {
        WorkSpaceFragment ws = workspace();
        waitUntil("created", createClass(ws, "Math 6", "Room 2", false, true)::isFinishing);
        waitUntil("created", createClass(ws, "English 6", "Room 3", false, true)::isFinishing);
        click(main, R.id.viewAllBTN);
        ClassActivity list = follow(ClassActivity.class);
        ClassFragment f = shown(list, ClassFragment.class);
        RecyclerView rv = (RecyclerView) in(f.getView(), R.id.classesRV);
        row(rv, "Math 6");
        row(rv, "English 6");
        assertEquals("Classes", list.getTitle().toString());
    }

    @Test
    public void c3OpenAClassShowsItsTabs() {
        ClassDetailsFragment d = newClass("Araling Panlipunan");
        com.google.android.material.tabs.TabLayout tl = (com.google.android.material.tabs.TabLayout) in(d.getView(), R.id.classTL);
        assertEquals(3, tl.getTabCount());
        overview(d);
        tl.getTabAt(1).select();
        idle();
        child(d, R.id.classCON, com.dorraria.gabayguro.android.fragment.classes.ClassMatsFragment.class);
        tl.getTabAt(2).select();
        idle();
        assertTrue(in(d.getView(), R.id.actsCON).isShown());
        assertFalse(in(d.getView(), R.id.classCON).isShown());
        assertEquals(View.VISIBLE, d.getActivity().findViewById(R.id.activityIconBTN).getVisibility());
    }

    @Test
    public void c4OverviewShowsTheClassAndItsFirstStudents() {
        ClassDetailsFragment d = newClass("Filipino 4");
        ClassOverviewFragment o = overview(d);
        JsonObject c = onlyClass();
        View v = o.getView();
        assertEquals("Filipino 4", textOf(v, R.id.nameTXT));
        assertEquals("About Filipino 4", textOf(v, R.id.descTXT));
        assertEquals(c.get("class_code").getAsString(), textOf(v, R.id.classIDTXT));
        assertEquals(c.get("classroom_passcode").getAsString(), textOf(v, R.id.classCodeTXT));
        assertTrue(in(v, R.id.placeHolderTXT).isShown());
        for (String n : new String[]{"Ana", "Ben", "Carlo", "Dina", "Ely"}) {
            assertTrue(join(student(n, "Cruz"), textOf(v, R.id.classIDTXT), textOf(v, R.id.classCodeTXT)).get("status").getAsBoolean());
        }
        for (com.google.gson.JsonElement s : asTeacher("api/teacher/classroom/student/pending", "class_id", c.get("classroom_id").getAsString()).getAsJsonArray("data")) {
            JsonObject st = s.getAsJsonObject();
            asTeacher("api/teacher/classroom/student/approve", "class_id", c.get("classroom_id").getAsString(),
                    "student_id", st.get("student_id").getAsString(), "classroom_student_id", st.get("classroom_student_id").getAsString());
        }
        ((com.google.android.material.tabs.TabLayout) in(d.getView(), R.id.classTL)).getTabAt(1).select();
        idle();
        ((com.google.android.material.tabs.TabLayout) in(d.getView(), R.id.classTL)).getTabAt(0).select();
        ClassOverviewFragment again = overview(d);
        RecyclerView rv = (RecyclerView) in(again.getView(), R.id.studentRV);
        waitUntil("three students", () -> rv.getAdapter().getItemCount() == 3);
        assertEquals("+2", textOf(again.getView(), R.id.studentNumTXT));
        assertTrue(in(again.getView(), R.id.studentNumCON).isShown());
    }

    @Test
    public void c5RefreshThePasscode() {
        ClassOverviewFragment o = overview(newClass("Music 3"));
        String old = textOf(o.getView(), R.id.classCodeTXT);
        tap(o.getView(), R.id.refreshBTN);
        confirm("Are you sure you want to refresh the passcode?");
        waitForToast("Passcode updated.");
        waitUntil("new passcode shown", () -> !textOf(o.getView(), R.id.classCodeTXT).equals(old));
        assertEquals(onlyClass().get("classroom_passcode").getAsString(), textOf(o.getView(), R.id.classCodeTXT));
    }

    @Test
    public void c6ShareTheInviteBySms() {
        ClassOverviewFragment o = overview(newClass("Science 5"));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(o.getView(), R.id.shareBTN);
        Intent sms = shadowOf(o.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("sms", sms.getData().getScheme());
        String body = sms.getStringExtra("sms_body");
        JsonObject c = onlyClass();
        assertTrue(body, body.contains("CLASS ID -  " + c.get("class_code").getAsString() + " (Science 5)"));
        assertTrue(body, body.contains("Here’s our Class Passcode : " + c.get("classroom_passcode").getAsString()));
        assertTrue(join(student("Ana", "Cruz"), c.get("class_code").getAsString(), c.get("classroom_passcode").getAsString()).get("status").getAsBoolean());
    }

    @Test
    public void c7VideoSessionDialog() {
        ClassOverviewFragment o = overview(newClass("PE 2"));
        tap(o.getView(), R.id.videoBTN);
        VideoSessionDialog dlg = dialog(o, VideoSessionDialog.class);
        assertNotNull(withText(dlg.getView(), "Video sessions are not available yet."));
        tap(dlg.getView(), R.id.dissmissBTN);
        waitUntil("dialog closed", () -> o.getChildFragmentManager().findFragmentByTag(ClassOverviewFragment.TAG) == null);
    }

    @Test
    public void c8EditAClassAndItsIcon() throws IOException {
        ClassDetailsFragment d = newClass("Health 1");
        overview(d);
        FragmentActivity ca = d.getActivity();
        click(ca, R.id.activityIconBTN);
        UpdateClassFragment u = shown(ca, UpdateClassFragment.class);
        waitUntil("form filled", () -> text(ca, R.id.nameET).equals("Health 1"));
        assertTrue(((android.widget.RadioButton) view(ca, R.id.adviseRB)).isChecked());
        assertTrue(((android.widget.RadioButton) view(ca, R.id.yesRB)).isChecked());
        type(ca, R.id.nameET, "Health 2");
        click(ca, R.id.subjectRB);
        click(ca, R.id.iconIMG);
        pickImage(ca, u, file("icon.png", true));
        click(ca, R.id.createBTN);
        waitForToast("Class updated.");
        ClassDetailsFragment back = shown(ca, ClassDetailsFragment.class);
        waitUntil("new name shown", () -> textOf(overview(back).getView(), R.id.nameTXT).equals("Health 2"));
        JsonObject c = onlyClass();
        assertEquals("subject_class", c.get("class_type").getAsString());
        assertTrue(c.getAsJsonObject("thumbnail").get("full_path").getAsString().endsWith(".jpg"));
    }

    @Test
    public void c9DeleteAClass() {
        ClassDetailsFragment d = newClass("Art 3");
        overview(d);
        FragmentActivity ca = d.getActivity();
        click(ca, R.id.activityIconBTN);
        shown(ca, UpdateClassFragment.class);
        click(ca, R.id.removePassBTN);
        confirm("Are you sure you want to delete this classroom?");
        waitForToast("Class deleted.");
        MainActivity back = follow(MainActivity.class);
        shown(back, WorkSpaceFragment.class);
        assertEquals(0, asTeacher("api/teacher/classroom/all").getAsJsonArray("data").size());
    }
}
