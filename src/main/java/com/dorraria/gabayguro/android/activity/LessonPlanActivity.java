/*
 * Hosts the lesson plan screens, swapping fragments through switchFragment for the list, create,
 * edit and details views; edit and details take a lesson plan id. A bound button shows how many
 * lesson plans wait to upload, and tapping it opens the offline activity with the "lesson_plan"
 * key.
 */
package com.dorraria.gabayguro.android.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.fragment.lessonplan.CreateLessonPlanFragment;
import com.dorraria.gabayguro.android.fragment.lessonplan.EditLessonPlanFragment;
import com.dorraria.gabayguro.android.fragment.lessonplan.LessonPlanDetailsFragment;
import com.dorraria.gabayguro.android.fragment.lessonplan.LessonPlanFragment;
import com.dorraria.gabayguro.android.route.RouteActivity;
import com.dorraria.gabayguro.data.model.db.LessonPlanRealmModel;

public class LessonPlanActivity extends RouteActivity {

    public static final String TAG = LessonPlanActivity.class.getName();

    /**
     * Bound by LessonPlanActivity_ViewBinding, which also sends this view's clicks to
     * onLessonPlan.
     */
    @BindView(R.id.lessonPlanBTN)
    TextView lessonPlanBTN;

    public void openCreateLessonPlanFragment(){
        switchFragment(CreateLessonPlanFragment.newInstance());
    }

    public void openLessonPlanFragment(){
        switchFragment(LessonPlanFragment.newInstance());
    }

    public void openEditLessonPlanFragment(int id){
        switchFragment(EditLessonPlanFragment.newInstance(id));
    }

    public void openShowLessonPlanFragment(int id){
        switchFragment(LessonPlanDetailsFragment.newInstance(id));
    }

    @Override
    public void initialFragment(String screen, String initialScreenFragment) {
        // The "lessonPlan" case and the default both open the list fragment, so every key lands
        // there. A null key throws NullPointerException, as any switch on a String does.
        switch (initialScreenFragment){
            case "lessonPlan": {
                openLessonPlanFragment();
                break;
            }

            default:{
                openLessonPlanFragment();
                break;
            }
        }
    }

    @Override
    public int onLayoutSet() {
        return R.layout.activity_lesson_plan;
    }

    @Override
    public void onViewReady() {

    }
    public void showLessonsToUpload(int numberOfLessons){
        // numberOfLessons only decides visibility. The count in the text comes from
        // LessonPlanRealmModel.getAll().size(), so with 3 stored plans it reads "3 Lesson plan(s)
        // to upload. Tap Here.". Zero sets GONE, so the button takes no layout space.
        if (numberOfLessons!= 0){
            lessonPlanBTN.setVisibility(View.VISIBLE);
            lessonPlanBTN.setText(LessonPlanRealmModel.getAll().size() +" Lesson plan(s) to upload. Tap Here.");
        } else{
            lessonPlanBTN.setVisibility(View.GONE);
        }
       
    }

    @OnClick(R.id.lessonPlanBTN)
    void onLessonPlan(){
        startOfflineActivity("lesson_plan");
    }
}
