/*
 * Lists the teacher's assessments, each standing for a class record, with pull-to-refresh and
 * endless scrolling. refreshList requests the first page, and the scroll listener calls onLoadMore
 * to fetch later pages through the same APIRequest. Pages arrive as AllAssessmentResponse events,
 * received only between onStart and onStop. A first page replaces the list, and a later page is
 * appended. Tapping a row opens its details by recordId, and the create button opens the
 * student-record screen.
 */
package com.dorraria.gabayguro.android.fragment.assessment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.ClassActivity;
import com.dorraria.gabayguro.android.adapter.AssessmentRecyclerViewAdapter;
import com.dorraria.gabayguro.data.model.api.AssessmentModel;
import com.dorraria.gabayguro.server.request.Assessment;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.EndlessRecyclerViewScrollListener;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the adapter's click listener, the swipe-refresh listener and the endless-scroll
 * callback.
 */
public class ClassRecordFragment extends BaseFragment implements AssessmentRecyclerViewAdapter.ClickListener, SwipeRefreshLayout.OnRefreshListener, EndlessRecyclerViewScrollListener.Callback {
    public static final String TAG = ClassRecordFragment.class.getName();

    @BindView(R.id.classesRV)
    RecyclerView classesRV;
    @BindView(R.id.classSRL)
    SwipeRefreshLayout classSRL;
    @BindView(R.id.placeholder2)
    TextView placeholder2;
    @BindView(R.id.shimmerFLs)
    ShimmerFrameLayout shimmerFL;

    private LinearLayoutManager linearLayoutManager;
    private AssessmentRecyclerViewAdapter classRecyclerViewAdapter;
    private ClassActivity classActivity;
    /**
     * Watches the list's scroll position and calls onLoadMore when more rows are needed; its count
     * is reset whenever a first page arrives.
     */
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    /**
     * Replaced on every refresh, and onLoadMore pages forward on whichever request is current.
     */
    private APIRequest apiRequest;

    public static ClassRecordFragment newInstance() {
        ClassRecordFragment classRecordFragment = new ClassRecordFragment();
        return classRecordFragment;
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_classes_record;
    }

    @Override
    public void onViewReady() {
        // The host must be ClassActivity, or this cast throws.
        classActivity = (ClassActivity) getContext();
        setUpListView();

        classSRL.setOnRefreshListener(this);
    }

    @OnClick(R.id.createBTN)
    void createBTNClicked() {
        classActivity.openStudentRecordFragment();
    }

    private void setUpListView() {
        classRecyclerViewAdapter = new AssessmentRecyclerViewAdapter(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext());
        // The scroll listener shares the list's layout manager so it can read the visible
        // positions.
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager, this);

        classesRV.setLayoutManager(linearLayoutManager);
        classesRV.addOnScrollListener(endlessRecyclerViewScrollListener);
        classesRV.setAdapter(classRecyclerViewAdapter);

        classRecyclerViewAdapter.setClickListener(this);
    }

    @Override public void onItemClick(AssessmentModel assessmentModel) {
        // Only the model's recordId is passed on to the details screen.
        classActivity.openRecordDetailsFragment(assessmentModel.recordId);
    }

    @Override
    public void onRefresh() {
        refreshList();
    }

    public void refreshList() {
        // Each refresh builds a new request, so the page count restarts at the first page.
        apiRequest = Assessment.getDefault().allAssessment(getContext(), classSRL);
        apiRequest.first();
    }

    @Override
    public void onLoadMore(int i, int i1) {
        // Moves the stored page forward by one before fetching, for example from page 1 to page 2.
        // The listener's two arguments are not used.
        apiRequest.setPage(apiRequest.getPage() + 1);
        apiRequest.nextPage();
    }

    @Subscribe
    public void onResponse(Assessment.AllAssessmentResponse response) {
        CollectionTransformer allAssessmentResponse = response.getData(CollectionTransformer.class);

        if (allAssessmentResponse.status) {
            // The loading shimmer is hidden on the first successful response and is never shown
            // again by this fragment.
            shimmerFL.setVisibility(View.GONE);
            if (response.isNext())
                classRecyclerViewAdapter.addNewData(allAssessmentResponse.data);
            else {
                classRecyclerViewAdapter.setNewData(allAssessmentResponse.data);
                endlessRecyclerViewScrollListener.reset();
            }

            // An empty result swaps the list for placeholder2.
            if (classRecyclerViewAdapter.getData().size() == 0) {
                placeholder2.setVisibility(View.VISIBLE);
                classesRV.setVisibility(View.GONE);
            } else {
                placeholder2.setVisibility(View.GONE);
                classesRV.setVisibility(View.VISIBLE);
            }
        } else {
            // On failure the list is left untouched and the server message is shown.
            ToastMessage.show(getContext(), allAssessmentResponse.msg, ToastMessage.Status.FAILED);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so responses posted while the fragment is stopped reach
        // no handler here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page on every resume, so returning from the details or
        // student-record screen shows fresh data.
        refreshList();
        classActivity.setTitle("Class Record");
        classActivity.setInfoVisibility(false);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
