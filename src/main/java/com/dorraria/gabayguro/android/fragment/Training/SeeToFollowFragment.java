/*
 * Shows a list of courses in a RecyclerView and lets a tap toggle whether the user follows each
 * one. onViewReady takes the hosting activity and builds the adapter. Each onResume sets the title
 * and requests the first page of all courses. The reply reaches onResponse through EventBus, which
 * fills the adapter. The fragment is subscribed only between onStart and onStop, so replies posted
 * outside that window do not reach it.
 */
package com.dorraria.gabayguro.android.fragment.Training;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.LivelihoodActivity;
import com.dorraria.gabayguro.android.adapter.OtherCommunityAdapter;
import com.dorraria.gabayguro.data.model.api.CoursesModel;
import com.dorraria.gabayguro.server.request.Community;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@SuppressLint("NonConstantResourceId")
public class SeeToFollowFragment extends BaseFragment implements OtherCommunityAdapter.ClickListener {

    public static final String TAG = SeeToFollowFragment.class.getName();

    @BindView(R.id.recyclerViewCommunity)
    RecyclerView recyclerViewCommunity;

    /**
     * Taken from getContext in onViewReady; the host must be a LivelihoodActivity or the cast
     * fails, and onResume needs this set before it runs.
     */
    private LivelihoodActivity livelihoodActivity;
    private FirebaseAnalytics firebaseAnalytics;

    private APIRequest apiRequest;
    private OtherCommunityAdapter otherCommunityAdapter;

    public static SeeToFollowFragment newInstance() {
        return new SeeToFollowFragment();
    }

    private void setupCommunity() {
        otherCommunityAdapter = new OtherCommunityAdapter(getContext());

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerViewCommunity.setLayoutManager(layoutManager);
        recyclerViewCommunity.setAdapter(otherCommunityAdapter);
        otherCommunityAdapter.setClickListener(this);
    }

    @Override
    public void onItemClick(CoursesModel data) {
        // is_following must be non-null; the comparison is case-sensitive, so only exactly "yes"
        // unfollows and any other value follows.
        if (data.is_following.equals("yes")) {
            Community.getDefault().unfollowCourse(requireContext(), data.courseId);
        } else {
            Community.getDefault().followCourse(requireContext(), data.courseId);
        }

        // After 2000 ms onResume runs again, which resets the title and re-requests the course
        // list so the changed follow state can show.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Method to be called after the delay
                onResume();
            }
        }, 2000);
    }

    @Override
    public int onLayoutSet() {

        return R.layout.fragment_see_to_follow;
    }

    @Subscribe
    public void onResponse(Community.AllCoursesResponse response) {
        CollectionTransformer<CoursesModel> coursesTransformer = response.getData(CollectionTransformer.class);

        if (coursesTransformer.status) {
            // A response marked isNext adds its items after those already shown; any other
            // successful response replaces the whole list.
            if (response.isNext()) {
                otherCommunityAdapter.addNewData(coursesTransformer.data);
            } else {
                otherCommunityAdapter.setNewData(coursesTransformer.data);
            }
        } else {
            // On failure the list is left unchanged and the server message is shown as a failed
            // toast.
            ToastMessage.show(getContext(), coursesTransformer.msg, ToastMessage.Status.FAILED);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        livelihoodActivity.setTitle("See What To Follow");
        refreshCommunity();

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
    public void onViewReady() {
        livelihoodActivity = (LivelihoodActivity) getContext();
        setupCommunity();
        /**
         * Firebase analytics tool
         */
        firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
    }

    public void refreshCommunity() {
        // Each call replaces apiRequest and asks for the first page; the result comes back through
        // onResponse rather than from this method.
        apiRequest = Community.getDefault().allCourses(getContext(), null);
        apiRequest.first();
    }
}
