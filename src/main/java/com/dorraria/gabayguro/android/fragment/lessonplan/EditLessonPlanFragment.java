/*
 * Loads an existing lesson plan into the same form layout used for creating one, lets the user
 * change it and sends the changes to the server. Loading runs in steps over the EventBus: onResume
 * asks for the plan by lessonPlanId, and the ShowResponse handler fills the fields, stores subject
 * and grade, and then asks for the subject list. The SubjectResponse handler loads the subject
 * spinner and selects the stored subject. planLoaded stops the plan from being fetched again on
 * later resumes of the same view, and the update button sends every field under the plan's id.
 */
package com.dorraria.gabayguro.android.fragment.lessonplan;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.LessonPlanActivity;
import com.dorraria.gabayguro.android.adapter.SubjectAdapters;
import com.dorraria.gabayguro.data.model.api.LessonPlanModel;
import com.dorraria.gabayguro.server.request.General;
import com.dorraria.gabayguro.server.request.Lesson;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;
import com.dorraria.gabayguro.vendor.server.util.ErrorResponseManger;

import icepick.State;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EditLessonPlanFragment extends BaseFragment {
    public static final String TAG = EditLessonPlanFragment.class.getName();
    @BindView(R.id.nameET)
    EditText nameET;
    @BindView(R.id.objectiveET)
    EditText objectiveET;
    @BindView(R.id.procedureET)
    EditText procedureET;
    @BindView(R.id.learningContentET)
    EditText learningContentET;
    @BindView(R.id.learningResourcesET)
    EditText learningResourcesET;
    @BindView(R.id.typeSPR)
    Spinner typeSPR;
    @BindView(R.id.spinner)
    Spinner spinner;
    /**
     * Bound as a field so onViewReady can relabel the shared layout's button; clicks still go to
     * createBTN().
     */
    @BindView(R.id.createBTN)
    TextView createBTN;

    private LessonPlanActivity lessonPlanActivity;
    private SubjectAdapters subjectAdapters;
    @State
    String subject;
    /**
     * Id of the plan being edited; newInstance sets it directly rather than through fragment
     * arguments, and Icepick saves and restores it with instance state.
     */
    @State
    int lessonPlanId;
    private boolean planLoaded;

    public EditLessonPlanFragment() {
    }

    public static EditLessonPlanFragment newInstance(int lessonPlanId) {
        EditLessonPlanFragment fragment = new EditLessonPlanFragment();
        fragment.lessonPlanId = lessonPlanId;
        return fragment;
    }

    /**
     * Sends the edit request for lessonPlanId with the same seven parameters as the create form;
     * the subject is whatever the subject spinner last reported, and the Lesson.EditResponse
     * handler reports the result.
     */
    @OnClick(R.id.createBTN)
    void createBTN(){
        APIRequest apiRequest = Lesson.getDefault().editLessonPlan(getContext(), lessonPlanId);
        apiRequest
                .addParameter(lessonPlanActivity.getString(R.string.keys_lesson_title), nameET.getText().toString().trim())
                .addParameter(lessonPlanActivity.getString(R.string.keys_lesson_subject), subject)
                .addParameter(lessonPlanActivity.getString(R.string.keys_lesson_grade_level), this.getGradeLvl())
                .addParameter(lessonPlanActivity.getString(R.string.keys_lesson_objective), objectiveET.getText().toString().trim())
                .addParameter(lessonPlanActivity.getString(R.string.keys_lesson_procedure), procedureET.getText().toString().trim())
                .addParameter(lessonPlanActivity.getString(R.string.keys_lesson_learning_content), learningContentET.getText().toString().trim())
                .addParameter(lessonPlanActivity.getString(R.string.keys_lesson_learning_resources), learningResourcesET.getText().toString().trim());
        apiRequest
                .execute();
    }

    /**
     * Returns the selected grade label itself for the fifteen known grades and an empty string for
     * anything else, so the value sent is one that gradeDisplay can turn back into a spinner
     * position.
     */
    private String getGradeLvl() {
        String gradeLevel = "";
        switch (spinner.getSelectedItem().toString()) {
            case "Nursery":
                gradeLevel = "Nursery";
                break;
            case "Kinder 1":
                gradeLevel = "Kinder 1";
                break;
            case "Kinder 2":
                gradeLevel = "Kinder 2";
                break;
            case "Grade 1":
                gradeLevel = "Grade 1";
                break;
            case "Grade 2":
                gradeLevel = "Grade 2";
                break;
            case "Grade 3":
                gradeLevel = "Grade 3";
                break;
            case "Grade 4":
                gradeLevel = "Grade 4";
                break;
            case "Grade 5":
                gradeLevel = "Grade 5";
                break;
            case "Grade 6":
                gradeLevel = "Grade 6";
                break;
            case "Grade 7":
                gradeLevel = "Grade 7";
                break;
            case "Grade 8":
                gradeLevel = "Grade 8";
                break;
            case "Grade 9":
                gradeLevel = "Grade 9";
                break;
            case "Grade 10":
                gradeLevel = "Grade 10";
                break;
            case "Grade 11":
                gradeLevel = "Grade 11";
                break;
            case "Grade 12":
                gradeLevel = "Grade 12";
                break;
        }
        return gradeLevel;
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_lesson_maker;
    }

    @Override
    public void onViewReady() {
        // The host must be a LessonPlanActivity; the cast throws for any other context.
        lessonPlanActivity = (LessonPlanActivity) getContext();
        lessonPlanActivity.setTitle("Update Lesson Plan");
        // Reset for each new view, so a recreated view fetches the plan again on its next resume
        // instead of showing empty fields.
        planLoaded = false;
        // The grade adapter is set before any plan arrives, so gradeDisplay has positions to
        // select.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(lessonPlanActivity, R.array.grade_lvl, R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        subjectSpinner();
        createBTN.setText("Update");
    }

    public void subjectSpinner() {
        subjectAdapters = new SubjectAdapters(getContext());
        typeSPR.setAdapter(subjectAdapters);
        // Each selection, including the one made by setSelection after the subject list loads,
        // overwrites subject with the adapter's name at that position.
        typeSPR.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                subject = subjectAdapters.getSubject(position).name;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so all three responses are handled only while the
        // fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads the plan until it has been shown in this view, so edits that were not yet sent
        // are kept when the screen resumes.
        if (!planLoaded) {
            Lesson.getDefault().showLessonPlan(getContext(), null, lessonPlanId);
        }
    }

    @Override
    public void onStop()
    {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe
    public void onResponse(General.SubjectResponse response) {
        CollectionTransformer transformer = response.getData(CollectionTransformer.class);

        // After setNewData replaces the subjects, the spinner moves to the index the adapter finds
        // for subject, the name stored from the loaded plan by the ShowResponse handler that
        // requested this list.
        if (transformer.status) {
            subjectAdapters.setNewData(transformer.data);
            typeSPR.setSelection(subjectAdapters.getItemIndexById(subject));
        } else {
            ToastMessage.show(lessonPlanActivity, transformer.msg, ToastMessage.Status.FAILED);
        }
    }

    @Subscribe
    public void onResponse(Lesson.EditResponse response){
        BaseTransformer transformer = response.getData(SingleTransformer.class);

        // Success shows the server's message and goes back through the activity; failure shows it
        // as a failed toast and, when requirements are attached, marks the first error on each of
        // the five text fields.
        if (transformer.status){
            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.SUCCESS);
            lessonPlanActivity.onBackPressed();
        }
        else {
            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.FAILED);
            if(transformer.hasRequirements()){
                ErrorResponseManger.first(nameET, ((SingleTransformer)transformer).errors.title);
                ErrorResponseManger.first(objectiveET, ((SingleTransformer)transformer).errors.objective);
                ErrorResponseManger.first(procedureET, ((SingleTransformer)transformer).errors.procedure);
                ErrorResponseManger.first(learningContentET, ((SingleTransformer)transformer).errors.learningContent);
                ErrorResponseManger.first(learningResourcesET, ((SingleTransformer)transformer).errors.learningResources);
            }
        }
    }

    @Subscribe
    public void onResponse(Lesson.ShowResponse response){
        // Read as a SingleTransformer of LessonPlanModel so the fields of data can be copied
        // straight into the form.
        SingleTransformer<LessonPlanModel> transformer = response.getData(SingleTransformer.class);

        if (transformer.status){
            // The subject list is requested only once a plan has loaded, so its handler can select
            // the plan's subject; planLoaded then stops onResume from asking for the plan again.
            General.getDefault().subjectList(getContext());
            planLoaded = true;
            nameET.setText(transformer.data.title);
            subject = transformer.data.subject;
            objectiveET.setText(transformer.data.objective);
            procedureET.setText(transformer.data.procedure);
            learningContentET.setText(transformer.data.learningContent);
            learningResourcesET.setText(transformer.data.learningResources);
            // gradeDisplay turns the plan's grade label into a grade spinner position.
            gradeDisplay(transformer.data.gradeLevel);
        }
        else {
            // On failure only a plain toast appears and planLoaded stays false, so the next resume
            // asks for the plan again.
            Toast.makeText(getContext(), transformer.msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Selects the grade spinner position for a grade label, assuming grade_lvl lists Nursery,
     * Kinder 1, Kinder 2 and Grade 1 to Grade 12 in that order at positions 0 to 14; e.g. "Grade
     * 3" selects 5. Nursery and any unknown label select 0.
     */
    public void gradeDisplay(String grade){
        switch (grade){
            case "Kinder 1":
                spinner.setSelection(1);
                break;
            case "Kinder 2":
                spinner.setSelection(2);
                break;
            case "Grade 1":
                spinner.setSelection(3);
                break;
            case "Grade 2":
                spinner.setSelection(4);
                break;
            case "Grade 3":
                spinner.setSelection(5);
                break;
            case "Grade 4":
                spinner.setSelection(6);
                break;
            case "Grade 5":
                spinner.setSelection(7);
                break;
            case "Grade 6":
                spinner.setSelection(8);
                break;
            case "Grade 7":
                spinner.setSelection(9);
                break;
            case "Grade 8":
                spinner.setSelection(10);
                break;
            case "Grade 9":
                spinner.setSelection(11);
                break;
            case "Grade 10":
                spinner.setSelection(12);
                break;
            case "Grade 11":
                spinner.setSelection(13);
                break;
            case "Grade 12":
                spinner.setSelection(14);
                break;
            case "Nursery":
            default:
                spinner.setSelection(0);
                break;
        }
    }
}
