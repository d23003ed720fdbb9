/*
 * Shows the user's notifications in a paged list. refreshList requests the first page on each
 * resume or swipe-to-refresh, and the endless scroll listener asks for more through onLoadMore.
 * Responses arrive over EventBus at onResponse, which replaces or appends the adapter's data and
 * toggles the empty-state text. Tapping a "CLASSROOM_STUDENT" notification opens that class's
 * details, while other types are ignored. EventBus is registered only between onStart and onStop.
 */
package com.dorraria.gabayguro.android.fragment.main;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.MainActivity;
import com.dorraria.gabayguro.android.adapter.NotifRecyclerViewAdapter;
import com.dorraria.gabayguro.data.model.api.NotifModel;
import com.dorraria.gabayguro.server.request.Notification;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.EndlessRecyclerViewScrollListener;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NotificationFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, NotifRecyclerViewAdapter.ClickListener, EndlessRecyclerViewScrollListener.Callback {

    public static final String TAG = "com.dorraria.gabayguro.android.fragment.main.NotificationFragment";
    @BindView(R.id.chatRV)             RecyclerView chatRV;
    @BindView(R.id.chatSRL)            SwipeRefreshLayout chatSRL;
    @BindView(R.id.shimmerFL)          ShimmerFrameLayout shimmerFL;
    @BindView(R.id.noMessageTXT)       TextView noMessageTXT;
    @BindView(R.id.nestedSV)           NestedScrollView nestedSV;
    @BindView(R.id.progressBar2)       ProgressBar progressBar2;


    /**
     * Holds notifications despite its name; it is created in setUpRView and filled by onResponse.
     */
    private NotifRecyclerViewAdapter messageRecyclerViewAdapter;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private LinearLayoutManager linearLayoutManager;
    private MainActivity mainActivity;

    /**
     * Set by refreshList. onLoadMore advances it, so paging needs refreshList to have run first.
     */
    private APIRequest apiRequest;


    public NotificationFragment() {
    }

    public static NotificationFragment newInstance() {
        return new NotificationFragment();
    }


    private void setUpRView(){
        messageRecyclerViewAdapter = new NotifRecyclerViewAdapter(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext());
        chatRV.setLayoutManager(linearLayoutManager);
        chatRV.setAdapter(messageRecyclerViewAdapter);
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager, this);
        chatRV.addOnScrollListener(endlessRecyclerViewScrollListener);
        messageRecyclerViewAdapter.setClickListener(this);
    }

    /**
     * Only the exact, case-sensitive type "CLASSROOM_STUDENT" matches. referenceId must hold a
     * decimal integer or parseInt throws NumberFormatException; e.g. "17" opens class 17's
     * details.
     */
    @Override public void onItemClick(NotifModel model) {
        switch (model.type){
            case "CLASSROOM_STUDENT":
                mainActivity.startClassActivity("details", Integer.parseInt(model.referenceId));
                break;
            // Any other type falls through with no action.
            default:

        }
    }

    @Override public int onLayoutSet() {
        return R.layout.fragment_notification;
    }

    /**
     * Requests the listener's page plus one, e.g. a page argument of 2 asks for page 3. The
     * spinner shown here is hidden in onResponse.
     */
    @Override public void onLoadMore(int page, int totalItemsCount) {
        progressBar2.setVisibility(View.VISIBLE);
        apiRequest.setPage(page+1);
        apiRequest.nextPage();
    }

    @Override public void onRefresh() {
        refreshList();
    }

    @Subscribe
    public void onResponse(Notification.AllNotifResponse response) {
        CollectionTransformer collectionTransformer = response.getData(CollectionTransformer.class);
        // A false status leaves the screen unchanged, including the shimmer placeholder.
        if(collectionTransformer.status) {
            shimmerFL.setVisibility(View.GONE);
            nestedSV.setVisibility(View.VISIBLE);
            // Next-page data is appended. Otherwise the list is replaced and the scroll listener
            // reset so its page count starts over.
            if (response.isNext()) {
                messageRecyclerViewAdapter.addNewData(collectionTransformer.data);
            } else {
                endlessRecyclerViewScrollListener.reset();
                messageRecyclerViewAdapter.setNewData(collectionTransformer.data);
            }

            progressBar2.setVisibility(View.GONE);
            // Checks the total after the merge, so an empty later page does not show the empty
            // text while earlier rows remain.
            if (messageRecyclerViewAdapter.getItemCount() == 0) {
                noMessageTXT.setVisibility(View.VISIBLE);
            } else {
                noMessageTXT.setVisibility(View.GONE);
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Refetches the first page on every resume, so the list is reloaded each time the fragment
        // returns to the foreground.
        refreshList();
    }


    @Override public void onStart() {
        super.onStart();
        // Registered only while started, so responses posted while the fragment is stopped are not
        // delivered.
        EventBus.getDefault().register(this);
    }
    @Override public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override public void onViewReady() {

        // The host must be MainActivity or this cast throws ClassCastException.
        mainActivity = (MainActivity) getContext();
        setUpRView();
        chatSRL.setOnRefreshListener(this);
    }

    public void refreshList() {
        apiRequest =  Notification.getDefault().allNotif(getContext(), chatSRL);
        apiRequest.first();
    }
}
