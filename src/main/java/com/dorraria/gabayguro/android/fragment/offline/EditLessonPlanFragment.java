/*
 * Shows the lesson-plan form pre-filled from an existing record so it can be edited. newInstance
 * stores the record, and onViewReady sets up the spinners and calls showDetails. showDetails
 * copies the text fields and maps the stored grade and subject strings back to spinner positions.
 * The create button, relabelled "Update", runs the same blank-field check and then saveData.
 * saveData asks for confirmation and calls LessonPlanRealmModel.updateLesson with the record's
 * db_id. updateNotice shows "Updating..." for two seconds, then goes back. onDetach cancels that
 * delayed step if it is still pending.
 */
package com.dorraria.gabayguro.android.fragment.offline;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.OfflineActivity;
import com.dorraria.gabayguro.data.model.api.OfflineLessonPlanModel;
import com.dorraria.gabayguro.data.model.db.LessonPlanRealmModel;
import com.dorraria.gabayguro.server.request.Lesson;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EditLessonPlanFragment extends BaseFragment {
    public static final String TAG = EditLessonPlanFragment.class.getName();

    @BindView(R.id.nameET) EditText nameET;
    @BindView(R.id.objectiveET) EditText objectiveET;
    @BindView(R.id.procedureET) EditText procedureET;
    @BindView(R.id.learningContentET) EditText learningContentET;
    @BindView(R.id.learningResourcesET) EditText learningResourcesET;
    /**
     * The button is also bound as a field so onViewReady can change its label to "Update".
     */
    @BindView(R.id.createBTN) TextView createBTN;
    @BindView(R.id.typeSPR) Spinner typeSPR;
    @BindView(R.id.spinner) Spinner spinner;

    private OfflineActivity lessonPlanActivity;

    /**
     * This is assigned only by newInstance, and showDetails and saveData read it. It must be set
     * before onViewReady runs.
     */
    private OfflineLessonPlanModel offlineLessonPlanModel;

    /**
     * updateNotice sets these three, and onDetach uses them to cancel the pending close and hide
     * the dialog.
     */
    private android.os.Handler updateHandler;
    private Runnable updateRunnable;
    private ProgressDialog updateProgress;

    /**
     * Known labels map to themselves and anything else becomes "". gradeDisplay treats "" as
     * unknown and selects position 0.
     */
    private String getGradeLvl() {
        String gradeLvl = spinner.getSelectedItem().toString();

        switch (gradeLvl){
            case "Nursery" :
                gradeLvl = "Nursery";
                break;
            case "Kinder 1" :
                gradeLvl = "Kinder 1";
                break;
            case "Kinder 2" :
                gradeLvl = "Kinder 2";
                break;
            case "Grade 1" :
                gradeLvl = "Grade 1";
                break;
            case "Grade 2" :
                gradeLvl = "Grade 2";
                break;
            case "Grade 3" :
                gradeLvl = "Grade 3";
                break;
            case "Grade 4" :
                gradeLvl = "Grade 4";
                break;
            case "Grade 5" :
                gradeLvl = "Grade 5";
                break;
            case "Grade 6" :
                gradeLvl = "Grade 6";
                break;
            case "Grade 7" :
                gradeLvl = "Grade 7";
                break;
            case "Grade 8" :
                gradeLvl = "Grade 8";
                break;
            case "Grade 9" :
                gradeLvl = "Grade 9";
                break;
            case "Grade 10" :
                gradeLvl = "Grade 10";
                break;
            case "Grade 11" :
                gradeLvl = "Grade 11";
                break;
            case "Grade 12" :
                gradeLvl = "Grade 12";
                break;
            default :
                gradeLvl = "";
                break;
        }
        return gradeLvl;
    }

    /**
     * The spinner text is returned as it stands, so subjectDisplay can only restore it if its case
     * labels match the R.array.subjects entries exactly.
     */
    private String getSubject() {
        String type = typeSPR.getSelectedItem().toString();

        return type;
    }

    /**
     * The record reaches the fragment only through this field, not an arguments bundle.
     */
    public static EditLessonPlanFragment newInstance(OfflineLessonPlanModel offlineLessonPlanModel) {
        EditLessonPlanFragment editlessonMakerFragment = new EditLessonPlanFragment();
        editlessonMakerFragment.offlineLessonPlanModel = offlineLessonPlanModel;
        return editlessonMakerFragment;
    }

    /**
     * The check is the same as the create form's; the spinners need no check because they always
     * have a selection.
     */
    @OnClick(R.id.createBTN)
    void createBTN() {
        // The check runs on trimmed text, matching the trim in saveData, so a field holding only
        // spaces is rejected here.
        if(nameET.getText().toString().trim().isEmpty() || objectiveET.getText().toString().trim().isEmpty() || procedureET.getText().toString().trim().isEmpty()  ||  learningContentET.getText().toString().trim().isEmpty() || learningResourcesET.getText().toString().trim().isEmpty() ){
            ToastMessage.show(getContext(), "Please fill up all fields.", ToastMessage.Status.FAILED);
            return;
        }
       saveData();
    }

    /**
     * Each label maps to its position, so the order here must match R.array.grade_lvl. For example
     * "Grade 5" selects position 7 and "Grade 12" selects 14. An unknown label, including "",
     * falls back to 0, the same as "Nursery". A null label throws NullPointerException from the
     * string switch.
     */
    public void gradeDisplay(String code) {

            switch (code){
                case "Nursery" :
                    spinner.setSelection(0);
                    break;
                case "Kinder 1" :
                    spinner.setSelection(1);
                    break;
                case "Kinder 2" :
                    spinner.setSelection(2);
                    break;
                case "Grade 1" :
                    spinner.setSelection(3);
                    break;
                case "Grade 2" :
                    spinner.setSelection(4);
                    break;
                case "Grade 3" :
                    spinner.setSelection(5);
                    break;
                case "Grade 4" :
                    spinner.setSelection(6);
                    break;
                case "Grade 5" :
                    spinner.setSelection(7);
                    break;
                case "Grade 6" :
                    spinner.setSelection(8);
                    break;
                case "Grade 7" :
                    spinner.setSelection(9);
                    break;
                case "Grade 8" :
                    spinner.setSelection(10);
                    break;
                case "Grade 9" :
                    spinner.setSelection(11);
                    break;
                case "Grade 10" :
                    spinner.setSelection(12);
                    break;
                case "Grade 11" :
                    spinner.setSelection(13);
                    break;
                case "Grade 12" :
                    spinner.setSelection(14);
                    break;
                default :
                   spinner.setSelection(0);
                    break;
            }
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_lesson_maker;
    }

    @Subscribe
    public void onResponse(Lesson.ShowResponse showResponse) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * removeCallbacks removes only the runnable that updateNotice posted. If nothing was posted,
     * updateRunnable is null and updateHandler is also null, so this call is skipped.
     */
    @Override
    public void onDetach() {
        if (updateHandler != null) {
            updateHandler.removeCallbacks(updateRunnable);
        }
        if (updateProgress != null && updateProgress.isShowing()) {
            updateProgress.dismiss();
        }
        super.onDetach();
    }


    @Override
    public void onViewReady() {

        // This cast throws ClassCastException if the host is not an OfflineActivity.
        lessonPlanActivity = (OfflineActivity) getContext();

        lessonPlanActivity.setTitle("Update Lesson Plan");

        ArrayAdapter<CharSequence> gradeLevel = ArrayAdapter.createFromResource(lessonPlanActivity,R.array.grade_lvl,R.layout.simple_spinner_item);
        gradeLevel.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(gradeLevel);

        ArrayAdapter<CharSequence> subjects = ArrayAdapter.createFromResource(lessonPlanActivity,R.array.subjects,R.layout.simple_spinner_item);
        subjects.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        typeSPR.setAdapter(subjects);

        // This runs after both adapters are set, so the setSelection calls inside showDetails
        // point into lists that are already filled.
        showDetails();

        createBTN.setText("Update");

    }

    /**
     * Values are captured before the dialog opens, and "Yes" writes these captured strings.
     */
    public void saveData() {
        String title = nameET.getText().toString().trim();
        String subject = getSubject();
        String glevel = getGradeLvl();
        String objective = objectiveET.getText().toString().trim();
        String procedure = procedureET.getText().toString().trim();
        String learningcontent = learningContentET.getText().toString().trim();
        String learningresources = learningResourcesET.getText().toString().trim();

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Update this form?");
        builder.setMessage("Are you sure you want to update this form?");

        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The record's db_id is passed back, so the existing entry is changed rather than
                // a new one added.
                LessonPlanRealmModel.updateLesson(offlineLessonPlanModel.db_id, title, subject, glevel, objective, procedure, learningcontent, learningresources);
                updateNotice();
            }
        });

        builder.setNegativeButton("No", null);

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * The text fields get the stored strings unchanged; only the grade and subject go through a
     * mapping to spinner positions.
     */
    public void showDetails() {
        nameET.setText(offlineLessonPlanModel.title);
        objectiveET.setText(offlineLessonPlanModel.objective);
        procedureET.setText(offlineLessonPlanModel.procedure);
        learningContentET.setText(offlineLessonPlanModel.learningContent);
        learningResourcesET.setText(offlineLessonPlanModel.learningResources);

        gradeDisplay(offlineLessonPlanModel.gradeLevel);
        subjectDisplay(offlineLessonPlanModel.subject);
    }

    /**
     * Positions 0 to 9 must follow the order of R.array.subjects. For example "Science" selects 5
     * and "Mother Tongue" selects 9. Any unmatched text selects position 0, so an edited record
     * would then be saved with that first subject. A null subject throws NullPointerException.
     */
    public void subjectDisplay(String subject) {

        switch (subject){
            case "Technology And Livelihood Education (Tle)" :
                typeSPR.setSelection(0);
                break;
            case "Edukasyong Pantahanan At Pangkabuhayan (Epp)" :
                typeSPR.setSelection(1);
                break;
            case "Araling Panlipunan" :
                typeSPR.setSelection(2);
                break;
            case "Edukasyon Sa Pagpapakatao (Esp)" :
                typeSPR.setSelection(3);
                break;
            case "Mapeh" :
                typeSPR.setSelection(4);
                break;
            case "Science" :
                typeSPR.setSelection(5);
                break;
            case "Mathematics" :
                typeSPR.setSelection(6);
                break;
            case "English" :
                typeSPR.setSelection(7);
                break;
            case "Filipino" :
                typeSPR.setSelection(8);
                break;
            case "Mother Tongue" :
                typeSPR.setSelection(9);
                break;
            default :
                typeSPR.setSelection(0);
                break;
        }
    }

    public void updateNotice() {
        // The dialog is stored so onDetach can dismiss it if the fragment detaches before the two
        // seconds are up.
        final ProgressDialog progress = ProgressDialog.show(((getContext())), "", "Updating...");
        updateProgress = progress;

        final android.os.Handler handler = new android.os.Handler();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                progress.dismiss();
                ToastMessage.show(getContext(), "Successfully Saved.", ToastMessage.Status.SUCCESS);
                lessonPlanActivity.onBackPressed();
            }
        };
        // After 2000 ms the runnable hides the dialog, shows the toast and calls onBackPressed to
        // leave the form.
        handler.postDelayed(runnable, 2000);
        // The handler and runnable are stored after posting, and the whole method runs on the UI
        // thread. onDetach, which also runs there, therefore always sees both fields set together.
        updateHandler = handler;
        updateRunnable = runnable;
    }

}
