package com.dorraria.gabayguro.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorraria.gabayguro.AppTest;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.ClassActivity;
import com.dorraria.gabayguro.android.activity.MainActivity;
import com.dorraria.gabayguro.android.dialog.ViewImageDialog;
import com.dorraria.gabayguro.android.fragment.assessment.AddStudentFragment;
import com.dorraria.gabayguro.android.fragment.assessment.ClassAssessmentFragment;
import com.dorraria.gabayguro.android.fragment.assessment.ClassRecordDetailsFragment;
import com.dorraria.gabayguro.android.fragment.assessment.ClassRecordFragment;
import com.dorraria.gabayguro.android.fragment.assessment.CreateAssessmentFragment;
import com.dorraria.gabayguro.android.fragment.assessment.UpdateStudentFragment;
import com.dorraria.gabayguro.android.fragment.main.WorkSpaceFragment;
import com.dorraria.gabayguro.data.preference.Data;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import dk.nodes.filepicker.FilePickerActivity;

public class ClassRecordTest extends AppTest {

    // ---- D1–D8

    @Test
    public void createRecordForAdvisingClass() throws Exception {
        MainActivity main = logIn(newTeacher());
        advisingClass("Grade 5 - Rizal");
        ClassActivity screen = createRecord(main, "Grade 5 - Rizal");
        waitForToast("Class record created.");
        assertEquals("Class Record", screen.getTitle().toString());
        row(view(screen, R.id.classesRV), "Grade 5 - Rizal");
    }

    @Test
    public void listClassRecords() throws Exception {
        MainActivity main = logIn(newTeacher());
        advisingClass("Grade 6 - Mabini");
        createRecord(main, "Grade 6 - Mabini");
        click(main, R.id.viewAssesmentsBTN);
        ClassActivity list = follow(ClassActivity.class);
        shown(list, ClassRecordFragment.class);
        row(view(list, R.id.classesRV), "Grade 6 - Mabini");
    }

    @Test
    public void viewRecordFromWorkspace() throws Exception {
        MainActivity main = logIn(newTeacher());
        advisingClass("Grade 4 - Luna");
        createRecord(main, "Grade 4 - Luna");
        ClassActivity screen = openRecord(main, "Grade 4 - Luna");
        assertEquals("Class Record Overview", screen.getTitle().toString());
        assertEquals(View.VISIBLE, view(screen, R.id.placeholder1).getVisibility());
        assertEquals(View.VISIBLE, view(screen, R.id.placeholder2).getVisibility());
    }

    @Test
    public void addStudentsSplitsByGender() throws Exception {
        ClassActivity screen = recordScreen();
        addStudent(screen, "Maria", "Cruz", "Dela", "Jr/Junior", true);
        waitForToast("Student added.");
        shown(screen, ClassRecordDetailsFragment.class);
        row(view(screen, R.id.femaleRV), "Cruz, Maria JR D.");
        addStudent(screen, "Jose", "Santos", "", null, false);
        row(view(screen, R.id.maleRV), "Santos, Jose");
        assertEquals(1, ((RecyclerView) view(screen, R.id.femaleRV)).getAdapter().getItemCount());
    }

    @Test
    public void editStudent() throws Exception {
        ClassActivity screen = recordScreen();
        addStudent(screen, "Jose", "Santos", "Reyes", "Sr/Senior", false);
        row(view(screen, R.id.maleRV), "Santos, Jose SR R.").findViewById(R.id.nameTXT).performClick();
        popup("Edit");
        shown(screen, UpdateStudentFragment.class);
        assertEquals("Update Student Details", screen.getTitle().toString());
        assertEquals("Jose", text(screen, R.id.fnameET));
        click(screen, R.id.submitBTN);
        waitForToast("You need to accept consent before proceeding.");
        type(screen, R.id.fnameET, "Josefa");
        click(screen, R.id.femaleRB);
        ((CheckBox) view(screen, R.id.checkbox)).setChecked(true);
        click(screen, R.id.submitBTN);
        waitForToast("Student updated.");
        shown(screen, ClassRecordDetailsFragment.class);
        row(view(screen, R.id.femaleRV), "Santos, Josefa SR R.");
        waitUntil("male list empty", () -> view(screen, R.id.placeholder1).getVisibility() == View.VISIBLE);
    }

    @Test
    public void removeStudent() throws Exception {
        ClassActivity screen = recordScreen();
        addStudent(screen, "Ana", "Lopez", "", null, true);
        row(view(screen, R.id.femaleRV), "Lopez, Ana").findViewById(R.id.nameTXT).performClick();
        popup("Delete");
        answer("Are you sure to remove this student?", true);
        waitForToast("Student removed.");
        waitUntil("female list empty", () -> view(screen, R.id.placeholder2).getVisibility() == View.VISIBLE);
    }

    @Test
    public void uploadQuarterGrade() throws Exception {
        ClassActivity screen = recordScreen();
        addStudent(screen, "Ana", "Lopez", "", null, true);
        ImageView q1 = row(view(screen, R.id.femaleRV), "Lopez, Ana").findViewById(R.id.firstIV);
        assertEquals(R.drawable.record_gallery, shadowOf(q1.getDrawable()).getCreatedFromResId());
        q1.performClick();
        pick(screen, png());
        answer("Are you sure you want to upload this image?", false);
        row(view(screen, R.id.femaleRV), "Lopez, Ana").findViewById(R.id.firstIV).performClick();
        pick(screen, png());
        answer("Are you sure you want to upload this image?", true);
        waitUntil("quarter 1 filled", () -> {
            View r = row(view(screen, R.id.femaleRV), "Lopez, Ana");
            return shadowOf(((ImageView) r.findViewById(R.id.firstIV)).getDrawable()).getCreatedFromResId() == R.drawable.record_image
                    && shadowOf(((ImageView) r.findViewById(R.id.secondIV)).getDrawable()).getCreatedFromResId() == R.drawable.record_gallery;
        });
    }

    @Test
    public void viewUploadedGrade() throws Exception {
        ClassActivity screen = recordScreen();
        addStudent(screen, "Ana", "Lopez", "", null, true);
        row(view(screen, R.id.femaleRV), "Lopez, Ana").findViewById(R.id.finalIV).performClick();
        pick(screen, png());
        answer("Are you sure you want to upload this image?", true);
        waitUntil("final filled", () -> shadowOf(((ImageView) row(view(screen, R.id.femaleRV), "Lopez, Ana")
                .findViewById(R.id.finalIV)).getDrawable()).getCreatedFromResId() == R.drawable.record_image);
        row(view(screen, R.id.femaleRV), "Lopez, Ana").findViewById(R.id.finalIV).performClick();
        Fragment details = current(screen);
        waitUntil("image viewer", () -> details.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ViewImageDialog));
    }

    // ---- rules and refusals

    @Test
    public void recordWithoutClassNeedsAName() throws Exception {
        MainActivity main = logIn(newTeacher());
        click(main, R.id.communityCon);
        shown(main, WorkSpaceFragment.class);
        click(main, R.id.createAssesmentsBTN);
        ClassActivity screen = follow(ClassActivity.class);
        shown(screen, ClassAssessmentFragment.class);
        click(screen, R.id.createBTN);
        shown(screen, CreateAssessmentFragment.class);
        assertEquals("", text(screen, R.id.nameET));
        click(screen, R.id.createBTN);
        waitForToast("The name field is required.");
        assertTrue(current(screen) instanceof CreateAssessmentFragment);
        type(screen, R.id.nameET, "Reading Club");
        click(screen, R.id.createBTN);
        shown(screen, ClassRecordFragment.class);
        row(view(screen, R.id.classesRV), "Reading Club");
    }

    @Test
    public void addStudentNeedsConsentAndNames() throws Exception {
        ClassActivity screen = recordScreen();
        click(screen, R.id.createBTN);
        shown(screen, AddStudentFragment.class);
        type(screen, R.id.lnameET, "Cruz");
        click(screen, R.id.submitBTN);
        waitForToast("Please accept our parent consent before submitting.");
        ((CheckBox) view(screen, R.id.checkbox)).setChecked(true);
        click(screen, R.id.submitBTN);
        waitForToast("The fname field is required.");
        assertEquals("The fname field is required.", String.valueOf(((TextView) view(screen, R.id.fnameET)).getError()));
        assertNull(((TextView) view(screen, R.id.lnameET)).getError());
        assertTrue(current(screen) instanceof AddStudentFragment);
    }

    // ---- steps

    /** Adds an advising class for the logged-in teacher through the server's class API (classes are another job's). */
    private void advisingClass(String name) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/api/teacher/classroom/create").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + Data.getString("authorization"));
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream o = c.getOutputStream()) {
            o.write(("name=" + URLEncoder.encode(name, "UTF-8") + "&description=Advisory&class_type=advising_class").getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"status\":true"));
    }

    /** Workspace ▸ create record ▸ the advising class ▸ create: returns the class screen showing the records. */
    private ClassActivity createRecord(MainActivity main, String className) {
        click(main, R.id.communityCon);
        shown(main, WorkSpaceFragment.class);
        click(main, R.id.createAssesmentsBTN);
        ClassActivity screen = follow(ClassActivity.class);
        shown(screen, ClassAssessmentFragment.class);
        assertEquals("Advising Classes", screen.getTitle().toString());
        row(view(screen, R.id.classesRV), className).performClick();
        shown(screen, CreateAssessmentFragment.class);
        assertEquals(className, text(screen, R.id.nameET));
        click(screen, R.id.createBTN);
        shown(screen, ClassRecordFragment.class);
        return screen;
    }

    /** Workspace ▸ the record in the assessments list. */
    private ClassActivity openRecord(MainActivity main, String name) {
        click(main, R.id.communityCon);
        WorkSpaceFragment ws = shown(main, WorkSpaceFragment.class);
        row(ws.getView().findViewById(R.id.assessmentRV), name).performClick();
        ClassActivity screen = follow(ClassActivity.class);
        ClassRecordDetailsFragment details = shown(screen, ClassRecordDetailsFragment.class);
        waitUntil("record name", () -> withText(details.getView(), name) != null);
        return screen;
    }

    private ClassActivity recordScreen() throws Exception {
        MainActivity main = logIn(newTeacher());
        advisingClass("Grade 3 - Bonifacio");
        createRecord(main, "Grade 3 - Bonifacio");
        return openRecord(main, "Grade 3 - Bonifacio");
    }

    private void addStudent(ClassActivity screen, String fname, String lname, String mname, String suffix, boolean female) {
        click(screen, R.id.createBTN);
        shown(screen, AddStudentFragment.class);
        assertEquals("Student Details", screen.getTitle().toString());
        type(screen, R.id.fnameET, fname);
        type(screen, R.id.lnameET, lname);
        type(screen, R.id.mnameET, mname);
        android.widget.Spinner spinner = view(screen, R.id.spinner);
        for (int i = 0; suffix != null && i < spinner.getCount(); i++) if (suffix.equals(spinner.getItemAtPosition(i).toString())) spinner.setSelection(i);
        if (female) click(screen, R.id.femaleRB);
        ((CheckBox) view(screen, R.id.checkbox)).setChecked(true);
        click(screen, R.id.submitBTN);
        shown(screen, ClassRecordDetailsFragment.class);
    }

    private File png() throws Exception {
        File f = File.createTempFile("grade", ".png");
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 0});
        f.deleteOnExit();
        return f;
    }

    /** Answers the file picker the screen started with this file. */
    private void pick(Activity host, File file) {
        FilePickerActivity.setPickedFile(file);
        idle();
        Intent asked = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(FilePickerActivity.class.getName(), asked.getComponent().getClassName());
        FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class, asked).create().get();
        shadowOf(host).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    private void answer(String message, boolean yes) {
        waitUntil("dialog " + message, () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && withText(d.getWindow().getDecorView(), message) != null;
        });
        Dialog d = ShadowDialog.getLatestDialog();
        int which = yes ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE;
        (d instanceof AlertDialog ? ((AlertDialog) d).getButton(which) : ((androidx.appcompat.app.AlertDialog) d).getButton(which)).performClick();
        idle();
    }

    /** Taps an item of the popup menu shown last. */
    @SuppressWarnings("unchecked")
    private void popup(String title) {
        idle();
        try {
            Object g = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field f = g.getClass().getDeclaredField("mViews");
            f.setAccessible(true);
            java.util.List<View> roots = new java.util.ArrayList<>((java.util.List<View>) f.get(g));
            for (int i = roots.size() - 1; i >= 0; i--) {
                ListView list = find(roots.get(i), ListView.class);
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
    private View row(View list, String text) {
        RecyclerView rv = (RecyclerView) list;
        View[] found = new View[1];
        waitUntil("row " + text, () -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 4000);
            for (int i = 0; i < rv.getChildCount(); i++) if (withText(rv.getChildAt(i), text) != null) found[0] = rv.getChildAt(i);
            return found[0] != null;
        });
        return found[0];
    }

    private static TextView withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = withText(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    private static <V extends View> V find(View v, Class<V> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            V t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }
}
