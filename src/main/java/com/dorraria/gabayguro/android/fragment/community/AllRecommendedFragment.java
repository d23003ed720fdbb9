/*
 * Shows recommended courses in a paged list and turns the search box into a course search that
 * hides courses already followed. Refresh and resume load Community.allRecommended, while search
 * text longer than three characters loads Community.allCourses with a keyword. The two kinds of
 * reply come back on the EventBus as different event types, each with its own onResponse overload.
 * Both overloads replace the list on a first page and append on a next page. Scroll loads continue
 * whichever request was created last. Events are received only between onStart and onStop.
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
import com.dorraria.gabayguro.vendor.android.java.Log;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AllRecommendedFragment extends BaseFragment implements
        EndlessRecyclerViewScrollListener.Callback, CoursesRecyclerViewAdapter.ClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = AllRecommendedFragment.class.getName();

    public AllRecommendedFragment() {
    }

    /**
     * Takes no arguments and attaches no bundle, so it is equivalent to calling the constructor.
     */
    public static AllRecommendedFragment newInstance() {
        AllRecommendedFragment fragment = new AllRecommendedFragment();
        return fragment;
    }

    /**
     * Holds either the recommended request or the keyword search, depending on which ran last.
     * onLoadMore pages through that one.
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
        return R.layout.fragment_all_courses;
    }

    @Override
    public void onViewReady() {
        // This cast assumes a CommunityActivity host and throws ClassCastException for any other
        // host.
        communityActivity = ((CommunityActivity) getContext());
        communityActivity.setTitle("Recommended Courses");


        coursesSRL.setOnRefreshListener(this);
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
                int length = s.toString().length();
                // Only text of four or more characters triggers a search. For example, "math"
                // sends a request, while "mat" or an emptied field sends nothing, so the list
                // keeps showing the last search results instead of returning to recommendations.
                if (length > 3) {
                    // The search uses the all-courses endpoint, so its reply is handled by the
                    // AllCoursesResponse overload below rather than the recommended one.
                    apiRequest = Community.getDefault()
                            .allCourses(getContext(), coursesSRL);
                    apiRequest.addParameter(communityActivity
                                    .getString(R.string.key_keyword),
                            searchET.getText().toString());
                    apiRequest.first();
                }
            }
        });
    }

    private void setUpListView() {
        coursesRecyclerViewAdapter = new CoursesRecyclerViewAdapter(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext());
        coursesRV.setLayoutManager(linearLayoutManager);
        // The listener shares the RecyclerView's LinearLayoutManager to read scroll positions, and
        // calls back into onLoadMore here.
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(
                linearLayoutManager, this
        );
        coursesRV.addOnScrollListener(endlessRecyclerViewScrollListener);
        coursesRV.setAdapter(coursesRecyclerViewAdapter);
        coursesRecyclerViewAdapter.setClickListener(this);
    }

    @Override
    public void onItemClick(CoursesModel coursesModel) {
       // Only the course id reaches the activity, which opens its details screen.
       communityActivity.openDetailsCoursesFragment(coursesModel.courseId);
    }

    @Override
    public void onRefresh() {
        refreshList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads recommendations from page one, replacing any search results even
        // though the search text stays in the field.
        refreshList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Register and unregister are paired across onStart and onStop. Any AllCoursesResponse or
        // AllRecommendedResponse posted while started reaches this fragment, whichever screen's
        // request produced it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // The listener's page is shifted by one: page 2 from the listener requests page 3 of the
        // current query.
        apiRequest.setPage(page + 1);
        apiRequest.nextPage();
    }

    public void refreshList() {
        apiRequest = Community.getDefault()
                .allRecommended(getContext(), coursesSRL);
        apiRequest.first();
    }

    // Search results: show only courses the user is not following yet
    @Subscribe
    public void onResponse(Community.AllCoursesResponse response) {
        // The generic type lets the loop read CoursesModel fields from data.
        CollectionTransformer<CoursesModel> collectionTransformer = response
                .getData(CollectionTransformer.class);
        if (collectionTransformer.status) {
            if (response.isNext()) {

                List<CoursesModel> courseList = new ArrayList<>();
                for (final CoursesModel coursesModel : collectionTransformer.data) {
                    // Only the exact string "yes" hides a course; any other value keeps it. A next
                    // page of 10 courses with 3 followed therefore appends only 7.
                    if (!coursesModel.is_following.equals("yes")) {
                        courseList.add(coursesModel);
                    }
                }
                coursesRecyclerViewAdapter.addNewData(courseList);
            } else {

                List<CoursesModel> courseList = new ArrayList<>();
                for (final CoursesModel coursesModel : collectionTransformer.data) {
                    if (!coursesModel.is_following.equals("yes")) {
                        courseList.add(coursesModel);
                    }
                }
                // Unlike the other lists, this first-page path does not reset the scroll listener.
                coursesRecyclerViewAdapter.setNewData(courseList);
            }
        }
        else {
            // When the reply carries requirement errors, the first keyword error is shown in place
            // of the general message.
            if (collectionTransformer.hasRequirements()) {
                ToastMessage.show(getContext(), collectionTransformer.errors.keyword.get(0),
                        ToastMessage.Status.FAILED);
            } else {
                ToastMessage.show(getContext(), collectionTransformer.msg,
                        ToastMessage.Status.FAILED);
            }

        }
    }

    @Subscribe
    public void onResponse(Community.AllRecommendedResponse response) {
        CollectionTransformer collectionTransformer = response
                .getData(CollectionTransformer.class);
        if (collectionTransformer.status) {

            // Logs the raw data on every successful recommended reply, on both first and next
            // pages.
            Log.d(TAG, "DATA " + collectionTransformer.data.toString());

            if (response.isNext()) {
                coursesRecyclerViewAdapter.addNewData(collectionTransformer.data);
            } else {
                // Recommended results are shown unfiltered, including courses the user already
                // follows.
                coursesRecyclerViewAdapter.setNewData(collectionTransformer.data);
            }
        }
        else {
            // Failures that carry requirement errors show no toast; only failures without them
            // display the server message.
            if (!collectionTransformer.hasRequirements()) {
                ToastMessage.show(getContext(), collectionTransformer.msg,
                        ToastMessage.Status.FAILED);
            }


        }
    }
}
