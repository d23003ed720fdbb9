/*
 * Shows badges in a three-column grid loaded page by page from the server, with pull-to-refresh
 * and loading on scroll. refreshList builds a new request at 10 items per page, and onLoadMore
 * asks that same request for a later page. The server's answers come back through EventBus into
 * onResponse, which appends to or replaces the adapter's list. setUpRView, run from onViewReady,
 * creates the adapter and scroll listener that onResponse and onLoadMore rely on.
 */
package com.dorraria.gabayguro.android.fragment.profile;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.ProfileActivity;
import com.dorraria.gabayguro.android.adapter.BadgeRecyclerViewAdapter;
import com.dorraria.gabayguro.data.model.api.BadgeModel;
import com.dorraria.gabayguro.server.request.Badges;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.EndlessRecyclerViewScrollListener;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BadgeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BadgeRecyclerViewAdapter.ClickListener, EndlessRecyclerViewScrollListener.Callback {

    public final static String TAG = BadgeFragment.class.getName();

    @BindView(R.id.chatRV) RecyclerView chatRV;
    @BindView(R.id.chatSRL) SwipeRefreshLayout chatSRL;
    @BindView(R.id.shimmerFL) ShimmerFrameLayout shimmerFL;
    @BindView(R.id.noMessageTXT) TextView noMessageTXT;
    @BindView(R.id.nestedSV) NestedScrollView nestedSV;
    @BindView(R.id.progressBar2) ProgressBar progressBar2;

    /**
     * Replaced on every refreshList, so onLoadMore pages through whichever request was created
     * last.
     */
    private APIRequest apiRequest;
    private BadgeRecyclerViewAdapter badgeRecyclerViewAdapter;
    /**
     * A three-column grid manager, also handed to the scroll listener created in setUpRView.
     */
    private GridLayoutManager linearLayoutManager;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;

    private ProfileActivity profileActivity;

    public BadgeFragment() {
        // Required empty public constructor
    }

    public static BadgeFragment newInstance() {
        return new BadgeFragment();
    }

    private void setUpRView() {
        badgeRecyclerViewAdapter = new BadgeRecyclerViewAdapter(getContext());
        linearLayoutManager = new GridLayoutManager(getContext(),3);
        chatRV.setLayoutManager(linearLayoutManager);
        chatRV.setAdapter(badgeRecyclerViewAdapter);
        // Passing this as the callback routes end-of-list scrolling to onLoadMore.
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager,this);
        chatRV.addOnScrollListener(endlessRecyclerViewScrollListener);
        badgeRecyclerViewAdapter.setClickListener(this);
    }

    @Override
    public void onItemClick(BadgeModel member) {
        // Opening the badge's details is left to the host activity stored in onViewReady.
        profileActivity.openBadgeDetailsFragment(member);
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_notification;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        progressBar2.setVisibility(View.VISIBLE);
        // The request asks for one past the page the listener reports: a reported page 1 becomes a
        // request for page 2, and then nextPage is called.
        apiRequest.setPage(page+1);
        apiRequest.nextPage();
    }

    @Override
    public void onRefresh() {
        refreshList();
    }

    @Subscribe
    public void onResponse(Badges.AllBadgeResponse response) {
        // Both branches below hide the shimmer placeholder and the paging spinner and show the
        // list, so the loading state ends whatever the outcome.
        CollectionTransformer collectionTransformer = response.getData(CollectionTransformer.class);
        // On a failed status the list stays as it was, and the shimmer and the load-more spinner
        // are hidden.
        if (collectionTransformer.status) {
            // Responses for later pages are appended. Any other response replaces the whole list
            // and resets the scroll listener, so its paging starts over with the new data.
            if(response.isNext()) {
                badgeRecyclerViewAdapter.addNewData(collectionTransformer.data);
            } else {
                badgeRecyclerViewAdapter.setNewData(collectionTransformer.data);
                endlessRecyclerViewScrollListener.reset();
            }

            shimmerFL.setVisibility(View.GONE);
            nestedSV.setVisibility(View.VISIBLE);
            progressBar2.setVisibility(View.GONE);

            // Checked after the update, so an empty refresh shows the no-items text.
            if(badgeRecyclerViewAdapter.getItemCount() == 0) {
                noMessageTXT.setVisibility(View.VISIBLE);
            } else {
                noMessageTXT.setVisibility(View.GONE);
            }
        } else {
            shimmerFL.setVisibility(View.GONE);
            nestedSV.setVisibility(View.VISIBLE);
            progressBar2.setVisibility(View.GONE);
            // On failure the no-items text is only ever shown, never hidden, so a list that still
            // has items keeps its current state.
            if(badgeRecyclerViewAdapter.getItemCount() == 0) {
                noMessageTXT.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this fragment reloads from the start and
        // replaces the current list.
        refreshList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so responses arriving while the fragment is stopped
        // are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onViewReady() {
        // The host must be a ProfileActivity, or this cast throws ClassCastException.
        profileActivity = (ProfileActivity) getContext();
        profileActivity.setTitle("All Badges");
        setUpRView();
        chatSRL.setOnRefreshListener(this);
    }

    public void refreshList() {
        apiRequest = Badges.getDefault().allBadges(getContext(), chatSRL);
        apiRequest.setPerPage(10);
        // Called after the page size is set, so the first request already uses the 10-item limit.
        apiRequest.first();
    }
}
