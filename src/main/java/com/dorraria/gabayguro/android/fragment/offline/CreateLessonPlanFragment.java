/*
 * Shows a blank lesson-plan form and stores a new local record from it. onViewReady fills the
 * grade and subject spinners from array resources, and the create button (wired by the generated
 * view binding) checks that all five text fields hold non-blank text. saveData then asks for
 * confirmation, and only on "Yes" writes the record through LessonPlanRealmModel under a fresh ID.
 * updateNotice shows a two-second "Saving..." dialog before a toast and a back press close the
 * form. The handler and progress dialog are kept in fields so onDestroyView can cancel a pending
 * close.
 */
package com.dorraria.gabayguro.android.fragment.offline;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.OfflineActivity;
import com.dorraria.gabayguro.data.model.db.LessonPlanRealmModel;
import com.dorraria.gabayguro.server.request.Lesson;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The fragment is registered on the default EventBus only between onStart and onStop.
 */
public class CreateLessonPlanFragment extends BaseFragment{
    public static final String TAG = CreateLessonPlanFragment.class.getName();

    @BindView(R.id.nameET) EditText nameET;
    @BindView(R.id.objectiveET) EditText objectiveET;
    @BindView(R.id.procedureET) EditText procedureET;
    @BindView(R.id.learningContentET) EditText learningContentET;
    @BindView(R.id.learningResourcesET) EditText learningResourcesET;
    @BindView(R.id.typeSPR) Spinner typeSPR;
    @BindView(R.id.spinner) Spinner spinner;

    /**
     * This is the host activity cast in onViewReady; the delayed close in updateNotice uses it to
     * go back.
     */
    private OfflineActivity lessonPlanActivity;
    /**
     * These are set by updateNotice and read by onDestroyView, so a close still pending when the
     * view is destroyed can be cancelled.
     */
    private android.os.Handler saveHandler;
    private ProgressDialog saveProgress;

    /**
     * Each of the 15 known labels maps to itself, and any other text maps to "". For example
     * "Grade 3" stays "Grade 3", while a label not listed here is saved as an empty grade. A label
     * added to R.array.grade_lvl needs a case here too.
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
     * Unlike the grade, the subject text is returned exactly as shown in the spinner, with no
     * mapping or fallback.
     */
    private String getSubject() {
        String type = typeSPR.getSelectedItem().toString();

        return type;
    }

    public static CreateLessonPlanFragment newInstance() {
        return new CreateLessonPlanFragment();
    }

    /**
     * The generated binding calls this through a debouncing listener, so it runs on the UI thread.
     */
    @OnClick(R.id.createBTN)
    void createBTN() {
        // The check runs on trimmed text, matching the trim in saveData, so a field holding only
        // spaces is rejected here.
        if(nameET.getText().toString().trim().isEmpty() || objectiveET.getText().toString().trim().isEmpty() || procedureET.getText().toString().trim().isEmpty()  ||  learningContentET.getText().toString().trim().isEmpty() || learningResourcesET.getText().toString().trim().isEmpty() ){
            ToastMessage.show(getContext(), "Please fill up all fields.", ToastMessage.Status.FAILED);
            return;
        }
        // Only the five text fields are checked; both spinners always have a selection once their
        // adapters are set.
        saveData();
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
        // Registering in onStart and unregistering in onStop keeps the two calls paired when the
        // fragment is stopped and started again.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Passing null removes every pending callback on this handler, so the close runnable
        // cannot fire after the view is gone.
        if (saveHandler != null) saveHandler.removeCallbacksAndMessages(null);
        if (saveProgress != null && saveProgress.isShowing()) saveProgress.dismiss();
        super.onDestroyView();
    }

    @Override
    public void onViewReady() {

        // This cast throws ClassCastException if the fragment is hosted by any other activity.
        lessonPlanActivity = (OfflineActivity) getContext();

        lessonPlanActivity.setTitle("Lesson Plan Form");

        // getGradeLvl reads this spinner. Its choices come only from R.array.grade_lvl.
        ArrayAdapter<CharSequence> gradeLevel = ArrayAdapter.createFromResource(lessonPlanActivity,R.array.grade_lvl,R.layout.simple_spinner_item);
        gradeLevel.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(gradeLevel);

        ArrayAdapter<CharSequence> subjects = ArrayAdapter.createFromResource(lessonPlanActivity,R.array.subjects,R.layout.simple_spinner_item);
        subjects.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        typeSPR.setAdapter(subjects);

    }

    /**
     * All seven values are read and trimmed before the dialog opens. The listener below saves
     * these captured strings, not whatever the fields hold later.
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
        builder.setTitle("Save this form?");
        builder.setMessage("Are you sure you want to save this form?");

        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The next ID is fetched only when "Yes" is tapped, just before the insert.
                LessonPlanRealmModel.addLessonPlan(LessonPlanRealmModel.getNextID(), title, subject, glevel, objective, procedure, learningcontent, learningresources);
                updateNotice();
            }
        });

        // A null listener means "No" just dismisses the dialog and nothing is written.
        builder.setNegativeButton("No", null);

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * This runs after the database call has returned; the two-second delay only controls how long
     * "Saving..." stays on screen.
     */
    public void updateNotice() {
        final ProgressDialog progress = ProgressDialog.show(((getContext())), "", "Saving...");
        saveProgress = progress;

        final android.os.Handler handler = new android.os.Handler();
        saveHandler = handler;
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                progress.dismiss();
                ToastMessage.show(getContext(), "Successfully Saved.", ToastMessage.Status.SUCCESS);
                lessonPlanActivity.onBackPressed();
            }
        };
        // After 2000 ms the runnable dismisses the dialog, shows a success toast and calls
        // onBackPressed to leave the form.
        handler.postDelayed(runnable, 2000);
    }

}
