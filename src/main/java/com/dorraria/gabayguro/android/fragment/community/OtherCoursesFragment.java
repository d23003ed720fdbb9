/*
 * Lists courses the user does not follow. The first page reloads on resume, on pull-to-refresh and
 * on each edit of the search box, and further pages are appended as the list scrolls. refreshList
 * builds a new APIRequest that carries the current keyword, and onLoadMore reuses that same
 * request for later pages, so paging continues the latest search. Results come back over the
 * EventBus to onResponse, which is registered only between onStart and onStop. onResponse drops
 * followed courses, then replaces or appends the adapter data depending on whether the response is
 * a next page.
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Courses the user does not follow yet: the course list (searchable on every edit, paged) with
 * followed courses left out of each page.
 */
public class OtherCoursesFragment extends BaseFragment implements
        EndlessRecyclerViewScrollListener.Callback, CoursesRecyclerViewAdapter.ClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = OtherCoursesFragment.class.getName();

    @BindView(R.id.coursesRV)
    RecyclerView coursesRV;
    @BindView(R.id.coursesSRL)
    SwipeRefreshLayout coursesSRL;
    @BindView(R.id.searchET)
    EditText searchET;

    /**
     * Replaced by every refreshList call, so onLoadMore pages through the most recent search and
     * keyword.
     */
    private APIRequest apiRequest;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private CoursesRecyclerViewAdapter coursesRecyclerViewAdapter;
    private CommunityActivity communityActivity;

    public static OtherCoursesFragment newInstance() {
        return new OtherCoursesFragment();
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_all_courses;
    }

    @Override
    public void onViewReady() {
        communityActivity = (CommunityActivity) getContext();
        communityActivity.setTitle("Other Courses");
        coursesSRL.setOnRefreshListener(this);

        coursesRecyclerViewAdapter = new CoursesRecyclerViewAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // The scroll listener gets the same layout manager the RecyclerView uses, and this
        // fragment as its Callback, which is how onLoadMore is reached.
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager, this);
        coursesRV.setLayoutManager(linearLayoutManager);
        coursesRV.addOnScrollListener(endlessRecyclerViewScrollListener);
        coursesRV.setAdapter(coursesRecyclerViewAdapter);
        coursesRecyclerViewAdapter.setClickListener(this);

        // Each change to the text, including a single typed or deleted character, issues its own
        // first-page request with the whole current text as keyword.
        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshList();
            }
        });
    }

    @Override
    public void onItemClick(CoursesModel coursesModel) {
        // Opens the detail screen in the hosting CommunityActivity, using the course id of the
        // tapped row.
        communityActivity.openDetailsCoursesFragment(coursesModel.courseId);
    }

    @Override
    public void onRefresh() {
        refreshList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list reflects follow states as they are when the screen
        // comes back into view.
        refreshList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Responses are delivered only while registered, so results posted after onStop do not
        // reach this fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // The page number from the callback is shifted by one before it is sent, so page 1 from
        // the listener requests server page 2. The first page itself always comes from
        // refreshList.
        apiRequest.setPage(page + 1);
        apiRequest.nextPage();
    }

    /**
     * First page with the current search text as keyword.
     */
    public void refreshList() {
        apiRequest = Community.getDefault().allCourses(getContext(), coursesSRL);
        // The search text is sent untrimmed and may be empty.
        apiRequest.addParameter(getString(R.string.key_keyword), searchET.getText().toString());
        apiRequest.first();
    }

    @Subscribe
    public void onResponse(Community.AllCoursesResponse response) {
        CollectionTransformer<CoursesModel> transformer = response.getData(CollectionTransformer.class);
        if (transformer.status) {
            List<CoursesModel> courseList = new ArrayList<>();
            for (CoursesModel coursesModel : transformer.data) {
                // Only courses whose is_following is not exactly "yes" are kept, so a page can
                // show fewer rows than the server returned, or none at all.
                if (!coursesModel.is_following.equals("yes")) courseList.add(coursesModel);
            }
            // A next-page response appends to the list. A first-page response replaces the list
            // and resets the scroll listener's paging state to match the new data.
            if (response.isNext()) {
                coursesRecyclerViewAdapter.addNewData(courseList);
            } else {
                coursesRecyclerViewAdapter.setNewData(courseList);
                endlessRecyclerViewScrollListener.reset();
            }
        } else {
            // On failure the current list stays unchanged and only the server's message is shown.
            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.FAILED);
        }
    }
}
