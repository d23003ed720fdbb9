/*
 * Lists the lesson plans stored on the device and, when a network is available, uploads them to
 * the server. onResume rebuilds the list from LessonPlanRealmModel.getAll() through getLessons and
 * picks the label of the main button. Taps on items and the edit action are handed to the
 * OfflineActivity cached in onResume. The main button either runs uploadAllLessonPlan or opens the
 * create screen. uploadAllLessonPlan sends one createLessonPlan request per stored plan and counts
 * them in pendingUploads. Responses arrive through EventBus, which is registered only between
 * onStart and onStop; each response lowers the counter, removes the matching local plan and
 * refreshes the list.
 */
package com.dorraria.gabayguro.android.fragment.offline;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.OfflineActivity;
import com.dorraria.gabayguro.android.adapter.OfflineLessonPlanRecyclerViewAdapter;
import com.dorraria.gabayguro.data.model.api.LessonPlanModel;
import com.dorraria.gabayguro.data.model.api.OfflineLessonPlanModel;
import com.dorraria.gabayguro.data.model.db.LessonPlanRealmModel;
import com.dorraria.gabayguro.server.request.Auth;
import com.dorraria.gabayguro.server.request.Lesson;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LessonPlanFragment extends BaseFragment implements OfflineLessonPlanRecyclerViewAdapter.ClickListener {

    public static final String TAG = LessonPlanFragment.class.getName();

    @BindView(R.id.classesRV)
    RecyclerView scholarRV;
    @BindView(R.id.classSRL)
    SwipeRefreshLayout classSRL;
    @BindView(R.id.placeholder2)
    TextView placeholder2;
    @BindView(R.id.lessonLBL)
    TextView lessonLBL;
    @BindView(R.id.shimmerFLs)
    ShimmerFrameLayout shimmerFL;
    @BindView(R.id.createBTN)
    LinearLayout createBTN;

    private LinearLayoutManager linearLayoutManager;
    /**
     * Set from getContext() in onResume, so the click handlers and uploadAllLessonPlan depend on
     * onResume having run before them.
     */
    private OfflineActivity offlineActivity;
    /**
     * Number of upload requests sent and not yet answered. While it is above zero,
     * uploadAllLessonPlan sends nothing, so a second tap cannot queue the same plans again. onStop
     * resets it to zero because responses that arrive after unregistering are never received here
     * to count it down.
     */
    private int pendingUploads;

    private OfflineLessonPlanRecyclerViewAdapter lessonPlanRecyclerViewAdapter;

    public static LessonPlanFragment newInstance() {
        return new LessonPlanFragment();
    }

    /**
     * Copies each stored plan into a plain OfflineLessonPlanModel. It keeps both lesson_id as id
     * and the local db_id, which onDeleteClick uses. The list is empty when nothing is stored.
     */
    private List<OfflineLessonPlanModel> getLessons() {
        List<OfflineLessonPlanModel> lessonPlanModelList = new ArrayList<>();

        for(LessonPlanRealmModel lessonPlanRealmModel : LessonPlanRealmModel.getAll()) {
            OfflineLessonPlanModel lessonPlanModel = new OfflineLessonPlanModel();
            lessonPlanModel.id = lessonPlanRealmModel.realmGet$lesson_id();
            lessonPlanModel.db_id = lessonPlanRealmModel.realmGet$db_id();
            lessonPlanModel.title = lessonPlanRealmModel.realmGet$title();
            lessonPlanModel.subject = lessonPlanRealmModel.realmGet$subject();
            lessonPlanModel.gradeLevel = lessonPlanRealmModel.realmGet$gradeLevel();
            lessonPlanModel.objective = lessonPlanRealmModel.realmGet$objective();
            lessonPlanModel.procedure = lessonPlanRealmModel.realmGet$procedure();
            lessonPlanModel.learningContent = lessonPlanRealmModel.realmGet$learning_content();
            lessonPlanModel.learningResources = lessonPlanRealmModel.realmGet$learning_resources();

            lessonPlanModelList.add(lessonPlanModel);
        }

        return lessonPlanModelList;
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_lesson_list;
    }

    @Override
    public void onViewReady() {
        // The list is filled from local storage in onResume, so the shimmer placeholder is hidden
        // at once and pull-to-refresh is turned off.
        setUpListView();
        shimmerFL.setVisibility(View.GONE);

        classSRL.setEnabled(false);
    }

    private void setUpListView() {
        lessonPlanRecyclerViewAdapter = new OfflineLessonPlanRecyclerViewAdapter(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext());
        scholarRV.setLayoutManager(linearLayoutManager);
        scholarRV.setAdapter(lessonPlanRecyclerViewAdapter);

        // Taps on an item, its edit action and its delete action come back to this fragment
        // through the ClickListener methods below.
        lessonPlanRecyclerViewAdapter.setClickListener(this);
    }

    @Override
    public void onItemClick(OfflineLessonPlanModel lessonPlanModel) {
        offlineActivity.openLessonPlanDetailsFragment(lessonPlanModel);
    }

    @Override
    public void onEditClick(OfflineLessonPlanModel lessonPlanModel) {
        offlineActivity.openEditLessonPlanFragment(lessonPlanModel);
    }

    @Override
    public void onDeleteClick(OfflineLessonPlanModel lessonPlanModel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Delete this lesson plan?");
        builder.setMessage("Are you sure you want to delete this lesson plan?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Deletes by local db_id, then calls onResume directly so the list, placeholder
                // and button label are reloaded from storage.
                LessonPlanRealmModel.delete(lessonPlanModel.db_id);
                onResume();
            }
        });
        builder.setNegativeButton("No", null);
        builder.create().show();
    }

    public void onStart() {
        super.onStart();
        // Registered only while started, so upload responses reach onResponse only while the
        // fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        pendingUploads = 0;
        super.onStop();
    }

    /**
     * Handles one createLessonPlan response. On success it deletes the local plan whose title
     * matches the one the server returned, and leaves the screen once no plan is left stored.
     */
    @Subscribe
    public void onResponse(Lesson.ShowResponse response) {
        SingleTransformer transformer = response.getData(SingleTransformer.class);
        // Guarded so the counter never drops below zero, even for a response this fragment did not
        // count.
        if (pendingUploads > 0) pendingUploads--;

        if (transformer.status) {
            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.SUCCESS);
            LessonPlanModel lessonPlanModel = (LessonPlanModel) transformer.data;
            // The response carries the server's model rather than the local db_id, so the uploaded
            // plan is found again by its title.
            LessonPlanRealmModel.deleteByTitle(lessonPlanModel.title);
            onResume();
            // When no stored plan is left after this upload, the screen is left through the
            // activity's back handling.
            if (LessonPlanRealmModel.getAll().size() == 0) offlineActivity.onBackPressed();
        } else {
            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.FAILED);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host is cast on every resume, so this fragment must be attached to an
        // OfflineActivity.
        offlineActivity = (OfflineActivity) getContext();

        offlineActivity.setTitle("Lesson Plan Maker");

        lessonPlanRecyclerViewAdapter.setNewData(getLessons());

        if(lessonPlanRecyclerViewAdapter.getItemCount() != 0) {
            placeholder2.setVisibility(View.GONE);
            scholarRV.setVisibility(View.VISIBLE);
            // With stored plans and a network, the label shows the stored count; for example, 3
            // stored plans give "Upload all lesson plan (3)". Offline, the label reads "Create
            // Lesson Plan".
            lessonLBL.setText(offlineActivity.isNetworkAvailable() ? "Upload all lesson plan (" + LessonPlanRealmModel.getAll().size() + ")" : "Create Lesson Plan");
        } else {
            scholarRV.setVisibility(View.GONE);
            placeholder2.setVisibility(View.VISIBLE);
            lessonLBL.setText("Create Lesson Plan");
        }
    }

    private void uploadAllLessonPlan() {
        // A batch is still waiting for responses, so nothing is sent again.
        if (pendingUploads > 0) return;

        for(OfflineLessonPlanModel lesson : getLessons()) {
            APIRequest request = Lesson.getDefault().createLessonPlan(getContext());
            request.addParameter(offlineActivity.getString(R.string.keys_lesson_title), lesson.title)
                    .addParameter(offlineActivity.getString(R.string.keys_lesson_subject), lesson.subject)
                    .addParameter(offlineActivity.getString(R.string.keys_lesson_grade_level), lesson.gradeLevel)
                    .addParameter(offlineActivity.getString(R.string.keys_lesson_objective), lesson.objective)
                    .addParameter(offlineActivity.getString(R.string.keys_lesson_procedure), lesson.procedure)
                    .addParameter(offlineActivity.getString(R.string.keys_lesson_learning_content), lesson.learningContent)
                    .addParameter(offlineActivity.getString(R.string.keys_lesson_learning_resources), lesson.learningResources);
            // Counted before execute, so the request is already counted when its response is
            // handled.
            pendingUploads++;
            request.execute();
        }

    }

    @OnClick(R.id.createBTN)
    void createBTNClicked() {
        // Uploads only when online and at least one plan is stored; otherwise the same button
        // opens the create screen, which matches the label set in onResume.
        if(offlineActivity.isNetworkAvailable() && LessonPlanRealmModel.getAll().size() != 0) {
            uploadAllLessonPlan();
        } else offlineActivity.openCreateLessonPlanFragment();
    }

    @Subscribe
    public void onResponse(Auth.LoginResponse response) {
    }
}
