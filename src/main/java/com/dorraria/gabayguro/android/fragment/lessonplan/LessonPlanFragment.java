/*
 * Lists lesson plans in a paged RecyclerView with pull-to-refresh and routes item, edit, create
 * and delete actions to the host LessonPlanActivity. refreshList builds a fresh APIRequest with 20
 * items per page and loads the first page. Scrolling near the end calls onLoadMore, which advances
 * that same request. Replies come over EventBus while the fragment is started. An AllResponse
 * either replaces or appends the adapter data and toggles the empty placeholder, and a successful
 * BaseResponse reloads from the first page. Each resume also sends the activity the number of
 * stored LessonPlanRealmModel records.
 */
package com.dorraria.gabayguro.android.fragment.lessonplan;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.LessonPlanActivity;
import com.dorraria.gabayguro.android.adapter.LessonPlanRecyclerViewAdapter;
import com.dorraria.gabayguro.data.model.api.LessonPlanModel;
import com.dorraria.gabayguro.data.model.db.LessonPlanRealmModel;
import com.dorraria.gabayguro.server.request.Lesson;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.EndlessRecyclerViewScrollListener;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LessonPlanFragment extends BaseFragment implements LessonPlanRecyclerViewAdapter.ClickListener, SwipeRefreshLayout.OnRefreshListener, EndlessRecyclerViewScrollListener.Callback {

    public static final String TAG = LessonPlanFragment.class.getName();
    @BindView(R.id.classesRV) RecyclerView scholarRV;
    @BindView(R.id.classSRL) SwipeRefreshLayout classSRL;
    @BindView(R.id.placeholder2) TextView placeholder2;
    @BindView(R.id.shimmerFLs) ShimmerFrameLayout shimmerFL;
    private LessonPlanActivity lessonPlanActivity;
    private LessonPlanRecyclerViewAdapter lessonPlanRecyclerViewAdapter;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private LinearLayoutManager linearLayoutManager;
    private APIRequest apiRequest;

    public static LessonPlanFragment newInstance() {
        return new LessonPlanFragment();
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_lesson_list;
    }

    @Override
    public void onViewReady() {
        // This cast assumes the host is LessonPlanActivity; any other host throws
        // ClassCastException.
        lessonPlanActivity = (LessonPlanActivity) getContext();
        setUpListView();
        // The refresh listener is attached after the list is set up, so a pull never reaches an
        // unbuilt adapter.
        classSRL.setOnRefreshListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes changes visible after returning from the create or edit
        // screens, without a manual pull.
        refreshList();
        lessonPlanActivity.setTitle("Lesson Plan Maker");
        // The count passed on is the size of all locally stored LessonPlanRealmModel records.
        lessonPlanActivity.showLessonsToUpload(LessonPlanRealmModel.getAll().size());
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

    @Override
    public void onItemClick(LessonPlanModel lessonPlan) {
        lessonPlanActivity.openShowLessonPlanFragment(lessonPlan.lessonId);
    }

    @Override
    public void onEditClick(LessonPlanModel lessonPlan) {
        lessonPlanActivity.openEditLessonPlanFragment(lessonPlan.lessonId);
    }

    @Override
    public void onDeleteClick(LessonPlanModel lessonPlan) {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which){
                    case DialogInterface.BUTTON_POSITIVE:
                        // Nothing is removed from the adapter here; the list changes only when the
                        // server reply arrives and triggers a refresh.
                        Lesson.getDefault().deleteLessonPLan(getContext(), lessonPlan.lessonId);

                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("Are you sure you want to remove this Lesson Plan?").setPositiveButton("Yes", dialogClickListener).setNegativeButton("No", dialogClickListener).show();
    }

    private void setUpListView() {
        lessonPlanRecyclerViewAdapter = new LessonPlanRecyclerViewAdapter(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext());
        // The scroll listener receives the same layout manager the RecyclerView uses, since it
        // reads item positions from it.
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager, this);
        scholarRV.setLayoutManager(linearLayoutManager);
        scholarRV.setAdapter(lessonPlanRecyclerViewAdapter);
        scholarRV.addOnScrollListener(endlessRecyclerViewScrollListener);
        // Without this, taps on items and their edit and delete controls would not reach this
        // fragment's callbacks.
        lessonPlanRecyclerViewAdapter.setClickListener(this);
    }

    @Override
    public void onRefresh() {
        refreshList();
    }

    @OnClick(R.id.createBTN) void createBTNClicked() {
        lessonPlanActivity.openCreateLessonPlanFragment();
    }

    public void refreshList() {
        // Each refresh replaces apiRequest, so a later onLoadMore pages the newest request rather
        // than an old one.
        apiRequest = Lesson.getDefault().allLessonPlan(getContext(), classSRL);
        apiRequest.setPerPage(20);
        apiRequest.first();
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // Paging follows the request's own counter and not the page argument; after a refresh on
        // page 1, one load-more fetches page 2.
        apiRequest.setPage(apiRequest.getPage() + 1);
        apiRequest.nextPage();
    }

    @Subscribe
    public void onResponse(Lesson.AllResponse response) {
        CollectionTransformer<LessonPlanModel> lessonPlan = response.getData(CollectionTransformer.class);
        if(lessonPlan.status){
            // The shimmer placeholder is hidden once any successful reply arrives.
            shimmerFL.setVisibility(View.GONE);
            // A next-page reply is appended. A first-page reply replaces the data and resets the
            // scroll listener so that its page counting restarts.
            if (response.isNext()) {
                lessonPlanRecyclerViewAdapter.addNewData(lessonPlan.data);
            } else {
                lessonPlanRecyclerViewAdapter.setNewData(lessonPlan.data);
                endlessRecyclerViewScrollListener.reset();
            }
            // The check uses the adapter's full data, so an empty later page does not hide items
            // that earlier pages loaded.
            if (lessonPlanRecyclerViewAdapter.getData().size() == 0) {
                placeholder2.setVisibility(View.VISIBLE);
                scholarRV.setVisibility(View.GONE);
            } else {
                placeholder2.setVisibility(View.GONE);
                scholarRV.setVisibility(View.VISIBLE);
            }
        } else ToastMessage.show(getContext(), lessonPlan.msg, ToastMessage.Status.FAILED);
    }

    @Subscribe
    public void onResponse(Lesson.BaseResponse response) {
        BaseTransformer data = response.getData(BaseTransformer.class);
        if (data.status) {
            // A successful reply reloads from the first page so the list matches the server.
            refreshList();
            ToastMessage.show(getContext(), data.msg, ToastMessage.Status.SUCCESS);
        } else ToastMessage.show(getContext(), data.msg, ToastMessage.Status.FAILED);
    }
}
