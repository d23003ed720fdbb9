/*
 * Hosts the exam screens, plus a banner button that reports how many saved exams are still waiting
 * to be uploaded. initialFragment always opens the exam list, and tapping the banner starts the
 * offline activity with the "exam" key.
 */
package com.dorraria.gabayguro.android.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.fragment.exams.EssayFragment;
import com.dorraria.gabayguro.android.fragment.exams.ExamDetailsFragment;
import com.dorraria.gabayguro.android.fragment.exams.ExamsFragment;
import com.dorraria.gabayguro.android.route.RouteActivity;
import com.dorraria.gabayguro.data.model.db.ExamListRealmModel;

public class ExamActivity extends RouteActivity {

    public static final String TAG = ExamActivity.class.getName();

    @BindView(R.id.lessonPlanBTN)
    TextView lessonPlanBTN;

    @Override
    public void initialFragment(String screen, String data) {
        // Every non-null data value opens the exam list, and screen is ignored.
        switch (data){
            case "exam":
            default:
                openExamFragment();
                break;
        }
    }

    @Override
    public int onLayoutSet() {
        return R.layout.activity_lesson_plan;
    }

    @OnClick(R.id.lessonPlanBTN)
    void onLessonPlan(){
        startOfflineActivity("exam");
    }

    @Override
    public void onViewReady() { }

    /**
     * A size of 0 hides the banner; any other size shows it. The count in the label comes from
     * ExamListRealmModel.getAll().size(), so three stored exams give "3 Exam(s) to upload. Tap
     * Here."
     */
    public void showExamsToUpload(int size) {
        if (size == 0)
            lessonPlanBTN.setVisibility(View.GONE);
        else{
            lessonPlanBTN.setVisibility(View.VISIBLE);
            lessonPlanBTN.setText(ExamListRealmModel.getAll().size() + " Exam(s) to upload. Tap Here.");
        }
    }

    public void openExamEssayFragment() {
        switchFragment(EssayFragment.newInstance());
    }

    public void openExamFragment() {
        switchFragment(ExamsFragment.newInstance());
    }

    public void openExamMultipleDetailsFragment(int id) {
        switchFragment(ExamDetailsFragment.newInstance(id));
    }
}
