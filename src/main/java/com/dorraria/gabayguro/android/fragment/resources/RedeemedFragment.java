/*
 * Shows redeemed items as a paged vertical list with pull-to-refresh, a loading shimmer, a footer
 * spinner and an empty-state message. Each resume or swipe builds a new allRedeemed request for
 * the first page, and scrolling near the end asks for more pages on that same request. Results
 * arrive as an EventBus AllRedeemResponse between onStart and onStop. onResponse merges them into
 * the adapter and updates the loading and empty views.
 */
package com.dorraria.gabayguro.android.fragment.resources;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.ResourcesActivity;
import com.dorraria.gabayguro.android.adapter.RedeemedRecyclerViewAdapter;
import com.dorraria.gabayguro.data.model.api.RedeemedModel;
import com.dorraria.gabayguro.server.request.Resources;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.android.java.EndlessRecyclerViewScrollListener;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RedeemedFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        RedeemedRecyclerViewAdapter.ClickListener,
        EndlessRecyclerViewScrollListener.Callback {

    public static final String TAG = RedeemedFragment.class.getName();

    private ResourcesActivity mainActivity;
    private APIRequest apiRequest;

    @BindView(R.id.chatRV)
    RecyclerView chatRV;
    @BindView(R.id.chatSRL)
    SwipeRefreshLayout chatSRL;
    @BindView(R.id.shimmerFL)
    ShimmerFrameLayout shimmerFL;
    @BindView(R.id.noMessageTXT)
    TextView noMessageTXT;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar2;

    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private LinearLayoutManager linearLayoutManager;
    private RedeemedRecyclerViewAdapter redeemedRecyclerViewAdapter;

    public static RedeemedFragment newInstance() {
        RedeemedFragment redeemedFragment = new RedeemedFragment();
        return redeemedFragment;
    }

    /**
     * The scroll listener shares this list's LinearLayoutManager, so it tracks scrolling on this
     * list.
     */
    private void setUpRView() {
        redeemedRecyclerViewAdapter = new RedeemedRecyclerViewAdapter(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext());
        chatRV.setLayoutManager(linearLayoutManager);
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager, this);
        chatRV.addOnScrollListener(endlessRecyclerViewScrollListener);
        chatRV.setAdapter(redeemedRecyclerViewAdapter);
        redeemedRecyclerViewAdapter.setClickListener(this);
    }

    @Override
    public void onItemClick(RedeemedModel resourcesModel) {
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_redeemed;
    }


    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // Page is shifted by one before fetching, e.g. page 1 requests page 2. The footer spinner
        // then stays visible until a response hides it.
        apiRequest.setPage(page + 1);
        apiRequest.nextPage();
        progressBar2.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        refreshList();
    }

    @Subscribe
    public void onResponse(Resources.AllRedeemResponse response) {
        CollectionTransformer collectionTransformer = response.getData(CollectionTransformer.class);
        if (collectionTransformer.status) {
            // Next-page data is appended. Otherwise the new data replaces the list first, and then
            // the scroll listener's paging state is reset so paging starts over.
            if (response.isNext()) redeemedRecyclerViewAdapter.addNewData(collectionTransformer.data);
            else {
                redeemedRecyclerViewAdapter.setNewData(collectionTransformer.data);
                endlessRecyclerViewScrollListener.reset();
            }
        } else {
            ToastMessage.show(getContext(), collectionTransformer.msg, ToastMessage.Status.FAILED);
        }
        // The spinner, shimmer and empty message are updated after every response, successful
        // or not.
        progressBar2.setVisibility(View.GONE);
        shimmerFL.setVisibility(View.GONE);
        // The message depends on the count after merging. For example, a failed first load with no
        // earlier items shows it, while a failed later page keeps the existing list.
        noMessageTXT.setVisibility(redeemedRecyclerViewAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this screen starts over from a fresh first-page request.
        refreshList();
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
        mainActivity = (ResourcesActivity) getContext();
        // The title is set once when the view is ready, not on each resume.
        mainActivity.setTitle("Redeemed Items");
        setUpRView();
        chatSRL.setOnRefreshListener(this);
    }

    public void refreshList() {
        // Each call replaces apiRequest, so a later onLoadMore pages through this newest request.
        apiRequest = Resources.getDefault().allRedeemed(getContext(),chatSRL);
        apiRequest.first();
    }

}
