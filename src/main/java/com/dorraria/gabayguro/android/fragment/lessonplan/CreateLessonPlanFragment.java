/*
 * Shows a form for a new lesson plan, sends it to the server and reacts to the results that come
 * back on the EventBus. onViewReady fills the subject spinner from a SubjectAdapters and the grade
 * spinner from the grade_lvl array, and onResume asks for the subject list, whose SubjectResponse
 * loads that adapter. Picking a subject stores its name in subject, which createBTN sends together
 * with the trimmed text fields and the grade label. The fragment is on the bus only between
 * onStart and onStop, so responses that arrive outside that window are not handled here.
 */
package com.dorraria.gabayguro.android.fragment.lessonplan;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.LessonPlanActivity;
import com.dorraria.gabayguro.android.adapter.SubjectAdapters;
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

public class CreateLessonPlanFragment extends BaseFragment {
    public static final String TAG = CreateLessonPlanFragment.class.getName();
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
     * Set from getContext() in onViewReady; createBTN and the handlers use it for strings, toasts
     * and going back, so they expect onViewReady to have run first.
     */
    private LessonPlanActivity lessonPlanActivity;
    private SubjectAdapters subjectAdapters;
    /**
     * Name of the chosen subject; stays null until the subject spinner reports a selection, and is
     * kept across recreation by the generated Icepick class.
     */
    @State
    String subject;

    public CreateLessonPlanFragment() {
    }

    public static CreateLessonPlanFragment newInstance() {
        return new CreateLessonPlanFragment();
    }

    /**
     * Builds the create request with one parameter per form field, each key taken from a string
     * resource, and sends it; the outcome arrives later as a bus event, not as a return value.
     */
    @OnClick(R.id.createBTN)
    void createBTN(){
        APIRequest apiRequest = Lesson.getDefault().createLessonPlan(getContext());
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
     * Returns the grade spinner's selected label when it is one of the fifteen known grades,
     * Nursery through Grade 12, and an empty string for any other label; e.g. a selection of
     * "Grade 3" gives "Grade 3".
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
        // The host context is cast to LessonPlanActivity, so this fragment works only inside that
        // activity; any other host makes the cast throw ClassCastException.
        lessonPlanActivity = (LessonPlanActivity) getContext();
        lessonPlanActivity.setTitle("Lesson Plan Form");
        this.subjectSpinner();
        // The grade spinner's entries come from the grade_lvl array, so getGradeLvl returns a
        // non-empty value only for entries that also appear in its switch.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(lessonPlanActivity, R.array.grade_lvl, R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    public void subjectSpinner() {
        subjectAdapters = new SubjectAdapters(getContext());
        typeSPR.setAdapter(subjectAdapters);
        // Each selection copies the subject name at that position into subject; onNothingSelected
        // leaves the previous value in place.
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
        // Paired with the unregister in onStop, so subject and lesson responses reach this
        // fragment only while it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for the subject list on every resume; the answer is applied in
        // onResponse(General.SubjectResponse), which replaces the adapter's data.
        General.getDefault().subjectList(getContext());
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

        // On success the adapter gets the new subject list; on failure the server's message
        // appears as a failed toast and the spinner keeps its old data.
        if (transformer.status) {
            subjectAdapters.setNewData(transformer.data);
        } else {
            ToastMessage.show(lessonPlanActivity, transformer.msg, ToastMessage.Status.FAILED);
        }
    }

    /**
     * Handles a Lesson.ShowResponse: success shows the server's message and leaves the form
     * through the activity's back action, while failure shows the message and, when the response
     * carries requirements, puts the first error for each text field onto that field.
     */
    @Subscribe
    public void onResponse(Lesson.ShowResponse response){
        BaseTransformer transformer = response.getData(SingleTransformer.class);

        if (transformer.status){
            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.SUCCESS);
            lessonPlanActivity.onBackPressed();
        }
        else {
            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.FAILED);
            if(transformer.hasRequirements()){
                // The cast matches the SingleTransformer class the data was read as above; only
                // the five text fields receive errors here, and the two spinners get none.
                ErrorResponseManger.first(nameET, ((SingleTransformer)transformer).errors.title);
                ErrorResponseManger.first(objectiveET, ((SingleTransformer)transformer).errors.objective);
                ErrorResponseManger.first(procedureET, ((SingleTransformer)transformer).errors.procedure);
                ErrorResponseManger.first(learningContentET, ((SingleTransformer)transformer).errors.learningContent);
                ErrorResponseManger.first(learningResourcesET, ((SingleTransformer)transformer).errors.learningResources);
            }
        }
    }
}
