/*
 * Robolectric UI tests for the app's exam maker in two modes. Online, the tests drive ExamActivity
 * against the server and read results back through exams(). Offline, they drive OfflineActivity,
 * whose exams and items land in ExamListRealmModel and ExamItemRealmModel. Each test logs in a
 * fresh teacher, reaches a screen through the step helpers, fills dialogs with set(), presses
 * buttons, then checks toasts, views and stored data. Shared state is the local store, emptied
 * before every test, and the connectivity set by network(): the offline helpers switch it off, and
 * uploads need it switched back on and the exam reopened. Offline confirmations appear only after
 * later() has run the main looper past two seconds.
 */
package com.dorraria.gabayguro.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorraria.gabayguro.AppTest;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.ExamActivity;
import com.dorraria.gabayguro.android.activity.MainActivity;
import com.dorraria.gabayguro.android.activity.OfflineActivity;
import com.dorraria.gabayguro.android.dialog.ExamChoicesDialog;
import com.dorraria.gabayguro.android.dialog.ExamDetailsChoicesDialog;
import com.dorraria.gabayguro.android.dialog.ExamEditChoicesDialog;
import com.dorraria.gabayguro.android.dialog.ExamEditTorFDialog;
import com.dorraria.gabayguro.android.dialog.ExamOfflineUpdateDialog;
import com.dorraria.gabayguro.android.dialog.ExamTorFDialog;
import com.dorraria.gabayguro.android.dialog.ExamTypeDialog;
import com.dorraria.gabayguro.android.dialog.ExamUpdateDialog;
import com.dorraria.gabayguro.android.dialog.OfflineExamDetailsChoicesDialog;
import com.dorraria.gabayguro.android.dialog.OfflineExamEditChoicesDialog;
import com.dorraria.gabayguro.android.fragment.exams.ExamDetailsFragment;
import com.dorraria.gabayguro.android.fragment.exams.ExamsFragment;
import com.dorraria.gabayguro.android.fragment.main.WorkSpaceFragment;
import com.dorraria.gabayguro.android.fragment.main.WorkspaceOfflineFragment;
import com.dorraria.gabayguro.data.model.db.ExamItemRealmModel;
import com.dorraria.gabayguro.data.model.db.ExamListRealmModel;
import com.dorraria.gabayguro.data.preference.Data;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import java.time.Duration;

public class ExamTest extends AppTest {

    /**
     * One multiple-choice item in the order choices() fills it: question, options a to d, then the
     * answer letter; "b" points at index 2, "Mars".
     */
    private static final String[] MC = {"Which planet is red?", "Venus", "Mars", "Earth", "Jupiter", "b"};

    /** The local exam store (Realm stand-in) lives as long as the process. */
    @Before
    public void emptyLocalStore() {
        // Without this, store counts such as getAll().size() == 1 and the upload banner would also
        // see exams that earlier tests left behind.
        ExamListRealmModel.deleteAll();
    }

    // ---- online exams

    @Test
    public void listMyExams() throws Exception {
        ExamActivity screen = examMaker(logIn(newTeacher()));
        assertEquals("Exam Maker", screen.getTitle().toString());
        // A new teacher has no exams, so the empty-list placeholder shows.
        waitUntil("empty list", () -> view(screen, R.id.placeholder2).getVisibility() == View.VISIBLE);
        // lessonPlanBTN is the "Exam(s) to upload" banner; it stays hidden because the local store
        // was emptied in emptyLocalStore.
        assertEquals(View.GONE, view(screen, R.id.lessonPlanBTN).getVisibility());
        createExam(screen, "Quiz 1", R.id.torfRB, "Science", "Grade 5", "Answer all.", "30");
        // createExam ends on the details fragment, so going back is needed to see the list row.
        screen.onBackPressed();
        shown(screen, ExamsFragment.class);
        View r = rowWithText(view(screen, R.id.examRV), "Quiz 1");
        assertTrue(withText(r, "type: True or False") != null);
    }

    @Test
    public void createExam() throws Exception {
        ExamActivity screen = examMaker(logIn(newTeacher()));
        createExam(screen, "Quiz 2", R.id.multipleRB, "Math", "Grade 6", "Choose one.", "45");
        waitUntil("details", () -> "Quiz 2".equals(text(screen, R.id.nameTXT)));
        assertEquals("Multiple Choice", text(screen, R.id.typeTXT));
        JsonObject e = exams().get(0).getAsJsonObject();
        // The five fields are joined with "|" so one assert checks them all and a failure prints
        // every value. The server keeps the type as "multiple_choice" while the screen shows
        // "Multiple Choice".
        assertEquals("multiple_choice|Math|Grade 6|Choose one.|45", e.get("type").getAsString() + "|" + e.get("subject").getAsString() + "|"
                + e.get("grade_level").getAsString() + "|" + e.get("instruction").getAsString() + "|" + e.get("timer").getAsString());
    }

    @Test
    public void editExam() throws Exception {
        // examWithList leaves instruction and timer empty, so the edit below changes every field
        // it sets.
        ExamActivity screen = examWithList("Quiz 3", R.id.multipleRB);
        rowWithText(view(screen, R.id.examRV), "Quiz 3").findViewById(R.id.moreBTN).performClick();
        tapPopupItem("Edit");
        View d = dialog(current(screen), ExamUpdateDialog.class).getView();
        // The update dialog opens prefilled with the exam's current values.
        assertEquals("Quiz 3", ((TextView) d.findViewById(R.id.nameET)).getText().toString());
        set(d, R.id.nameET, "Quiz 3 (final)");
        set(d, R.id.descET, "End of term");
        set(d, R.id.subjectET, "English");
        set(d, R.id.gradeLevelET, "Grade 4");
        set(d, R.id.instructionET, "Read well.");
        set(d, R.id.timerET, "20");
        d.findViewById(R.id.saveBTN).performClick();
        waitForToast("Exam updated.");
        rowWithText(view(screen, R.id.examRV), "Quiz 3 (final)");
        // Index 0 is safe because the new teacher owns only this one exam.
        JsonObject e = exams().get(0).getAsJsonObject();
        assertEquals("English|Grade 4|Read well.|20", e.get("subject").getAsString() + "|" + e.get("grade_level").getAsString() + "|"
                + e.get("instruction").getAsString() + "|" + e.get("timer").getAsString());
    }

    @Test
    public void deleteExam() throws Exception {
        ExamActivity screen = examWithList("Quiz 4", R.id.torfRB);
        rowWithText(view(screen, R.id.examRV), "Quiz 4").findViewById(R.id.moreBTN).performClick();
        tapPopupItem("Delete");
        answerDialog("Are you sure you want to remove this Exam?", true);
        waitForToast("Exam deleted.");
        waitUntil("empty list", () -> view(screen, R.id.placeholder2).getVisibility() == View.VISIBLE);
        // The server must also have dropped the exam, not just the list view.
        assertEquals(0, exams().size());
    }

    @Test
    public void viewExam() throws Exception {
        ExamActivity screen = examWithList("Quiz 5", R.id.torfRB);
        // Both the row click and the Add press happen while this block holds the lock on server,
        // before the details load.
        synchronized (server) {
            rowWithText(view(screen, R.id.examRV), "Quiz 5").performClick();
            shown(screen, ExamDetailsFragment.class);
            // Add before the details arrive (the server holds them) does nothing.
            click(screen, R.id.addBTN);
        }
        waitUntil("details", () -> "Quiz 5".equals(text(screen, R.id.nameTXT)));
        assertEquals("Exam Details", screen.getTitle().toString());
        assertEquals("True or False", text(screen, R.id.typeTXT));
        // The exam was created moments earlier, so its date is shown in relative form.
        assertEquals("just now", text(screen, R.id.dateTXT));
        assertEquals(View.VISIBLE, view(screen, R.id.placeholder2).getVisibility());
        // With no items, the PDF button stays hidden; addMultipleChoiceItem shows it appears once
        // an item exists.
        assertEquals(View.GONE, view(screen, R.id.convertBTN).getVisibility());
    }

    @Test
    public void addMultipleChoiceItem() throws Exception {
        ExamActivity screen = examMaker(logIn(newTeacher()));
        // Blank subject, grade, instruction and timer still pass, because an empty timer matches
        // the digit check in createExam.
        createExam(screen, "Quiz 6", R.id.multipleRB, "", "", "", "");
        click(screen, R.id.addBTN);
        View d = dialog(current(screen), ExamChoicesDialog.class).getView();
        set(d, R.id.questionET, MC[0]);
        set(d, R.id.aChoiceET, MC[1]);
        set(d, R.id.bChoiceET, MC[2]);
        set(d, R.id.cChoiceET, MC[3]);
        // Choice d and the answer are still empty, so the dialog refuses and stays open. The same
        // view d is then completed and submitted again.
        d.findViewById(R.id.approveBTN).performClick();
        waitForToast("Please fill up all the fields");
        set(d, R.id.dChoiceET, MC[4]);
        set(d, R.id.answerET, MC[5]);
        d.findViewById(R.id.approveBTN).performClick();
        waitForToast("Exam item created.");
        rowWithText(view(screen, R.id.itemRV), MC[0]);
        assertEquals(View.VISIBLE, view(screen, R.id.convertBTN).getVisibility());
        // Items sit under item.data on the server, with options keyed by letter.
        JsonObject item = exams().get(0).getAsJsonObject().getAsJsonObject("item").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Mars", item.getAsJsonObject("option").get("b").getAsString());
        assertEquals("b", item.get("answer").getAsString());
    }

    @Test
    public void addTrueFalseItem() throws Exception {
        ExamActivity screen = examMaker(logIn(newTeacher()));
        createExam(screen, "Quiz 7", R.id.torfRB, "", "", "", "");
        torfItem(screen, "The sun is a star.", false);
        waitForToast("Exam item created.");
        View r = rowWithText(view(screen, R.id.itemRV), "The sun is a star.");
        // A true/false row shows its answer as the word "false" or "true".
        assertTrue(withText(r, "false") != null);
    }

    @Test
    public void editMultipleChoiceItem() throws Exception {
        ExamActivity screen = examWithItem();
        rowWithText(view(screen, R.id.itemRV), MC[0]).findViewById(R.id.moreBTN).performClick();
        tapPopupItem("Edit");
        View d = dialog(current(screen), ExamEditChoicesDialog.class).getView();
        assertEquals("Earth", ((TextView) d.findViewById(R.id.cChoiceET)).getText().toString());
        set(d, R.id.aChoiceET, "");
        d.findViewById(R.id.approveBTN).performClick();
        waitForToast("Please fill up all the fields");
        set(d, R.id.aChoiceET, "Mercury");
        set(d, R.id.questionET, "Which planet is nearest the sun?");
        set(d, R.id.answerET, "a");
        d.findViewById(R.id.approveBTN).performClick();
        waitForToast("Exam item updated.");
        View r = rowWithText(view(screen, R.id.itemRV), "Which planet is nearest the sun?");
        // The multiple-choice row shows the answer letter.
        assertTrue(withText(r, "a") != null);
        assertEquals("Mercury", exams().get(0).getAsJsonObject().getAsJsonObject("item").getAsJsonArray("data").get(0)
                .getAsJsonObject().getAsJsonObject("option").get("a").getAsString());
    }

    @Test
    public void editTrueFalseItem() throws Exception {
        ExamActivity screen = examMaker(logIn(newTeacher()));
        createExam(screen, "Quiz 8", R.id.torfRB, "", "", "", "");
        torfItem(screen, "Water boils at 50 C.", true);
        rowWithText(view(screen, R.id.itemRV), "Water boils at 50 C.").findViewById(R.id.moreBTN).performClick();
        tapPopupItem("Edit");
        View d = dialog(current(screen), ExamEditTorFDialog.class).getView();
        // The edit dialog preselects the stored answer, true here.
        assertTrue(((android.widget.RadioButton) d.findViewById(R.id.trueRB)).isChecked());
        d.findViewById(R.id.falseRB).performClick();
        d.findViewById(R.id.approveBTN).performClick();
        waitForToast("Exam item updated.");
        // Polled because the refreshed row can land after the toast.
        waitUntil("answer false", () -> withText(rowWithText(view(screen, R.id.itemRV), "Water boils at 50 C."), "false") != null);
    }

    @Test
    public void viewItem() throws Exception {
        ExamActivity screen = examWithItem();
        rowWithText(view(screen, R.id.itemRV), MC[0]).performClick();
        View d = dialog(current(screen), ExamDetailsChoicesDialog.class).getView();
        // Each pair is a view id and the MC index whose text that field must show.
        for (int[] f : new int[][]{{R.id.questionET, 0}, {R.id.aChoiceET, 1}, {R.id.bChoiceET, 2}, {R.id.dChoiceET, 4}, {R.id.answerET, 5}})
            assertEquals(MC[f[1]], ((TextView) d.findViewById(f[0])).getText().toString());
    }

    @Test
    public void deleteItem() throws Exception {
        ExamActivity screen = examWithItem();
        rowWithText(view(screen, R.id.itemRV), MC[0]).findViewById(R.id.moreBTN).performClick();
        tapPopupItem("Delete");
        answerDialog("Are you sure you want to remove this item?", true);
        waitForToast("Exam item deleted.");
        // Both must hold: the no-items placeholder shows and the PDF button hides once the last
        // item is gone.
        waitUntil("no items", () -> view(screen, R.id.placeholder2).getVisibility() == View.VISIBLE
                && view(screen, R.id.convertBTN).getVisibility() == View.GONE);
    }

    @Test
    public void downloadExamAsPdf() throws Exception {
        ExamActivity screen = examWithItem();
        int id = exams().get(0).getAsJsonObject().get("id").getAsInt();
        click(screen, R.id.convertBTN);
        // Robolectric's shadow records enqueued requests without downloading, so the test inspects
        // and fetches them itself.
        ShadowDownloadManager dm = shadowOf((DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, dm.getRequestCount());
        ShadowDownloadManager.ShadowRequest req = shadowOf(dm.getRequest(0));
        // The file name is the exam name, "Quiz 9", from examWithItem, plus ".pdf".
        assertEquals("Quiz 9.pdf", req.getTitle().toString());
        assertTrue(req.getDestination().toString().endsWith("/Quiz 9.pdf"));
        // DownloadManager's part: fetch what the app queued, with the header it set.
        String pdf = body(fetch(req.getUri().toString(), req.getRequestHeaders().get(0).second));
        // A PDF begins with "%PDF" and holds text as parenthesised strings. Items are numbered, so
        // the first reads "1. " plus the question.
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("(Quiz 9)") && pdf.contains("(1. " + MC[0] + ")"));
        // Stands in for the system broadcast, carrying the request's own id so the app's
        // completion receiver can match its download.
        screen.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, req.getId()));
        waitForToast("Download Completed");
    }

    @Test
    public void createExamRefusals() throws Exception {
        ExamActivity screen = examMaker(logIn(newTeacher()));
        // Radio 0 leaves the type unchosen, so createExam skips its success wait and the server's
        // refusal toast is checked here.
        createExam(screen, "No type", 0, "", "", "", "");
        waitForToast("The selected type is invalid.");
        // "half an hour" fails the digit pattern in createExam, so again no success is awaited.
        createExam(screen, "Timed", R.id.torfRB, "", "", "", "half an hour");
        waitForToast("The timer must be a number of minutes.");
        // Neither refusal leaves the list screen or stores an exam.
        assertTrue(current(screen) instanceof ExamsFragment);
        assertEquals(0, exams().size());
    }

    // ---- offline exams

    @Test
    public void openOfflineExamList() throws Exception {
        // main is kept so the same session can later enter the online exam maker.
        MainActivity main = logIn(newTeacher());
        OfflineActivity offline = offlineExamMaker(main);
        assertEquals("Exam Maker", offline.getTitle().toString());
        assertEquals(View.VISIBLE, view(offline, R.id.placeholder2).getVisibility());
        offlineExam(offline, "Science Quiz");
        // Connectivity decides which workspace fragment appears, so it must be on before
        // examMaker.
        network(true);
        ExamActivity online = examMaker(main);
        // The banner counts the exams still in the local store, one here.
        waitUntil("banner", () -> "1 Exam(s) to upload. Tap Here.".equals(text(online, R.id.lessonPlanBTN)));
        click(online, R.id.lessonPlanBTN);
        // Tapping the banner opens the offline activity, which still lists the local exam.
        OfflineActivity again = follow(OfflineActivity.class);
        rowWithText(view(again, R.id.examRV), "Science Quiz");
    }

    @Test
    public void createExamOffline() throws Exception {
        OfflineActivity offline = offlineExamMaker(logIn(newTeacher()));
        offlineExam(offline, "Science Quiz");
        View r = rowWithText(view(offline, R.id.examRV), "Science Quiz");
        assertTrue(withText(r, "type: Multiple Choice") != null);
        assertEquals(1, ExamListRealmModel.getAll().size());
        // The local store keeps the same type code as the server, not the display label.
        assertEquals("multiple_choice", ExamListRealmModel.getAll().get(0).realmGet$type());
    }

    @Test
    public void renameOfflineExam() throws Exception {
        OfflineActivity offline = offlineExamMaker(logIn(newTeacher()));
        offlineExam(offline, "Science Quiz");
        rowWithText(view(offline, R.id.examRV), "Science Quiz").findViewById(R.id.moreBTN).performClick();
        tapPopupItem("Edit");
        View d = dialog(current(offline), ExamOfflineUpdateDialog.class).getView();
        assertEquals("Science Quiz", ((TextView) d.findViewById(R.id.nameET)).getText().toString());
        set(d, R.id.nameET, "Earth Science Quiz");
        d.findViewById(R.id.saveBTN).performClick();
        answerDialog("Are you sure you want to update this exam?", true);
        // The toast only appears after the screen's two-second delay.
        later("Successfully Saved.");
        rowWithText(view(offline, R.id.examRV), "Earth Science Quiz");
        // The rename is written to the local store, not only to the row.
        assertEquals("Earth Science Quiz", ExamListRealmModel.getAll().get(0).realmGet$title());
    }

    @Test
    public void deleteOfflineExam() throws Exception {
        OfflineActivity offline = offlineExamMaker(logIn(newTeacher()));
        offlineExam(offline, "Science Quiz");
        rowWithText(view(offline, R.id.examRV), "Science Quiz").findViewById(R.id.moreBTN).performClick();
        tapPopupItem("Delete");
        answerDialog("Are you sure you want to remove this Exam?", true);
        later("Successfully Removed.");
        assertEquals(View.VISIBLE, view(offline, R.id.placeholder2).getVisibility());
        assertEquals(0, ExamListRealmModel.getAll().size());
    }

    @Test
    public void addItemOffline() throws Exception {
        OfflineActivity offline = offlineExamWithItem();
        rowWithText(view(offline, R.id.itemRV), MC[0]);
        assertEquals("Multiple Choice", text(offline, R.id.typeTXT));
        // Items link to their exam through exam_id.
        assertEquals(1, ExamItemRealmModel.getAllByExam(ExamListRealmModel.getAll().get(0).realmGet$exam_id()).size());
        // Offline, the convert button stays hidden. uploadOfflineExam shows it returns as "Upload
        // Exam" once the network is back and the exam is reopened.
        assertEquals(View.GONE, view(offline, R.id.convertBTN).getVisibility());
    }

    @Test
    public void editItemOffline() throws Exception {
        OfflineActivity offline = offlineExamWithItem();
        rowWithText(view(offline, R.id.itemRV), MC[0]).findViewById(R.id.moreBTN).performClick();
        tapPopupItem("Edit");
        View d = dialog(current(offline), OfflineExamEditChoicesDialog.class).getView();
        assertEquals("Jupiter", ((TextView) d.findViewById(R.id.dChoiceET)).getText().toString());
        set(d, R.id.dChoiceET, "");
        d.findViewById(R.id.approveBTN).performClick();
        waitForToast("Please fill up all the fields");
        set(d, R.id.dChoiceET, "Saturn");
        set(d, R.id.questionET, "Which planet has rings?");
        set(d, R.id.answerET, "d");
        d.findViewById(R.id.approveBTN).performClick();
        // Offline edits ask for confirmation before saving, unlike the online flow.
        answerDialog("Are you sure you want to update this exam item?", true);
        later("Successfully Saved.");
        rowWithText(view(offline, R.id.itemRV), "Which planet has rings?");
        // The stored options must now include the new choice d.
        assertTrue(ExamItemRealmModel.getAllByExam(ExamListRealmModel.getAll().get(0).realmGet$exam_id()).get(0).realmGet$options().contains("Saturn"));
    }

    @Test
    public void viewItemOffline() throws Exception {
        OfflineActivity offline = offlineExamWithItem();
        rowWithText(view(offline, R.id.itemRV), MC[0]).performClick();
        View d = dialog(current(offline), OfflineExamDetailsChoicesDialog.class).getView();
        for (int[] f : new int[][]{{R.id.questionET, 0}, {R.id.aChoiceET, 1}, {R.id.cChoiceET, 3}, {R.id.answerET, 5}})
            assertEquals(MC[f[1]], ((TextView) d.findViewById(f[0])).getText().toString());
    }

    @Test
    public void deleteItemOffline() throws Exception {
        OfflineActivity offline = offlineExamWithItem();
        rowWithText(view(offline, R.id.itemRV), MC[0]).findViewById(R.id.moreBTN).performClick();
        tapPopupItem("Delete");
        answerDialog("Are you sure you want to remove this item?", true);
        later("Successfully Removed.");
        assertEquals(View.VISIBLE, view(offline, R.id.placeholder2).getVisibility());
        assertEquals(0, ExamItemRealmModel.getAllByExam(ExamListRealmModel.getAll().get(0).realmGet$exam_id()).size());
    }

    @Test
    public void uploadOfflineExam() throws Exception {
        MainActivity main = logIn(newTeacher());
        OfflineActivity offline = offlineExamWithItem(main);
        // Network on first, then back to the list and reopen the exam, so the details screen is
        // rebuilt while online.
        network(true);
        offline.onBackPressed();
        rowWithText(view(offline, R.id.examRV), "Science Quiz").performClick();
        waitUntil("upload button", () -> "Upload Exam".equals(text(offline, R.id.convertBTN)) && view(offline, R.id.convertBTN).getVisibility() == View.VISIBLE);
        click(offline, R.id.convertBTN);
        // Uploading creates the exam's items on the server, hence this item toast.
        waitForToast("Exam item created.");
        // After the upload the local exam is removed and the screen returns to an empty list.
        waitUntil("back to the list", () -> view(offline, R.id.placeholder2).getVisibility() == View.VISIBLE && view(offline, R.id.examRV).getVisibility() == View.GONE);
        assertEquals(0, ExamListRealmModel.getAll().size());
        JsonObject e = exams().get(0).getAsJsonObject();
        // Name, type and item count (1) all arrive on the server.
        assertEquals("Science Quiz|multiple_choice|1", e.get("name").getAsString() + "|" + e.get("type").getAsString() + "|"
                + e.getAsJsonObject("item").getAsJsonArray("data").size());
        ExamActivity online = examMaker(main);
        rowWithText(view(online, R.id.examRV), "Science Quiz");
        // With the local store empty, the upload banner no longer shows.
        assertEquals(View.GONE, view(online, R.id.lessonPlanBTN).getVisibility());
    }

    @Test
    public void uploadWithRefusedItemKeepsLocalExam() throws Exception {
        MainActivity main = logIn(newTeacher());
        OfflineActivity offline = offlineExamMaker(main);
        click(offline, R.id.createBTN);
        View d = dialog(current(offline), ExamTypeDialog.class).getView();
        set(d, R.id.nameET, "Blank Quiz");
        d.findViewById(R.id.torfRB).performClick();
        d.findViewById(R.id.createBTN).performClick();
        answerDialog("Are you sure you want to save this exam?", true);
        later("Successfully Saved.");
        network(true);
        rowWithText(view(offline, R.id.examRV), "Blank Quiz").performClick();
        shown(offline, com.dorraria.gabayguro.android.fragment.offline.ExamDetailsFragment.class);
        click(offline, R.id.addBTN);
        // Approving with an empty question is accepted locally; only the server rejects it during
        // upload.
        dialog(current(offline), ExamTorFDialog.class).getView().findViewById(R.id.approveBTN).performClick();
        answerDialog("Are you sure you want to save this exam item?", true);
        later("Successfully Saved.");
        offline.onBackPressed();
        rowWithText(view(offline, R.id.examRV), "Blank Quiz").performClick();
        waitUntil("upload button", () -> view(offline, R.id.convertBTN).getVisibility() == View.VISIBLE);
        click(offline, R.id.convertBTN);
        // The server's refusal stops the upload.
        waitForToast("The question field is required.");
        // The screen stays on the details fragment and the local exam survives, so nothing is lost
        // when an item is refused.
        assertTrue(current(offline) instanceof com.dorraria.gabayguro.android.fragment.offline.ExamDetailsFragment);
        assertEquals("Blank Quiz", ExamListRealmModel.getAll().get(0).realmGet$title());
    }

    // ---- steps

    /** Workspace ▸ Exam Maker. */
    private ExamActivity examMaker(MainActivity main) {
        // communityCon opens the workspace. The online WorkSpaceFragment check means the network
        // must not be switched off at this point.
        click(main, R.id.communityCon);
        shown(main, WorkSpaceFragment.class);
        click(main, R.id.examMakerBTN);
        // follow returns the activity that the Exam Maker button started.
        ExamActivity screen = follow(ExamActivity.class);
        shown(screen, ExamsFragment.class);
        return screen;
    }

    /** Fills the new-exam dialog; radio 0 leaves the type unchosen. */
    private void createExam(ExamActivity screen, String name, int radio, String subject, String grade, String instruction, String timer) {
        // Expects the list screen, whose createBTN opens ExamTypeDialog.
        click(screen, R.id.createBTN);
        View d = dialog(current(screen), ExamTypeDialog.class).getView();
        set(d, R.id.nameET, name);
        set(d, R.id.descET, "About " + name);
        set(d, R.id.subjectET, subject);
        set(d, R.id.gradeLevelET, grade);
        set(d, R.id.instructionET, instruction);
        set(d, R.id.timerET, timer);
        // Radio 0 means no type button is pressed.
        if (radio != 0) d.findViewById(radio).performClick();
        d.findViewById(R.id.createBTN).performClick();
        // Lets the create request and its callbacks run before any checks.
        idle();
        // Success is awaited only when a type was chosen and the timer is digits or empty. "45"
        // and "" match \d*, while "half an hour" does not, so those calls return for the caller to
        // check the refusal.
        if (radio != 0 && timer.matches("\\d*")) {
            waitForToast("Exam created.");
            shown(screen, ExamDetailsFragment.class);
            waitUntil("exam details", () -> name.equals(text(screen, R.id.nameTXT)));
        }
    }

    private ExamActivity examWithList(String name, int radio) throws Exception {
        ExamActivity screen = examMaker(logIn(newTeacher()));
        // Blank instruction and timer still count as a success in createExam.
        createExam(screen, name, radio, "Science", "Grade 5", "", "");
        screen.onBackPressed();
        shown(screen, ExamsFragment.class);
        return screen;
    }

    private ExamActivity examWithItem() throws Exception {
        ExamActivity screen = examMaker(logIn(newTeacher()));
        // "Quiz 9" is the name downloadExamAsPdf expects as the PDF title.
        createExam(screen, "Quiz 9", R.id.multipleRB, "", "", "", "");
        click(screen, R.id.addBTN);
        choices(dialog(current(screen), ExamChoicesDialog.class).getView());
        // The row appearing confirms the item was created, since no toast is awaited here.
        rowWithText(view(screen, R.id.itemRV), MC[0]);
        return screen;
    }

    private void choices(View d) {
        int[] ids = {R.id.questionET, R.id.aChoiceET, R.id.bChoiceET, R.id.cChoiceET, R.id.dChoiceET, R.id.answerET};
        // ids[i] gets MC[i], so the field order must match the MC layout.
        for (int i = 0; i < ids.length; i++) set(d, ids[i], MC[i]);
        d.findViewById(R.id.approveBTN).performClick();
        // Runs the pending save so the callers see its result.
        idle();
    }

    private void torfItem(ExamActivity screen, String question, boolean answer) {
        click(screen, R.id.addBTN);
        View d = dialog(current(screen), ExamTorFDialog.class).getView();
        set(d, R.id.questionET, question);
        d.findViewById(answer ? R.id.trueRB : R.id.falseRB).performClick();
        d.findViewById(R.id.approveBTN).performClick();
        idle();
    }

    private void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network counts as online; null means no active network, which the app
        // treats as offline.
        if (on) shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        else shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** Offline: Workspace (offline) ▸ Exam Maker, with an empty local store. */
    private OfflineActivity offlineExamMaker(MainActivity main) {
        // Must go offline before the workspace click so WorkspaceOfflineFragment is shown instead
        // of the online one.
        network(false);
        click(main, R.id.communityCon);
        shown(main, WorkspaceOfflineFragment.class);
        click(main, R.id.examMakerBTN);
        OfflineActivity offline = follow(OfflineActivity.class);
        shown(offline, com.dorraria.gabayguro.android.fragment.offline.ExamsFragment.class);
        return offline;
    }

    private void offlineExam(OfflineActivity offline, String name) {
        click(offline, R.id.createBTN);
        View d = dialog(current(offline), ExamTypeDialog.class).getView();
        set(d, R.id.nameET, name);
        set(d, R.id.subjectET, "Science");
        set(d, R.id.gradeLevelET, "Grade 5");
        // Multiple choice, so offlineExamWithItem can add an MC item with choices().
        d.findViewById(R.id.multipleRB).performClick();
        d.findViewById(R.id.createBTN).performClick();
        // Offline saves ask for confirmation, then toast after the two-second delay.
        answerDialog("Are you sure you want to save this exam?", true);
        later("Successfully Saved.");
        // The row's appearance confirms the save reached the list.
        rowWithText(view(offline, R.id.examRV), name);
    }

    private OfflineActivity offlineExamWithItem(MainActivity main) {
        OfflineActivity offline = offlineExamMaker(main);
        offlineExam(offline, "Science Quiz");
        rowWithText(view(offline, R.id.examRV), "Science Quiz").performClick();
        shown(offline, com.dorraria.gabayguro.android.fragment.offline.ExamDetailsFragment.class);
        click(offline, R.id.addBTN);
        choices(dialog(current(offline), ExamChoicesDialog.class).getView());
        // Adding an offline item asks for confirmation as well.
        answerDialog("Are you sure you want to save this exam item?", true);
        later("Successfully Saved.");
        return offline;
    }

    private OfflineActivity offlineExamWithItem() {
        // A new teacher for the tests that do not need main afterward.
        return offlineExamWithItem(logIn(newTeacher()));
    }

    /** Lets the screen's 2-second notice run out, then checks its toast. */
    private void later(String toast) {
        // 2100 ms is just past the screen's two-second delay, so its toast has been posted when
        // waitForToast looks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        waitForToast(toast);
    }

    /** The logged-in teacher's exams as the server holds them. */
    private JsonArray exams() throws Exception {
        // One page of up to 50 covers every exam a test creates for its fresh teacher.
        return api(Data.getString("authorization"), "api/teacher/exam/all", "per_page", "50").getAsJsonArray("data");
    }

    /**
     * Every field these tests fill is a TextView or subclass, so the cast holds.
     */
    private static void set(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }
}
