/*
 * Shows one locally saved lesson plan as read-only text and, when the network is available, offers
 * to upload it. newInstance stores the model in a field and, as JSON, in the fragment arguments.
 * onViewReady uses the field or decodes the JSON, then fills the text views. The upload button
 * builds a create request from the shown text. The reply comes back through EventBus to onResponse
 * while the fragment is started; on success the local copy is deleted and the screen is closed.
 */
package com.dorraria.gabayguro.android.fragment.offline;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.OfflineActivity;
import com.dorraria.gabayguro.data.model.api.OfflineLessonPlanModel;
import com.dorraria.gabayguro.data.model.db.LessonPlanRealmModel;
import com.dorraria.gabayguro.server.request.Lesson;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.DownloadFileManager2;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LessonPlanDetailsFragment extends BaseFragment {

    public static final String TAG = LessonPlanDetailsFragment.class.getName();
    @BindView(R.id.nameET)
    TextView nameET;
    @BindView(R.id.subjectET)
    TextView subjectET;
    @BindView(R.id.gradeLevelET)
    TextView gradeLevelET;
    @BindView(R.id.objectiveET)
    TextView objectiveET;
    @BindView(R.id.procedureET)
    TextView procedureET;
    @BindView(R.id.learningContentET)
    TextView learningContentET;
    @BindView(R.id.learningResourcesET)
    TextView learningResourcesET;
    @BindView(R.id.convertBTN)
    TextView convertBTN;
    private DownloadFileManager2 downloadFileManager2;
    private OfflineLessonPlanModel offlineLessonPlanModel;
    /**
     * Set in onViewReady. onResume, onResponse and the upload click all depend on this having
     * happened first.
     */
    private OfflineActivity lessonPlanActivity;

    /**
     * Must be created through newInstance. The model lives in a field and, as JSON, in the
     * fragment arguments, from which onViewReady reads it back after recreation.
     */
    public static LessonPlanDetailsFragment newInstance(OfflineLessonPlanModel offlineLessonPlanModel) {
        LessonPlanDetailsFragment fragment = new LessonPlanDetailsFragment();
        fragment.offlineLessonPlanModel = offlineLessonPlanModel;
        Bundle args = new Bundle();
        args.putString("offlineLessonPlanModel", offlineLessonPlanModel.convertToString(offlineLessonPlanModel));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_lesson_detail;
    }

    @Subscribe
    public void onResponse(Lesson.ShowResponse response) {
        BaseTransformer transformer = response.getData(SingleTransformer.class);
        if (transformer.status) {
            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.SUCCESS);
            LessonPlanRealmModel.delete(offlineLessonPlanModel.db_id);
            lessonPlanActivity.onBackPressed();
        } else {
            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.FAILED);
        }
    }

    @Override
    public void onViewReady() {
        // The host must be an OfflineActivity, or this cast throws ClassCastException.
        lessonPlanActivity = (OfflineActivity) getContext();
        // The field is null when the system recreates the fragment without newInstance. Only the
        // arguments survive that, so the model is decoded from their JSON.
        if (offlineLessonPlanModel == null) {
            offlineLessonPlanModel = new OfflineLessonPlanModel().convertFromJson(getArguments().getString("offlineLessonPlanModel"), OfflineLessonPlanModel.class);
        }

        nameET.setText(offlineLessonPlanModel.title);
        subjectET.setText(offlineLessonPlanModel.subject);
        gradeLevelET.setText(offlineLessonPlanModel.gradeLevel);
        objectiveET.setText(offlineLessonPlanModel.objective);
        procedureET.setText(offlineLessonPlanModel.procedure);
        learningContentET.setText(offlineLessonPlanModel.learningContent);
        learningResourcesET.setText(offlineLessonPlanModel.learningResources);
        // Connectivity is checked once, when the view is set up. The button does not appear or
        // hide later if the network state changes.
        if (lessonPlanActivity.isNetworkAvailable()){
            convertBTN.setVisibility(View.VISIBLE);
            convertBTN.setText("Upload Lesson Plan");
        } else {
            convertBTN.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        lessonPlanActivity.setTitle("Lesson Plan");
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

    @OnClick(R.id.convertBTN)
    void setConvertBTN() {

        // Sends the text shown on screen, not the model fields. Parameter keys come from string
        // resources, and every value except grade level is trimmed. The reply arrives later in
        // onResponse.
        APIRequest apiRequest = Lesson.getDefault().createLessonPlan(getContext());
        apiRequest.addParameter(lessonPlanActivity.getString(R.string.keys_lesson_title), nameET.getText().toString().trim());
        apiRequest.addParameter(lessonPlanActivity.getString(R.string.keys_lesson_subject), subjectET.getText().toString().trim());
        apiRequest.addParameter(lessonPlanActivity.getString(R.string.keys_lesson_grade_level), gradeLevelET.getText().toString());
        apiRequest.addParameter(lessonPlanActivity.getString(R.string.keys_lesson_objective), objectiveET.getText().toString().trim());
        apiRequest.addParameter(lessonPlanActivity.getString(R.string.keys_lesson_procedure), procedureET.getText().toString().trim());
        apiRequest.addParameter(lessonPlanActivity.getString(R.string.keys_lesson_learning_content), learningContentET.getText().toString().trim());
        apiRequest.addParameter(lessonPlanActivity.getString(R.string.keys_lesson_learning_resources), learningResourcesET.getText().toString().trim());
        apiRequest.execute();
    }

}
