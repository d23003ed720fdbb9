/*
 * Shows the learning-materials part of the community area, with three lists: followed courses,
 * recommended items, and a horizontal strip of quick links. Each list has its own adapter.
 * onViewReady wires the three lists and the swipe-to-refresh, onStart registers with the EventBus,
 * and onResume sets the title and calls refreshList. refreshList starts two first-page requests of
 * three items each. Results come back as EventBus events to the onResponse methods, which fill the
 * adapters and switch shimmer, placeholder and list visibility. Item and header clicks are passed
 * to the hosting CommunityActivity, which does the navigation.
 */
package com.dorraria.gabayguro.android.fragment.community;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.CommunityActivity;
import com.dorraria.gabayguro.android.adapter.CoursesRecyclerViewAdapter;
import com.dorraria.gabayguro.android.adapter.PortalRecyclerViewAdapter;
import com.dorraria.gabayguro.android.adapter.RecommendedRecyclerViewAdapter;
import com.dorraria.gabayguro.data.model.api.CoursesModel;
import com.dorraria.gabayguro.data.model.api.PortalModel;
import com.dorraria.gabayguro.data.preference.UserData;
import com.dorraria.gabayguro.server.request.Community;
import com.dorraria.gabayguro.server.request.General;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as click listener for all three adapters; onItemClick is overloaded by model type, so each
 * adapter reaches its own handler.
 */
public class CommunityFragment extends BaseFragment implements CoursesRecyclerViewAdapter.ClickListener, PortalRecyclerViewAdapter.ClickListener, RecommendedRecyclerViewAdapter.ClickListener, SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = CommunityFragment.class.getName();

    @BindView(R.id.communityRV)
    RecyclerView communityRV;
    @BindView(R.id.otherRV)
    RecyclerView otherRV;
    @BindView(R.id.placeholder1)
    TextView placeholder1;
    @BindView(R.id.placeholder2)
    TextView placeholder2;

    @BindView(R.id.courseCountBTN)
    TextView courseCountBTN;
    @BindView(R.id.otherCountBTN)
    TextView otherCountBTN;

    @BindView(R.id.quickLinkRV)
    RecyclerView quickLinkRV;

    @BindView(R.id.shimmerFL)
    ShimmerFrameLayout shimmerFL;
    @BindView(R.id.shimmerFLs)
    ShimmerFrameLayout shimmerFL2;
    @BindView(R.id.communitySRL)
    SwipeRefreshLayout communitySRL;

    @BindView(R.id.layoutViewRecCommunity)
    RelativeLayout layoutViewRecCommunity;
    @BindView(R.id.layoutViewCourseCommunity)
    RelativeLayout layoutViewCourseCommunity;

    private PortalRecyclerViewAdapter quickLinksRecyclerViewAdapter;
    private CoursesRecyclerViewAdapter communityRecyclerViewAdapter;
    private RecommendedRecyclerViewAdapter recommendedRecyclerViewAdapter;

    private LinearLayoutManager linearLayoutManager;
    private LinearLayoutManager otherLinearLayoutManager;

    /**
     * apiRequest and apiRequest2 hold the latest followed and recommended requests; each
     * refreshList call replaces them with new ones.
     */
    private APIRequest apiRequest, apiRequest2, apiRequest3;

    /**
     * Set in onViewReady by casting the context, so the host must be a CommunityActivity; every
     * click handler navigates through it.
     */
    private CommunityActivity communityActivity;

    public CommunityFragment() {
    }

    public static CommunityFragment newInstance() {
        CommunityFragment fragment = new CommunityFragment();
        return fragment;
    }

    private void setUpListView() {
        quickLinksRecyclerViewAdapter = new PortalRecyclerViewAdapter(getContext());
        // Horizontal and not reversed, so quick links scroll sideways in reading order.
        linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        quickLinkRV.setLayoutManager(linearLayoutManager);
        quickLinkRV.setAdapter(quickLinksRecyclerViewAdapter);
        quickLinksRecyclerViewAdapter.setClickListener(this);
    }


    private void setupCommunityList() {
        communityRecyclerViewAdapter = new CoursesRecyclerViewAdapter(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext());
        communityRV.setLayoutManager(linearLayoutManager);
        communityRV.setAdapter(communityRecyclerViewAdapter);
        // With nested scrolling off, this list moves with the enclosing page instead of scrolling
        // on its own.
        communityRV.setNestedScrollingEnabled(false);
        communityRecyclerViewAdapter.setClickListener(this);
    }

    private void setupRecommededList() {
        recommendedRecyclerViewAdapter = new RecommendedRecyclerViewAdapter(getContext());
        otherLinearLayoutManager = new LinearLayoutManager(getContext());
        otherRV.setLayoutManager(otherLinearLayoutManager);
        otherRV.setAdapter(recommendedRecyclerViewAdapter);
        otherRV.setNestedScrollingEnabled(false);
        recommendedRecyclerViewAdapter.setClickListener(this);
    }

    @OnClick(R.id.layoutViewCourseCommunity)
    void setupcourseCountBTN() {
        communityActivity.openAllCoursesFragment();
    }

    @OnClick(R.id.layoutViewRecCommunity)
    void setupotherCountBTN() {
        communityActivity.openAllRecommendedFragment();
    }


    @Override
    public void onItemClick(CoursesModel coursesModel) {
        communityActivity.openDetailsCoursesFragment(coursesModel.courseId);
    }

    @Override
    public void onItemClick(PortalModel portalModel) {
        // A portal marked smart-exclusive is blocked for a user whose contact number is still
        // unverified; that user is sent to the profile screen to verify instead. Both checks
        // ignore case, so "Unverified" or "YES" match too.
        if (UserData.getUserModel().contactNumberStatus.equalsIgnoreCase("unverified") && (portalModel.smartExclusiveStatus.equalsIgnoreCase("yes"))) {
            communityActivity.startProfileActivity("verify", "main");
        } else {
            // Only an internal portal with this code opens the full recommended list, with id 0;
            // any other portal, internal or not, opens its own workspace by portalId.
            if (portalModel.type.equalsIgnoreCase("internal") && portalModel.code.equalsIgnoreCase("material_ggmaterial")) {
                communityActivity.startCoursesActivity("all_recommended", 0);
            } else {

                communityActivity.startCoursesActivity("workspace_details", portalModel.portalId);
            }
        }
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_community;
    }

    @Override
    public void onRefresh() {
        refreshList();
    }

    @Subscribe
    public void onResponse(Community.AllFollowingResponse response) {

        // Only the first page of three is requested, so this replaces the list rather than
        // appending. The count button shows the server total: with twelve followed courses, three
        // rows appear and the button reads "12".
        CollectionTransformer data = response.getData(CollectionTransformer.class);

        if (data.status) {
            communityRecyclerViewAdapter.setNewData(data.data);

            courseCountBTN.setText(String.valueOf(data.total));

            // The shimmer is hidden only on success; after a failure it stays visible and a toast
            // carries the server message.
            shimmerFL.setVisibility(View.GONE);

            // An empty page shows the placeholder text in place of the list.
            if (data.data.size() != 0) {
                placeholder1.setVisibility(View.GONE);
                communityRV.setVisibility(View.VISIBLE);
            } else {
                placeholder1.setVisibility(View.VISIBLE);
                communityRV.setVisibility(View.GONE);
            }


        } else {
            ToastMessage.show(getContext(), data.msg, ToastMessage.Status.FAILED);
        }

    }

    @Subscribe
    public void onResponse(Community.AllRecommendedResponse response) {

        // Same flow as the followed response, for the recommended list, its count button,
        // shimmerFL2 and placeholder2.
        CollectionTransformer data = response.getData(CollectionTransformer.class);

        if (data.status) {
            recommendedRecyclerViewAdapter.setNewData(data.data);

            otherCountBTN.setText(String.valueOf(data.total));

            shimmerFL2.setVisibility(View.GONE);


            if (data.data.size() != 0) {
                placeholder2.setVisibility(View.GONE);
                otherRV.setVisibility(View.VISIBLE);
            } else {
                placeholder2.setVisibility(View.VISIBLE);
                otherRV.setVisibility(View.GONE);
            }

        } else {
            ToastMessage.show(getContext(), data.msg, ToastMessage.Status.FAILED);
        }

    }

    @Subscribe
    public void onResponse(General.PortalResponse response) {

        CollectionTransformer data = response.getData(CollectionTransformer.class);

        if (data.status) {
            // isNext marks a later page, which is appended; a first page replaces the quick links.
            // A failed response changes nothing and shows no message.
            if (response.isNext()) {
                quickLinksRecyclerViewAdapter.addNewData(data.data);
            } else {
                quickLinksRecyclerViewAdapter.setNewData(data.data);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();


        communityActivity.setTitle("Learning Materials");
        // Reloads on every resume, so returning from a details screen shows fresh lists and
        // counts. onStart has already registered this fragment, so the responses find their
        // subscriber.
        refreshList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribed only between onStart and onStop; responses posted while the fragment is
        // stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onViewReady() {
        // Adapters must exist before any response arrives, because the onResponse handlers call
        // them directly; refreshList only runs later, in onResume.
        communityActivity = (CommunityActivity) getContext();

        setupCommunityList();
        communitySRL.setOnRefreshListener(this);
        setupRecommededList();
        setUpListView();
    }


    public void refreshList() {
        apiRequest = Community.getDefault().allFollowing(getContext(), communitySRL);
        // Three items per page keeps each section a short preview, while the count buttons show
        // the full totals.
        apiRequest.setPerPage(3);
        apiRequest.first();
        apiRequest2 = Community.getDefault().allRecommended(getContext(), communitySRL);
        apiRequest2.setPerPage(3);
        apiRequest2.first();
    }

}
