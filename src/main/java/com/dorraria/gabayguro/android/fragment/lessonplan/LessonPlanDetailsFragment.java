/*
 * Shows one lesson plan's details and lets the user download the plan as a PDF. onViewReady reads
 * the id and asks Lesson to fetch the plan. The reply arrives over EventBus as a ShowResponse, but
 * only while the fragment is between onStart and onStop. A successful reply fills the seven text
 * views and creates a download manager that names the file after the title. The convert button
 * then builds a URL with that id and hands it to the manager. When the download finishes, the
 * manager calls back here, which shows a toast and creates a fresh manager.
 */
package com.dorraria.gabayguro.android.fragment.lessonplan;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.LessonPlanActivity;
import com.dorraria.gabayguro.config.Url;
import com.dorraria.gabayguro.data.model.api.LessonPlanModel;
import com.dorraria.gabayguro.server.request.Lesson;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.DownloadFileManager2;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implementing DownloadCallback lets the manager report a finished download through
 * onFileDownloadCompleted.
 */
public class LessonPlanDetailsFragment extends BaseFragment implements DownloadFileManager2.DownloadCallback {

    public static final String TAG = LessonPlanDetailsFragment.class.getName();
    /**
     * Set through newInstance and kept in the arguments, so it survives recreation.
     */
    private int id;
    @BindView(R.id.nameET) TextView nameET;
    @BindView(R.id.subjectET) TextView subjectET;
    @BindView(R.id.gradeLevelET) TextView gradeLevelET;
    @BindView(R.id.objectiveET) TextView objectiveET;
    @BindView(R.id.procedureET) TextView procedureET;
    @BindView(R.id.learningContentET) TextView learningContentET;
    @BindView(R.id.learningResourcesET) TextView learningResourcesET;
    private LessonPlanActivity lessonPlanActivity;
    private DownloadFileManager2 downloadFileManager2;

    public static LessonPlanDetailsFragment newInstance(int id) {
        LessonPlanDetailsFragment lessonPlanDetailsFragment = new LessonPlanDetailsFragment();
        // The field covers this instance before onViewReady runs, while the argument restores the
        // id after recreation, when the field would start at 0.
        lessonPlanDetailsFragment.id = id;
        Bundle args = new Bundle();
        args.putInt("id", id);
        lessonPlanDetailsFragment.setArguments(args);
        return lessonPlanDetailsFragment;
    }

    /**
     * downloadFileManager2 exists only after a successful ShowResponse, so clicks before the
     * details have loaded are ignored.
     */
    @OnClick(R.id.convertBTN) void setConvertBTN() {
        if (downloadFileManager2 == null) {
            return;
        }
        downloadFile();
    }

    private void downloadFile() {
        // The URL is the host base, then the convert path from string resources, then the query;
        // for id 7 it ends in "?lesson_id=7".
        String url = Url.host("https://lessons.example") + getString(R.string.url_lesson_convert) + "?lesson_id=" + id;
        downloadFileManager2.downloadWithPermissionGranted(url);
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_lesson_detail;
    }

    private int getTime() {
        Date d = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        return c.get(Calendar.MILLISECOND);
    }

    @Override
    public void onViewReady() {
        if (getArguments() != null) {
            // The field value is the default, so a missing "id" key keeps whatever newInstance
            // set.
            id = getArguments().getInt("id", id);
        }
        // This cast assumes the host is LessonPlanActivity; any other host throws
        // ClassCastException here.
        lessonPlanActivity = (LessonPlanActivity) getContext();
        // Nothing is returned here; the plan reaches onResponse later through EventBus.
        Lesson.getDefault().showLessonPlan(getContext(), null, id);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with onStop, so a response posted while the fragment is stopped
        // is not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This uses the activity reference set in onViewReady, so it relies on onViewReady having
        // run first.
        lessonPlanActivity.setTitle("Lesson Plan");
    }

    @Subscribe
    public void onResponse(Lesson.ShowResponse response) {
        // On a false status only a toast is shown; the views stay empty and no manager is created,
        // so convert clicks keep being ignored.
        SingleTransformer<LessonPlanModel> lessonPlan = response.getData(SingleTransformer.class);
        if (lessonPlan.status) {
            nameET.setText(lessonPlan.data.title);
            subjectET.setText(lessonPlan.data.subject);
            gradeLevelET.setText(lessonPlan.data.gradeLevel);
            objectiveET.setText(lessonPlan.data.objective);
            procedureET.setText(lessonPlan.data.procedure);
            learningContentET.setText(lessonPlan.data.learningContent);
            learningResourcesET.setText(lessonPlan.data.learningResources);
            setUpDownloadManager();
        } else {
            Toast.makeText(getContext(), lessonPlan.msg, Toast.LENGTH_SHORT).show();
        }
    }

    private void setUpDownloadManager() {
        // The file name comes from the title already shown, e.g. "Fractions" gives
        // "Fractions.pdf", so this must run after nameET is set.
        downloadFileManager2 = DownloadFileManager2.newInstance(getContext(), nameET.getText().toString() + ".pdf", this);
    }

    @Override
    public void onFileDownloadCompleted() {
        ToastMessage.show(getContext(), "Download Completed", ToastMessage.Status.SUCCESS);
        // A new manager replaces the used one so that another click can start a second download.
        setUpDownloadManager();
    }
}
