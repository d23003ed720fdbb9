/*
 * Shows a searchable, paged list of the courses the user follows, using the same layout and
 * adapter as the all-courses list. Requests come from Community.allFollowing, and their replies
 * arrive as AllFollowingResponse events on the EventBus while the fragment is registered between
 * onStart and onStop. A first-page reply replaces the list and resets the scroll listener, and a
 * next-page reply appends to it. Resume and pull-to-refresh reload without a keyword, and
 * scrolling near the end continues whichever request was created last.
 */
package com.dorraria.gabayguro.android.fragment.community;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.CommunityActivity;
import com.dorraria.gabayguro.android.adapter.CoursesRecyclerViewAdapter;
import com.dorraria.gabayguro.data.model.api.CoursesModel;
import com.dorraria.gabayguro.server.request.Community;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.EndlessRecyclerViewScrollListener;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AllFollowingFragment extends BaseFragment implements
        EndlessRecyclerViewScrollListener.Callback, CoursesRecyclerViewAdapter.ClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = AllFollowingFragment.class.getName();

    public AllFollowingFragment() {
    }

    /**
     * Takes no arguments and sets no arguments bundle, so it is equivalent to the constructor.
     */
    public static AllFollowingFragment newInstance() {
        AllFollowingFragment fragment = new AllFollowingFragment();
        return fragment;
    }

    /**
     * Written by refreshList and the search watcher only. onLoadMore therefore continues the
     * latest query, whether keyword search or plain list.
     */
    private APIRequest apiRequest;

    @BindView(R.id.coursesRV)
    RecyclerView coursesRV;
    @BindView(R.id.coursesSRL)
    SwipeRefreshLayout coursesSRL;
    @BindView(R.id.searchET)
    EditText searchET;


    private LinearLayoutManager linearLayoutManager;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private CoursesRecyclerViewAdapter coursesRecyclerViewAdapter;

    private CommunityActivity communityActivity;

    @Override
    public int onLayoutSet() {
        // Reuses the all-courses layout, which supplies the three ids bound below.
        return R.layout.fragment_all_courses;
    }

    @Override
    public void onViewReady() {
        // This cast assumes a CommunityActivity host and throws ClassCastException for any other.
        communityActivity = ((CommunityActivity) getContext());
        communityActivity.setTitle("Courses Following");


        coursesSRL.setOnRefreshListener(this);
        // The adapter and scroll listener are created here and used later by onResponse and
        // onLoadMore, so this must run before replies arrive.
        setUpListView();

        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the field, sends a first-page allFollowing request
                // with the current text as keyword. That request replaces the one onLoadMore pages
                // through.
                apiRequest = Community.getDefault()
                        .allFollowing(getContext(), coursesSRL);
                apiRequest.addParameter(communityActivity
                                .getString(R.string.key_keyword),
                        searchET.getText().toString());
                apiRequest.first();
            }
        });
    }

    private void setUpListView() {
        coursesRecyclerViewAdapter = new CoursesRecyclerViewAdapter(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext());
        coursesRV.setLayoutManager(linearLayoutManager);
        // The listener reads positions from the same LinearLayoutManager that the RecyclerView
        // uses, and calls onLoadMore on this fragment.
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(
                linearLayoutManager, this
        );
        coursesRV.addOnScrollListener(endlessRecyclerViewScrollListener);
        coursesRV.setAdapter(coursesRecyclerViewAdapter);
        coursesRecyclerViewAdapter.setClickListener(this);
    }

    @Override
    public void onItemClick(CoursesModel coursesModel) {
       // Passes only the course id to the activity, which opens its details.
       communityActivity.openDetailsCoursesFragment(coursesModel.courseId);
    }

    @Override
    public void onRefresh() {
        refreshList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume drops back to the unfiltered followed list from page one, even when searchET
        // still holds text.
        refreshList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so registration happens once per start and stopped
        // fragments miss any replies.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // The listener's page is incremented before the request: if it reports page 3, page 4 is
        // fetched.
        apiRequest.setPage(page + 1);
        apiRequest.nextPage();
    }

    public void refreshList() {
        apiRequest = Community.getDefault()
                .allFollowing(getContext(), coursesSRL);
        apiRequest.first();
    }

    @Subscribe
    public void onResponse(Community.AllFollowingResponse response) {
        CollectionTransformer collectionTransformer = response
                .getData(CollectionTransformer.class);
        // When status is false, the list is left unchanged and only the server message is shown as
        // a failure toast.
        if (collectionTransformer.status) {
            if (response.isNext()) {
                coursesRecyclerViewAdapter.addNewData(collectionTransformer.data);
            } else {
                coursesRecyclerViewAdapter.setNewData(collectionTransformer.data);
                // Resetting the listener after replacing the data restarts its page count for the
                // new result set.
                endlessRecyclerViewScrollListener.reset();
            }
        }
        else {
            ToastMessage.show(getContext(), collectionTransformer.msg,
                    ToastMessage.Status.FAILED);
        }
    }
}
