/*
 * Shows a paged list of events for the community screen, loaded through an API request whose
 * results come back on the EventBus. onViewReady wires up the list, the scroll pager and
 * swipe-to-refresh. onResume and pull-to-refresh both call refreshList, which builds a fresh
 * request for the first page, while scrolling near the end asks that same request for later pages.
 * onResponse handles both kinds of result: it appends or replaces adapter rows, resets the pager
 * on a first page and toggles the empty message. The bus registration lasts only from onStart to
 * onStop, so responses posted while the fragment is stopped are not handled here.
 */
package com.dorraria.gabayguro.android.fragment.announcements;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.CommunityActivity;
import com.dorraria.gabayguro.android.adapter.EventsRecyclerViewAdapter;
import com.dorraria.gabayguro.data.model.api.EventsModel;
import com.dorraria.gabayguro.server.request.Announcements;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.EndlessRecyclerViewScrollListener;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EventsFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        EventsRecyclerViewAdapter.ClickListener,
EndlessRecyclerViewScrollListener.Callback{

    public static final String TAG = "com.dorraria.gabayguro.android.fragment.announcements.EventsFragment";

    @BindView(R.id.eventsRV)
    RecyclerView eventRV;

    @BindView(R.id.eventsSRL)
    SwipeRefreshLayout eventsSRL;

    @BindView(R.id.shimmerFL)
    ShimmerFrameLayout shimmerFL;

    @BindView(R.id.noMessageTXT)
    TextView noMessageTXT;

    /**
     * Host activity, taken by casting the context in onViewReady; onItemClick depends on it having
     * been set there.
     */
    private CommunityActivity communityActivity;

    private EventsRecyclerViewAdapter eventsRecyclerViewAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * The request built by the latest refreshList call; onLoadMore pages through this object, so
     * each refresh replaces the request that later pages come from.
     */
    private APIRequest apiRequest;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;


    public static EventsFragment newInstance() {
        EventsFragment fragment = new EventsFragment();
        return fragment;
    }

    private void setUpRView(){
        eventsRecyclerViewAdapter = new EventsRecyclerViewAdapter(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext());
        eventRV.setLayoutManager(linearLayoutManager);
        eventRV.setAdapter(eventsRecyclerViewAdapter);
        // The pager shares the list's layout manager and calls back into this fragment's
        // onLoadMore.
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager, this);
        eventRV.addOnScrollListener(endlessRecyclerViewScrollListener);
        eventsRecyclerViewAdapter.setClickListener(this);
    }

    @Override
    public void onItemClick(EventsModel data) {
        communityActivity.openEventDetailsFragment(data.eventId);
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_events;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // The listener's page is shifted by one before the next page is requested; for example, a
        // listener page of 1 asks the server for page 2.
        apiRequest.setPage(page + 1);
        apiRequest.nextPage();
    }

    @Override
    public void onRefresh() {
        refreshList();
    }

    /**
     * isNext separates a later page, which is appended, from a first page, which replaces every
     * current row.
     */
    @Subscribe
    public void onResponse(Announcements.AllEventsResponse response){
        CollectionTransformer collectionTransformer = response.getData(CollectionTransformer.class);
        if(collectionTransformer.status){
            // The shimmer placeholder is hidden only on a successful response; on failure it stays
            // visible.
            shimmerFL.setVisibility(View.GONE);
            if(response.isNext()){
                eventsRecyclerViewAdapter.addNewData(collectionTransformer.data);
            } else{
                // Resetting the pager with a first page lets its page count start over, matching
                // the replaced rows.
                endlessRecyclerViewScrollListener.reset();
                eventsRecyclerViewAdapter.setNewData(collectionTransformer.data);
            }

            // The count is taken after the merge, so an empty later page does not show the message
            // while earlier rows are still listed.
            if(eventsRecyclerViewAdapter.getItemCount()==0){
                noMessageTXT.setVisibility(View.VISIBLE);
            } else{
                noMessageTXT.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page every time the fragment returns to the foreground, which
        // also covers its first display.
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
        // Casting the context means the fragment only works inside CommunityActivity; any other
        // host throws ClassCastException here.
        communityActivity = (CommunityActivity) getContext();
        communityActivity.setTitle("Events");
        setUpRView();
        eventsSRL.setOnRefreshListener(this);
    }

    public void refreshList(){
        // The swipe layout is handed to the request together with the context, and pages hold 10
        // items each.
        apiRequest = Announcements.getDefault().allEvents(getContext(),eventsSRL);
        apiRequest.setPerPage(10);
        apiRequest.first();
    }
}
