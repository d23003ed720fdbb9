/*
 * Lists students waiting to join a class, page by page, and lets the user approve or decline each
 * one. refreshList creates a new paged request for the class id and loads page one, and onLoadMore
 * advances that same request while showing a progress bar. Results arrive as EventBus events
 * between onStart and onStop. A successful list response swaps the loading shimmer for the scroll
 * view and replaces or appends rows. A successful approve or decline shows the server message and
 * reloads from page one, and the list is also reloaded on every resume.
 */
package com.dorraria.gabayguro.android.fragment.classes;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.ClassActivity;
import com.dorraria.gabayguro.android.adapter.PendingStudentRecyclerViewAdapter;
import com.dorraria.gabayguro.data.model.api.StudentModel;
import com.dorraria.gabayguro.server.request.Classes;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.EndlessRecyclerViewScrollListener;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PendingStudentFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
    PendingStudentRecyclerViewAdapter.ClickListener, EndlessRecyclerViewScrollListener.Callback {
  public static final String TAG = PendingStudentFragment.class.getName();
  @BindView(R.id.chatRV) RecyclerView chatRV;
  @BindView(R.id.chatSRL) SwipeRefreshLayout chatSRL;
  /**
   * Loading shimmer, hidden when a successful list response arrives.
   */
  @BindView(R.id.shimmerFL) ShimmerFrameLayout shimmerFL;
  @BindView(R.id.noMessageTXT) TextView noMessageTXT;
  @BindView(R.id.nestedSV) NestedScrollView nestedSV;
  /**
   * Shown while a further page loads and hidden after any successful list response.
   */
  @BindView(R.id.progressBar2) ProgressBar progressBar2;
  private ClassActivity classActivity;
  private PendingStudentRecyclerViewAdapter userRecyclerViewAdapter;
  private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
  private LinearLayoutManager linearLayoutManager;
  /**
   * Replaced on each refreshList, so onLoadMore pages through the newest request.
   */
  private APIRequest apiRequest;
  /**
   * Set by newInstance and kept in the arguments, so it survives recreation. If it is never set,
   * it stays 0 and every request is sent for class 0.
   */
  int classId;

  /**
   * The id is stored in the field, for use before the view exists, and in the arguments, which
   * onViewReady reads back.
   */
  public static PendingStudentFragment newInstance(int classId) {
    PendingStudentFragment fragment = new PendingStudentFragment();
    fragment.classId = classId;
    Bundle args = new Bundle();
    args.putInt("classId", classId);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * The endless listener shares the layout manager so it can see how near the end the list is and
   * call onLoadMore.
   */
  private void setUpRView() {
    userRecyclerViewAdapter = new PendingStudentRecyclerViewAdapter(getContext());
    linearLayoutManager = new LinearLayoutManager(getContext());
    chatRV.setLayoutManager(linearLayoutManager);
    chatRV.setAdapter(userRecyclerViewAdapter);
    endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager, this);
    chatRV.addOnScrollListener(endlessRecyclerViewScrollListener);
    userRecyclerViewAdapter.setClickListener(this);
  }

  @Override
  public void onApproveClick(StudentModel model) {
    // Approve and decline both send the class id, the student's user id from info.data and the
    // classroom-student id, so info and info.data must be non-null. The row stays in place until a
    // success response triggers a reload.
    Classes.getDefault().approveStudent(getContext(), classId, model.info.data.userId, model.classroomStudentId);
  }

  @Override
  public void onDeclineClick(StudentModel model) {
    Classes.getDefault().declineStudent(getContext(), classId, model.info.data.userId, model.classroomStudentId);
  }

  @Override
  public void onItemClick(StudentModel model) {

  }

  @Override
  public int onLayoutSet() {
    return R.layout.fragment_pending_student;
  }

  @Override
  public void onLoadMore(int page, int totalItemsCount) {
    // The arguments are ignored. The page number comes from the current request, so page 1 becomes
    // 2 before nextPage runs.
    progressBar2.setVisibility(View.VISIBLE);
    apiRequest.setPage(apiRequest.getPage() + 1);
    apiRequest.nextPage();
  }

  @Override
  public void onRefresh() {
    refreshList();
  }

  @Subscribe
  public void onResponse(Classes.ApproveStudentResponse mResponse) {
    BaseTransformer response = mResponse.getData(BaseTransformer.class);
    if (response.status) {
      ToastMessage.show(getContext(), response.msg, ToastMessage.Status.SUCCESS);
      refreshList();
    } else {
      ToastMessage.show(getContext(), response.msg, ToastMessage.Status.FAILED);
    }
  }

  @Subscribe
  public void onResponse(Classes.DeclineStudentResponse mResponse) {
    BaseTransformer response = mResponse.getData(BaseTransformer.class);
    if (response.status) {
      ToastMessage.show(getContext(), response.msg, ToastMessage.Status.SUCCESS);
      refreshList();
    } else {
      ToastMessage.show(getContext(), response.msg, ToastMessage.Status.FAILED);
    }
  }

  /**
   * A failed status leaves every view unchanged, including the shimmer and the progress bar. The
   * empty check runs on the item count after the merge, so an empty appended page keeps the
   * earlier rows and the message stays hidden.
   */
  @Subscribe
  public void onResponse(Classes.PendingStudentsResponse mResponse) {
    CollectionTransformer response = mResponse.getData(CollectionTransformer.class);
    if (response.status) {
      shimmerFL.setVisibility(View.GONE);
      nestedSV.setVisibility(View.VISIBLE);
      if (mResponse.isNext()) {
        userRecyclerViewAdapter.addNewData(response.data);
      } else {
        endlessRecyclerViewScrollListener.reset();
        userRecyclerViewAdapter.setNewData(response.data);
      }
      progressBar2.setVisibility(View.GONE);
      if (userRecyclerViewAdapter.getItemCount() == 0) {
        noMessageTXT.setVisibility(View.VISIBLE);
      } else {
        noMessageTXT.setVisibility(View.GONE);
      }
    }

  }

  /**
   * The list is fetched from page one each time the fragment resumes, including the first time,
   * because onViewReady starts no request.
   */
  @Override
  public void onResume() {
    super.onResume();
    refreshList();

  }

  /**
   * Registration is paired with removal in onStop, so responses posted while the fragment is
   * stopped do not reach it.
   */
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
  public void onViewReady() {
    // A value stored in the arguments overrides the field. If the key is absent, the field's
    // current value is kept.
    if (getArguments() != null) {
      classId = getArguments().getInt("classId", classId);
    }
    // Throws ClassCastException if the host is not a ClassActivity.
    classActivity = (ClassActivity) getContext();
    setUpRView();
    chatSRL.setOnRefreshListener(this);
  }

  /**
   * Each call replaces the stored request, which resets paging, and passes the swipe layout along
   * with the class id.
   */
  public void refreshList() {
    apiRequest = Classes.getDefault().pendingStudents(getContext(), chatSRL, classId);
    apiRequest.first();
  }
}
