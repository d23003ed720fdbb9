/*
 * Builds the training screen from three server-fed lists: portal links in a two-column grid,
 * courses the user follows, and other courses not yet followed. onViewReady creates the three
 * adapters once. Each onResume sets the title and requests the first page of all three feeds. The
 * replies arrive on the matching onResponse overload through EventBus while the fragment is
 * registered between onStart and onStop. Taps on a portal open courses or profile verification,
 * and taps on a community course toggle its follow state and re-run onResume after a delay.
 */
package com.dorraria.gabayguro.android.fragment.Training;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.LivelihoodActivity;
import com.dorraria.gabayguro.android.adapter.FollowingRecyclerViewAdapter;
import com.dorraria.gabayguro.android.adapter.LivelihoodRecyclerViewAdapter;
import com.dorraria.gabayguro.android.adapter.OtherCommunityAdapter;
import com.dorraria.gabayguro.data.model.api.CoursesModel;
import com.dorraria.gabayguro.data.model.api.PortalModel;
import com.dorraria.gabayguro.data.preference.UserData;
import com.dorraria.gabayguro.server.request.Community;
import com.dorraria.gabayguro.server.request.General;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.Keyboard;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@SuppressLint("NonConstantResourceId")
public class TrainingFragment extends BaseFragment implements LivelihoodRecyclerViewAdapter.ClickListener, OtherCommunityAdapter.ClickListener {

    public static final String TAG = TrainingFragment.class.getName();

    @BindView(R.id.recyclerViewLinks)
    RecyclerView recyclerViewLinks;

    @BindView(R.id.recyclerViewFollowing)
    RecyclerView recyclerViewFollowing;

    @BindView(R.id.recyclerViewCommunity)
    RecyclerView recyclerViewCommunity;

    @BindView(R.id.placeHolderTXT)
    TextView placeholderTXT;

    @BindView(R.id.textViewSeeFollow)
    TextView textViewSeeFollow;

    @BindView(R.id.textViewOtherCommunity)
    TextView textViewOtherCommunity;

    /**
     * Set in onViewReady by casting getContext; click handlers and onResume all call it, so the
     * host must be a LivelihoodActivity and onViewReady must run first.
     */
    private LivelihoodActivity livelihoodActivity;
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Shared by the three refresh methods, each of which overwrites it, so after onResume it holds
     * only the community request.
     */
    private APIRequest apiRequest;
    private LivelihoodRecyclerViewAdapter livelihoodRecyclerViewAdapter;
    private FollowingRecyclerViewAdapter followingRecyclerViewAdapter;
    private OtherCommunityAdapter otherCommunityAdapter;

    public static TrainingFragment newInstance() {
        return new TrainingFragment();
    }

    private void setupCommunity() {
        otherCommunityAdapter = new OtherCommunityAdapter(getContext());

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerViewCommunity.setLayoutManager(layoutManager);
        recyclerViewCommunity.setAdapter(otherCommunityAdapter);
        otherCommunityAdapter.setClickListener(this);
    }

    private void setupCourses() {
        followingRecyclerViewAdapter = new FollowingRecyclerViewAdapter(getContext());

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerViewFollowing.setLayoutManager(layoutManager);
        recyclerViewFollowing.setAdapter(followingRecyclerViewAdapter);
    }

    private void setupLivelihood() {
        livelihoodRecyclerViewAdapter = new LivelihoodRecyclerViewAdapter(getContext());

        // Two columns: with five portals the grid fills three rows, the last holding one item.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerViewLinks.setLayoutManager(layoutManager);
        recyclerViewLinks.setAdapter(livelihoodRecyclerViewAdapter);
        livelihoodRecyclerViewAdapter.setClickListener(this);
    }

    @OnClick(R.id.textviewViewAll)
    void onClickedLinks() {
        livelihoodActivity.startLivelihoodActivity("training_list");
    }


    /**
     * Reached from the community list; is_following must be non-null and exactly "yes" to
     * unfollow, and any other value follows.
     */
    @Override
    public void onItemClick(CoursesModel data) {
        if (data.is_following.equals("yes")) {
            Community.getDefault().unfollowCourse(requireContext(), data.courseId);
        } else {
            Community.getDefault().followCourse(requireContext(), data.courseId);
        }

        // After 2000 ms onResume runs again and re-requests all three lists, so once the server
        // reports the new state a followed course is filtered out of the community list.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Method to be called after the delay
                onResume();
            }
        }, 2000);
    }


    /**
     * Portal taps take the first matching branch. An unverified contact number on a portal whose
     * smartExclusiveStatus is yes sends the user to verification, even when its code is
     * training_ggmaterial. That code opens the recommended list with id 0. Any other portal logs a
     * training_click event with the portal name and opens its workspace by portalId. Both status
     * fields and code must be non-null.
     */
    @Override
    public void onItemClick(PortalModel portal) {
        if (UserData.getUserModel().contactNumberStatus.equalsIgnoreCase("unverified") &&
                portal.smartExclusiveStatus.equalsIgnoreCase("yes")) {
            livelihoodActivity.startProfileActivity("verify", "main");
        } else if (portal.code.equalsIgnoreCase("training_ggmaterial")) {
            livelihoodActivity.startCoursesActivity("all_recommended", 0);
        } else {
            Bundle params = new Bundle();
            params.putString("Onclick", portal.name);
            // firebaseAnalytics is assigned in onViewReady, so this branch needs that to have run.
            firebaseAnalytics.logEvent("training_click", params);
            livelihoodActivity.startCoursesActivity("workspace_details", portal.portalId);
        }
    }

    @Override
    public int onLayoutSet() {

        return R.layout.fragment_training;
    }

    @Subscribe
    public void onResponse(Community.AllCoursesResponse response) {
        CollectionTransformer<CoursesModel> coursesTransformer = response.getData(CollectionTransformer.class);

        // Followed courses are dropped before display; for example, five courses of which two say
        // yes leave three rows. With isNext the filtered page is appended; otherwise it replaces
        // the list.
        if (coursesTransformer.status) {
            if (response.isNext()) {
                List<CoursesModel> filteredList = new ArrayList<>();

                for (CoursesModel model : coursesTransformer.data) {
                    if (!model.is_following.equals("yes")) {
                        // Add the item to the filteredList if is_following is not "yes"
                        filteredList.add(model);
                    }
                }
                otherCommunityAdapter.addNewData(filteredList);
            } else {
                List<CoursesModel> filteredList = new ArrayList<>();

                for (CoursesModel model : coursesTransformer.data) {
                    if (!model.is_following.equals("yes")) {
                        // Add the item to the filteredList if is_following is not "yes"
                        filteredList.add(model);
                    }
                }
                otherCommunityAdapter.setNewData(filteredList);
            }
        } else {
            ToastMessage.show(getContext(), coursesTransformer.msg, ToastMessage.Status.FAILED);
        }
    }

    @Subscribe
    public void onResponse(Community.AllFollowingResponse response) {
        // Unlike the community feed, following entries are shown unfiltered; isNext appends, and
        // anything else replaces.
        CollectionTransformer<CoursesModel> coursesTransformer = response.getData(CollectionTransformer.class);

        if (coursesTransformer.status) {
            if (response.isNext()) {
                followingRecyclerViewAdapter.addNewData(coursesTransformer.data);
            } else {
                followingRecyclerViewAdapter.setNewData(coursesTransformer.data);
            }
        } else {
            ToastMessage.show(getContext(), coursesTransformer.msg, ToastMessage.Status.FAILED);
        }
    }

    @Subscribe
    public void onResponse(General.PortalResponse response) {
        CollectionTransformer<PortalModel> portalModel = response.getData(CollectionTransformer.class);

        // When status is false no toast is shown and visibility is left as it was; only the
        // keyboard is hidden.
        if (portalModel.status) {
            if (response.isNext()) {
                livelihoodRecyclerViewAdapter.addNewData(portalModel.data);
            } else {
                livelihoodRecyclerViewAdapter.setNewData(portalModel.data);
            }

            // The check uses the adapter's total, so after an appended page it counts all items;
            // for example, a first page with zero portals shows the placeholder, hides the grid,
            // then hides the keyboard.
            if (livelihoodRecyclerViewAdapter.getData().size() != 0) {
                placeholderTXT.setVisibility(View.GONE);
                recyclerViewLinks.setVisibility(View.VISIBLE);
                // Returning here skips hiding the keyboard when portals are shown.
                return;
            } else {
                placeholderTXT.setVisibility(View.VISIBLE);
                recyclerViewLinks.setVisibility(View.GONE);
            }
        }

        Keyboard.hideKeyboard(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        livelihoodActivity.setTitle("Training");
        // Each reply updates only its own list, so the order in which the three replies arrive
        // does not change what is displayed.
        refreshList();
        refreshCourses();
        refreshCommunity();
    }

    @OnClick(R.id.textViewSeeFollow)
    void onSeeWhatToFollow() {
        livelihoodActivity.startLivelihoodActivity("see_to_follow");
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
        // The adapters are created once per view; later onResume calls only refill them.
        livelihoodActivity = (LivelihoodActivity) getContext();
        setupLivelihood();
        setupCourses();
        setupCommunity();
        /**
         * Firebase analytics tool
         */
        firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
    }

    public void refreshCommunity() {
        apiRequest = Community.getDefault().allCourses(getContext(), null);
        apiRequest.first();
    }

    public void refreshCourses() {
        apiRequest = Community.getDefault().allFollowing(getContext(), null);
        apiRequest.first();
    }

    public void refreshList() {
        apiRequest = General.getDefault().portalTraining(getContext(), null, "");
        apiRequest.first();
    }
}
