/*
 * Routes the offline screens for lesson plans and exams. initialFragment maps the slug to a
 * starting fragment and falls back to a default fragment for unknown slugs. The open methods
 * switch to list, detail, create and edit fragments, passing the selected model or exam data
 * along. isNetworkAvailable lets callers check connectivity through the system
 * ConnectivityManager.
 */
package com.dorraria.gabayguro.android.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.fragment.DefaultFragment;
import com.dorraria.gabayguro.android.fragment.offline.CreateLessonPlanFragment;
import com.dorraria.gabayguro.android.fragment.offline.EditLessonPlanFragment;
import com.dorraria.gabayguro.android.fragment.offline.ExamDetailsFragment;
import com.dorraria.gabayguro.android.fragment.offline.ExamsFragment;
import com.dorraria.gabayguro.android.fragment.offline.LessonPlanDetailsFragment;
import com.dorraria.gabayguro.android.fragment.offline.LessonPlanFragment;
import com.dorraria.gabayguro.android.route.RouteActivity;
import com.dorraria.gabayguro.data.model.api.OfflineLessonPlanModel;

public class OfflineActivity extends RouteActivity {

    public static final String TAG = OfflineActivity.class.getName();

    @Override
    public void initialFragment(String type, String slug) {
        // Any non-null slug other than lesson_plan or exam, an empty one included, reaches the
        // default branch, so some fragment is always shown.
        switch (slug) {
            case "lesson_plan":
                this.openLessonPlanFragment();
                break;
            case "exam":
                this.openExamListFragment();
                break;
            default:
                this.openDefaultFragment();
                break;
        }
    }

    @Override
    public int onLayoutSet() {
        return (R.layout.activity_profile);
    }

    @Override
    public void onViewReady() {

    }

    /**
     * True only when an active network exists and reports being connected; when none is active,
     * getActiveNetworkInfo returns null and the result is false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public void openLessonPlanFragment() {
        this.switchFragment(LessonPlanFragment.newInstance());
    }

    public void openExamListFragment() {
        this.switchFragment(ExamsFragment.newInstance());
    }

    /**
     * The exam id, name and publication status pass unchanged to the details fragment's factory.
     */
    public void openExamItemFragment(int exam, String examName, String publicationStatus) {
        this.switchFragment(ExamDetailsFragment.newInstance(exam, examName, publicationStatus));
    }

    public void openDefaultFragment() {
        switchFragment(DefaultFragment.newInstance());
    }

    /**
     * The chosen lesson plan model goes to the details screen; the edit screen below takes a model
     * the same way, while the create screen starts from none.
     */
    public void openLessonPlanDetailsFragment(OfflineLessonPlanModel model) {
        switchFragment(LessonPlanDetailsFragment.newInstance(model));
    }

    public void openCreateLessonPlanFragment() {
        switchFragment(CreateLessonPlanFragment.newInstance());
    }

    public void openEditLessonPlanFragment(OfflineLessonPlanModel model) {
        switchFragment(EditLessonPlanFragment.newInstance(model));
    }
}
