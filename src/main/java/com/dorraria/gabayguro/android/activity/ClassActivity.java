/*
 * Hosts the class, material, activity, student and assessment screens in one activity and routes
 * between them. initialFragment picks the first fragment from the getFrom key, reading an int "id"
 * from the route bundle for the keys that need one. The public open methods let hosted fragments
 * switch screens later. Fragments also call setClassID and setInfoVisibility so that the info
 * icon, when tapped, opens the update screen for the class id last recorded.
 */
package com.dorraria.gabayguro.android.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.fragment.assessment.AddStudentFragment;
import com.dorraria.gabayguro.android.fragment.assessment.ClassAssessmentFragment;
import com.dorraria.gabayguro.android.fragment.assessment.ClassRecordDetailsFragment;
import com.dorraria.gabayguro.android.fragment.assessment.ClassRecordFragment;
import com.dorraria.gabayguro.android.fragment.assessment.CreateAssessmentFragment;
import com.dorraria.gabayguro.android.fragment.assessment.UpdateStudentFragment;
import com.dorraria.gabayguro.android.fragment.classes.ActivityOverviewFragment;
import com.dorraria.gabayguro.android.fragment.classes.ClassDetailsFragment;
import com.dorraria.gabayguro.android.fragment.classes.ClassFragment;
import com.dorraria.gabayguro.android.fragment.classes.CreateActsFragment;
import com.dorraria.gabayguro.android.fragment.classes.CreateClassFragment;
import com.dorraria.gabayguro.android.fragment.classes.CreateMatsFragment;
import com.dorraria.gabayguro.android.fragment.classes.MaterialOverviewFragment;
import com.dorraria.gabayguro.android.fragment.classes.StudentTabFragment;
import com.dorraria.gabayguro.android.fragment.classes.UpdateActsFragment;
import com.dorraria.gabayguro.android.fragment.classes.UpdateClassFragment;
import com.dorraria.gabayguro.android.fragment.classes.UpdateMatsFragment;
import com.dorraria.gabayguro.android.route.RouteActivity;
import com.dorraria.gabayguro.data.model.api.ClassActivityModel;
import com.dorraria.gabayguro.data.model.api.ClassMaterialModel;
import com.dorraria.gabayguro.data.model.api.StudentRecordModel;

public class ClassActivity extends RouteActivity {

    public static final String TAG = "com.dorraria.gabayguro.android.activity.ClassActivity";

    /**
     * Bound by ClassActivity_ViewBinding, which also wires its click to activityIconBTNClicked.
     */
    @BindView(R.id.activityIconBTN)
    ImageView activityIconBTN;

    // Data variable
    int classId;

    @Override
    public int onLayoutSet() {
        return R.layout.activity_profile;
    }

    @Override
    public void onViewReady() {

    }

    @Override
    public void initialFragment(String from, String getFrom) {
        // getFrom must not be null, since switching on a null String throws NullPointerException;
        // unrecognised keys land on the class list.
        switch (getFrom){
            case "record_details":
                // Here the bundle "id" goes to the record details screen as an assessment id,
                // while "details" and "create_mat" below pass it as a class id; getInt yields 0 if
                // the key is missing.
                openRecordDetailsFragment(getFragmentBundle().getInt("id"));
                break;
            case "details":
                openShowClassFragment(getFragmentBundle().getInt("id"));
                break;
            case "class_record":
                openClassRecordFragment();
                break;
            case "create_class":
                openCreateClassFragment();
                break;
            case "create_mat":
                openCreateMatsFragment(getFragmentBundle().getInt("id"));
                break;
            case "create_assess":
                // The "create_assess" key opens ClassAssessmentFragment, not
                // CreateAssessmentFragment, which is reached through openCreateAssessFragment
                // instead.
                openStudentRecordFragment();
                break;
            case "class":
            default:
                openClassFragment();
                break;
        }
    }

    /**
     * Opens the update screen for the stored classId, so a fragment must call setClassID first or
     * the update screen receives 0.
     */
    @OnClick(R.id.activityIconBTN)
    void activityIconBTNClicked() {
        openUpdateClassFragment(classId);
    }

    public void setInfoVisibility(boolean visible) {
        // INVISIBLE hides the icon but keeps its layout space, so surrounding views do not shift
        // when it toggles.
        activityIconBTN.setVisibility(visible == true ? View.VISIBLE : View.INVISIBLE);
    }

    public void openClassFragment() {
        switchFragment(ClassFragment.newInstance());
    }

    public void openShowClassFragment(int class_id) {
        switchFragment(ClassDetailsFragment.newInstance(class_id));
    }

    public void openCreateClassFragment() {
        switchFragment(CreateClassFragment.newInstance());
    }

    public void openUpdateClassFragment(int class_id) {
        switchFragment(UpdateClassFragment.newInstance(class_id));
    }

    /**
     * Unlike the id-based methods, the activity and material screens take the whole model object,
     * so callers must already hold it.
     */
    public void openActivityFragment(ClassActivityModel activity) {
        switchFragment(ActivityOverviewFragment.newInstance(activity));
    }

    public void openMaterialFragment(ClassMaterialModel material) {
        switchFragment(MaterialOverviewFragment.newInstance(material));
    }

    public void openCreateMatsFragment(int class_id) {
        switchFragment(CreateMatsFragment.newInstance(class_id));
    }

    public void openCreateActsFragment(int class_id) {
        switchFragment(CreateActsFragment.newInstance(class_id));
    }

    public void openUpdateMatsFragment(ClassMaterialModel material) {
        switchFragment(UpdateMatsFragment.newInstance(material));
    }

    public void openUpdateActsFragment(ClassActivityModel activity) {
        switchFragment(UpdateActsFragment.newInstance(activity));
    }

    public void openStudentFragment(int classroom_id) {
        switchFragment(StudentTabFragment.newInstance(classroom_id));
    }

    public void openStudentRecordFragment() {
        switchFragment(ClassAssessmentFragment.newInstance());
    }

    public void openClassRecordFragment() {
        switchFragment(ClassRecordFragment.newInstance());
    }

    public void openRecordDetailsFragment(int assessment_id) {
        switchFragment(ClassRecordDetailsFragment.newInstance(assessment_id));
    }

    public void openAddStudentFragment(int assessment_id) {
        switchFragment(AddStudentFragment.newInstance(assessment_id));
    }

    /**
     * Passes the assessment id together with the selected student's record, so the screen gets
     * both.
     */
    public void openUpdateStudentFragment(int assessment_id, StudentRecordModel student) {
        switchFragment(UpdateStudentFragment.newInstance(assessment_id, student));
    }

    /**
     * The assessment id here is a String and assess_type an int, both passed unchanged to
     * CreateAssessmentFragment.newInstance.
     */
    public void openCreateAssessFragment(String assess_id, int assess_type) {
        switchFragment(CreateAssessmentFragment.newInstance(assess_id, assess_type));
    }

    public void setClassID(int class_id) {
        this.classId = class_id;
    }
}
