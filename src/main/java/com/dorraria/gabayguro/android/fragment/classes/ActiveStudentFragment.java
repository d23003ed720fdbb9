/*
 * Shows a searchable, pull-to-refresh, paged list of the active students in one class, and lets
 * each student be removed. Requests are sent through Classes.getDefault(), and their results come
 * back as EventBus events, which reach the fragment only between onStart and onStop. The
 * ActiveStudentsResponse handler either replaces the adapter's data or appends to it, depending on
 * isNext. apiRequest holds the latest list request: the scroll listener's onLoadMore advances it
 * page by page, while typing in the search box and refreshing replace it. A successful
 * RemoveStudentResponse reloads the list.
 */
package com.dorraria.gabayguro.android.fragment.classes;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.dorraria.gabayguro.android.adapter.ActiveStudentRecyclerViewAdapter;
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

public class ActiveStudentFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, ActiveStudentRecyclerViewAdapter.ClickListener,
            EndlessRecyclerViewScrollListener.Callback {
    @BindView(R.id.chatRV) RecyclerView chatRV;
    @BindView(R.id.chatSRL) SwipeRefreshLayout chatSRL;
    @BindView(R.id.shimmerFL)
    ShimmerFrameLayout shimmerFL;
    @BindView(R.id.noMessageTXT) TextView noMessageTXT;
    /**
     * Despite the name this is a text field, and each change to its text starts a new filtered
     * list request.
     */
    @BindView(R.id.searchBTN) EditText searchBTN;
    public static final String TAG = "com.dorraria.gabayguro.android.fragment.classes.ActiveStudentFragment";
    private ClassActivity classActivity;
    private ActiveStudentRecyclerViewAdapter userRecyclerViewAdapter;
    private LinearLayoutManager linearLayoutManager;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    /**
     * The latest list request, built by refreshList or the search watcher. onLoadMore reads and
     * advances its page, so it has to be assigned before the list can page; onResume assigns it
     * through refreshList.
     */
    private APIRequest apiRequest;
    /**
     * Package-private; set by newInstance and then re-read from the arguments in onViewReady.
     */
    int classId;
    @BindView(R.id.progressBar2) ProgressBar progressBar2;
    @BindView(R.id.nestedSV)
    NestedScrollView nestedSV;

    /**
     * classId lives in this field and in the fragment arguments bundle, so it survives recreation.
     */
    public static ActiveStudentFragment newInstance(int classId){
        ActiveStudentFragment fragment = new ActiveStudentFragment();
        fragment.classId = classId;
        Bundle args = new Bundle();
        args.putInt("classId", classId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_active_student;
    }

    /**
     * The scroll listener wraps the same layout manager the RecyclerView uses, so its position
     * checks measure this list. It gets this fragment as its callback, so nearing the end of the
     * list calls onLoadMore.
     */
    private void setUpRView() {
        userRecyclerViewAdapter = new ActiveStudentRecyclerViewAdapter(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext());
        chatRV.setLayoutManager(linearLayoutManager);
        chatRV.setAdapter(userRecyclerViewAdapter);
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager, this);
        chatRV.addOnScrollListener(endlessRecyclerViewScrollListener);
        userRecyclerViewAdapter.setClickListener(this);
    }

    @Override
    public void onViewReady() {
        if (getArguments() != null) {
            // A value in the arguments overrides the field; the field's current value is used only
            // when the key is absent.
            classId = getArguments().getInt("classId", classId);
        }
        // Assumes the host activity is a ClassActivity; any other host throws ClassCastException
        // here.
        classActivity = (ClassActivity) getContext();
        setUpRView();
        chatSRL.setOnRefreshListener(this);
        searchBTN.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sends its own first-page request with the trimmed text, and replaces
                // apiRequest so that later pages follow the search. For example, typing "ana"
                // sends three requests: "a", "an" and "ana".
                apiRequest = Classes.getDefault().activeStudents(getContext(),chatSRL,classId,searchBTN.getText().toString().trim());
                apiRequest.first();
            }
        });
    }

    @Override
    public void onRefresh() {
        refreshList();
    }

    /**
     * Always sends an empty query, whatever the search box holds.
     */
    public void  refreshList(){
        apiRequest = Classes.getDefault().activeStudents(getContext(),chatSRL,classId,"");
        apiRequest.first();
    }

    /**
     * Only a response with status true changes the screen; otherwise the shimmer and the list stay
     * as they were. A first page resets the scroll listener so its page counting starts over, and
     * a next page is appended.
     */
    @Subscribe
    public void onResponse(Classes.ActiveStudentsResponse response) {
        CollectionTransformer collectionTransformer = response.getData(CollectionTransformer.class);

        if (collectionTransformer.status){
            shimmerFL.setVisibility(View.GONE);
            nestedSV.setVisibility(View.VISIBLE);
            if (response.isNext()){
                userRecyclerViewAdapter.addNewData(collectionTransformer.data);
            }else{
                endlessRecyclerViewScrollListener.reset();
                userRecyclerViewAdapter.setNewData(collectionTransformer.data);
            }
            // Hides the load-more spinner shown by onLoadMore. The empty message is then chosen by
            // the item count after the merge.
            progressBar2.setVisibility(View.GONE);

            if (userRecyclerViewAdapter.getItemCount() == 0) {
                noMessageTXT.setVisibility(View.VISIBLE);
            } else {
                noMessageTXT.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus delivers the response events only while registered, so responses that arrive
        // after onStop do not reach this fragment.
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
        // Reloads the unfiltered first page each time the fragment comes back to the foreground.
        refreshList();
    }

    @Override
    public void onItemClick(StudentModel model) {

    }

    @Override
    public void onRemoveClick(StudentModel studentModel) {
        // Sends both the student id and the classroom-student id; the result comes back as a
        // RemoveStudentResponse.
        Classes.getDefault().removeStudent(getContext(),classId,studentModel.studentId,studentModel.classroomStudentId);
    }

    @Subscribe
    public void onResponse(Classes.RemoveStudentResponse response) {
        BaseTransformer baseTransformer = response.getData(BaseTransformer.class);
        if (baseTransformer.status) {
            ToastMessage.show(getContext(), baseTransformer.msg, ToastMessage.Status.SUCCESS);
            // On success the list is reloaded with an empty query, and the message from the
            // response is shown first.
            refreshList();
        } else {
            ToastMessage.show(getContext(), baseTransformer.msg, ToastMessage.Status.FAILED);
        }
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // The page argument is not used; the request keeps its own page counter, so a request on
        // page 1 moves to page 2 here. The spinner is hidden once onResponse handles a successful
        // page.
        progressBar2.setVisibility(View.VISIBLE);
        apiRequest.setPage(apiRequest.getPage() + 1);
        apiRequest.nextPage();
    }

}
