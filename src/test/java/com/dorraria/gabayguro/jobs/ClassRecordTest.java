/*
 * Exercises the class record screens reached from the workspace. Tests create a record for an
 * advising class or for a typed name, then add, edit and remove students and upload grade images
 * for them. A typical test logs in a fresh teacher and creates the advising class through the
 * server API. It then builds the record through the screens and opens it, so every test works on
 * its own record. Students appear in two lists split by gender, and each list shows a placeholder
 * when empty. Grade images go through a file picker that a helper answers with a small temporary
 * file.
 */
package com.dorraria.gabayguro.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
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

import java.io.File;
import java.nio.file.Files;

import dk.nodes.filepicker.FilePickerActivity;

public class ClassRecordTest extends AppTest {


    @Test
    public void createAndListRecordForAdvisingClass() throws Exception {
        MainActivity main = logIn(newTeacher());
        advisingClass("Grade 5 - Rizal");
        ClassActivity screen = createRecord(main, "Grade 5 - Rizal");
        waitForToast("Class record created.");
        assertEquals("Class Record", screen.getTitle().toString());
        // The new record is checked twice: on the record screen right after creation, and in the
        // list reached from the view-records button.
        rowWithText(view(screen, R.id.classesRV), "Grade 5 - Rizal");
        click(main, R.id.viewAssesmentsBTN);
        ClassActivity list = follow(ClassActivity.class);
        shown(list, ClassRecordFragment.class);
        rowWithText(view(list, R.id.classesRV), "Grade 5 - Rizal");
    }

    @Test
    public void viewRecordFromWorkspace() throws Exception {
        MainActivity main = logIn(newTeacher());
        advisingClass("Grade 4 - Luna");
        createRecord(main, "Grade 4 - Luna");
        ClassActivity screen = openRecord(main, "Grade 4 - Luna");
        assertEquals("Class Record Overview", screen.getTitle().toString());
        // A new record has no students, so both empty-list placeholders show.
        assertEquals(View.VISIBLE, view(screen, R.id.placeholder1).getVisibility());
        assertEquals(View.VISIBLE, view(screen, R.id.placeholder2).getVisibility());
    }

    @Test
    public void addStudentsSplitsByGender() throws Exception {
        ClassActivity screen = recordScreen();
        addStudent(screen, "Maria", "Cruz", "Dela", "Jr/Junior", true);
        waitForToast("Student added.");
        shown(screen, ClassRecordDetailsFragment.class);
        // The row label is last name, comma, first name, then the suffix's short form in capitals
        // and the middle initial: Jr/Junior gives JR and Dela gives D.
        rowWithText(view(screen, R.id.femaleRV), "Cruz, Maria JR D.");
        addStudent(screen, "Jose", "Santos", "", null, false);
        // With no middle name and no suffix, the label ends after the first name.
        rowWithText(view(screen, R.id.maleRV), "Santos, Jose");
        // Adding a male student leaves the female list at one row.
        assertEquals(1, ((RecyclerView) view(screen, R.id.femaleRV)).getAdapter().getItemCount());
    }

    @Test
    public void editStudent() throws Exception {
        ClassActivity screen = recordScreen();
        addStudent(screen, "Jose", "Santos", "Reyes", "Sr/Senior", false);
        // Tapping the name opens a popup menu, and its Edit item opens the update form.
        rowWithText(view(screen, R.id.maleRV), "Santos, Jose SR R.").findViewById(R.id.nameTXT).performClick();
        tapPopupItem("Edit");
        shown(screen, UpdateStudentFragment.class);
        assertEquals("Update Student Details", screen.getTitle().toString());
        assertEquals("Jose", text(screen, R.id.fnameET));
        click(screen, R.id.submitBTN);
        // The prefilled form is still refused until consent is ticked.
        waitForToast("You need to accept consent before proceeding.");
        type(screen, R.id.fnameET, "Josefa");
        click(screen, R.id.femaleRB);
        ((CheckBox) view(screen, R.id.checkbox)).setChecked(true);
        click(screen, R.id.submitBTN);
        waitForToast("Student updated.");
        shown(screen, ClassRecordDetailsFragment.class);
        rowWithText(view(screen, R.id.femaleRV), "Santos, Josefa SR R.");
        // Switching to female moves the only student to the female list, so the male list's
        // placeholder shows again.
        waitUntil("male list empty", () -> view(screen, R.id.placeholder1).getVisibility() == View.VISIBLE);
    }

    @Test
    public void removeStudent() throws Exception {
        ClassActivity screen = recordScreen();
        addStudent(screen, "Ana", "Lopez", "", null, true);
        rowWithText(view(screen, R.id.femaleRV), "Lopez, Ana").findViewById(R.id.nameTXT).performClick();
        tapPopupItem("Delete");
        // Passing true confirms the removal dialog.
        answerDialog("Are you sure to remove this student?", true);
        waitForToast("Student removed.");
        waitUntil("female list empty", () -> view(screen, R.id.placeholder2).getVisibility() == View.VISIBLE);
    }

    @Test
    public void uploadQuarterGrade() throws Exception {
        ClassActivity screen = recordScreen();
        addStudent(screen, "Ana", "Lopez", "", null, true);
        ImageView q1 = rowWithText(view(screen, R.id.femaleRV), "Lopez, Ana").findViewById(R.id.firstIV);
        // An empty grade slot shows the gallery drawable, read back from the resource id it was
        // created from.
        assertEquals(R.drawable.record_gallery, shadowOf(q1.getDrawable()).getCreatedFromResId());
        q1.performClick();
        pick(screen, png());
        // The first upload is declined, so the slot stays empty and the same slot is picked again.
        answerDialog("Are you sure you want to upload this image?", false);
        rowWithText(view(screen, R.id.femaleRV), "Lopez, Ana").findViewById(R.id.firstIV).performClick();
        pick(screen, png());
        answerDialog("Are you sure you want to upload this image?", true);
        // The row is looked up again on every check, so a rebound row is read. Only the first
        // quarter turns to the image drawable, and the second keeps the gallery one.
        waitUntil("quarter 1 filled", () -> {
            View r = rowWithText(view(screen, R.id.femaleRV), "Lopez, Ana");
            return shadowOf(((ImageView) r.findViewById(R.id.firstIV)).getDrawable()).getCreatedFromResId() == R.drawable.record_image
                    && shadowOf(((ImageView) r.findViewById(R.id.secondIV)).getDrawable()).getCreatedFromResId() == R.drawable.record_gallery;
        });
    }

    @Test
    public void viewUploadedGrade() throws Exception {
        ClassActivity screen = recordScreen();
        addStudent(screen, "Ana", "Lopez", "", null, true);
        rowWithText(view(screen, R.id.femaleRV), "Lopez, Ana").findViewById(R.id.finalIV).performClick();
        pick(screen, png());
        answerDialog("Are you sure you want to upload this image?", true);
        waitUntil("final filled", () -> shadowOf(((ImageView) rowWithText(view(screen, R.id.femaleRV), "Lopez, Ana")
                .findViewById(R.id.finalIV)).getDrawable()).getCreatedFromResId() == R.drawable.record_image);
        // Clicking a filled slot opens the image viewer instead of the picker. The viewer appears
        // as a child fragment of the details screen.
        rowWithText(view(screen, R.id.femaleRV), "Lopez, Ana").findViewById(R.id.finalIV).performClick();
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
        // Without a class, the name starts empty, and an empty name is refused with a toast while
        // the form stays open.
        assertEquals("", text(screen, R.id.nameET));
        click(screen, R.id.createBTN);
        waitForToast("The name field is required.");
        assertTrue(current(screen) instanceof CreateAssessmentFragment);
        type(screen, R.id.nameET, "Reading Club");
        click(screen, R.id.createBTN);
        shown(screen, ClassRecordFragment.class);
        rowWithText(view(screen, R.id.classesRV), "Reading Club");
    }

    @Test
    public void addStudentNeedsConsentAndNames() throws Exception {
        ClassActivity screen = recordScreen();
        click(screen, R.id.createBTN);
        shown(screen, AddStudentFragment.class);
        type(screen, R.id.lnameET, "Cruz");
        click(screen, R.id.submitBTN);
        // Consent is checked before the names: with the box unticked, the only message is about
        // consent.
        waitForToast("Please accept our parent consent before submitting.");
        ((CheckBox) view(screen, R.id.checkbox)).setChecked(true);
        click(screen, R.id.submitBTN);
        waitForToast("The fname field is required.");
        // With consent ticked, the error is set on the first-name field only. The filled last-name
        // field has none.
        assertEquals("The fname field is required.", String.valueOf(((TextView) view(screen, R.id.fnameET)).getError()));
        assertNull(((TextView) view(screen, R.id.lnameET)).getError());
        assertTrue(current(screen) instanceof AddStudentFragment);
    }

    // ---- steps

    /** Adds an advising class for the logged-in teacher through the server's class API (classes are another job's). */
    private void advisingClass(String name) throws Exception {
        // Posts to the classroom create endpoint with the stored authorization token. It checks
        // the raw response text for a true status rather than parsing it.
        assertTrue(api(Data.getString("authorization"), "api/teacher/classroom/create",
                "name", name, "description", "Advisory", "class_type", "advising_class").toString().contains("\"status\":true"));
    }

    /** Workspace ▸ create record ▸ the advising class ▸ create: returns the class screen showing the records. */
    private ClassActivity createRecord(MainActivity main, String className) {
        click(main, R.id.communityCon);
        shown(main, WorkSpaceFragment.class);
        click(main, R.id.createAssesmentsBTN);
        ClassActivity screen = follow(ClassActivity.class);
        shown(screen, ClassAssessmentFragment.class);
        // Creating a record first lists the advising classes. Choosing one fills the record name
        // from the class name.
        assertEquals("Advising Classes", screen.getTitle().toString());
        rowWithText(view(screen, R.id.classesRV), className).performClick();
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
        // The record row is found inside the workspace fragment's own view, and clicking it opens
        // the details in a new ClassActivity.
        rowWithText(ws.getView().findViewById(R.id.assessmentRV), name).performClick();
        ClassActivity screen = follow(ClassActivity.class);
        ClassRecordDetailsFragment details = shown(screen, ClassRecordDetailsFragment.class);
        // The details load after the fragment is shown, so the test waits until the record name
        // appears in its view.
        waitUntil("record name", () -> withText(details.getView(), name) != null);
        return screen;
    }

    /**
     * Each student test starts from its own teacher, advising class and record, so tests share no
     * records.
     */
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
        // The suffix is matched by the spinner item's text. Null or unmatched text leaves the
        // selection as it was, and if several items matched, the last one would stay selected.
        for (int i = 0; suffix != null && i < spinner.getCount(); i++) if (suffix.equals(spinner.getItemAtPosition(i).toString())) spinner.setSelection(i);
        // Only the female radio is clicked, so a male student relies on the gender the form starts
        // with.
        if (female) click(screen, R.id.femaleRB);
        ((CheckBox) view(screen, R.id.checkbox)).setChecked(true);
        click(screen, R.id.submitBTN);
        shown(screen, ClassRecordDetailsFragment.class);
    }

    private File png() throws Exception {
        File f = File.createTempFile("grade", ".png");
        // Writes a fixed twelve-byte content into a temporary file with a .png suffix. The file is
        // deleted when the JVM exits.
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 0});
        f.deleteOnExit();
        return f;
    }

    /** Answers the file picker the screen started with this file. */
    private void pick(Activity host, File file) {
        // The picked file is set before the picker activity is built below. That activity's result
        // code and result intent are then handed back to the host.
        FilePickerActivity.setPickedFile(file);
        idle();
        Intent asked = shadowOf(host).getNextStartedActivityForResult().intent;
        // The pending request must name FilePickerActivity. It is created with that same intent,
        // so its result matches the request.
        assertEquals(FilePickerActivity.class.getName(), asked.getComponent().getClassName());
        FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class, asked).create().get();
        shadowOf(host).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }
}
