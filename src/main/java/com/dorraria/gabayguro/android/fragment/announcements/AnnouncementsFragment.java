/*
 * Loads announcements in pages through APIRequest and shows them in a RecyclerView with
 * pull-to-refresh and endless scrolling. refreshList builds a community or general request from
 * from and asks for the first page, and onLoadMore reuses that same apiRequest for the following
 * page. Results arrive as EventBus events to onResponse only while the fragment is registered,
 * between onStart and onStop. Each result either replaces the list (first page) or appends to it.
 */
package com.dorraria.gabayguro.android.fragment.announcements;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.AnnouncementsActivity;
import com.dorraria.gabayguro.android.adapter.AnnouncementRecyclerViewAdapter;
import com.dorraria.gabayguro.android.dialog.WebViewDialog;
import com.dorraria.gabayguro.data.model.api.AnnouncementsModel;
import com.dorraria.gabayguro.server.request.Announcements;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.EndlessRecyclerViewScrollListener;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Paged announcement list. from is "community" (community announcements) or "home" (general
 * ones); a tapped item opens in-app details for that origin, or its web page when it has one.
 */
public class AnnouncementsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        EndlessRecyclerViewScrollListener.Callback, AnnouncementRecyclerViewAdapter.ClickListener {

    public static final String TAG = AnnouncementsFragment.class.getName();

    @BindView(R.id.chatRV)
    RecyclerView chatRV;
    @BindView(R.id.chatSRL)
    SwipeRefreshLayout chatSRL;
    @BindView(R.id.shimmerFL)
    ShimmerFrameLayout shimmerFL;
    @BindView(R.id.noMessageTXT)
    TextView noMessageTXT;

    private AnnouncementsActivity announcementsActivity;
    private AnnouncementRecyclerViewAdapter announcementRecyclerViewAdapter;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private APIRequest apiRequest;
    private String from;

    /**
     * from is kept both in the field and in the arguments; onViewReady reads it back from the
     * arguments and falls back to the field when the key is absent.
     */
    public static AnnouncementsFragment newInstance(String from) {
        AnnouncementsFragment fragment = new AnnouncementsFragment();
        fragment.from = from;
        Bundle args = new Bundle();
        args.putString("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_announcements;
    }

    @Override
    public void onViewReady() {
        if (getArguments() != null) {
            from = getArguments().getString("from", from);
        }
        // The host must be AnnouncementsActivity; any other context makes this cast throw.
        announcementsActivity = (AnnouncementsActivity) getContext();
        announcementsActivity.setTitle("Announcements");
        chatSRL.setOnRefreshListener(this);

        announcementRecyclerViewAdapter = new AnnouncementRecyclerViewAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager, this);
        chatRV.setLayoutManager(linearLayoutManager);
        chatRV.addOnScrollListener(endlessRecyclerViewScrollListener);
        chatRV.setAdapter(announcementRecyclerViewAdapter);
        announcementRecyclerViewAdapter.setClickListener(this);
    }

    @Override
    public void onItemClick(AnnouncementsModel model) {
        // An empty webUrl means the announcement has no web page of its own.
        if (model.webUrl.isEmpty()) {
            announcementsActivity.openDetailsFragment(model.announcementId, from);
        } else {
            WebViewDialog.newInstance(model.title, model.webUrl).show(getChildFragmentManager(), TAG);
        }
    }

    @Subscribe
    public void onResponse(Announcements.AllAnnouncementsResponse response) {
        CollectionTransformer transformer = response.getData(CollectionTransformer.class);
        if (transformer.status) {
            shimmerFL.setVisibility(View.GONE);
            // isNext marks a page after the first, which is appended. A first page replaces the
            // list and resets the scroll listener, so its paging starts over for the new list.
            if (response.isNext()) {
                announcementRecyclerViewAdapter.addNewData(transformer.data);
            } else {
                announcementRecyclerViewAdapter.setNewData(transformer.data);
                endlessRecyclerViewScrollListener.reset();
            }
            // The empty message is judged on the whole list after the update, so an empty later
            // page does not show it.
            noMessageTXT.setVisibility(announcementRecyclerViewAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        } else {
            // On failure the list and the shimmer are left as they were.
            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.FAILED);
        }
    }

    @Override
    public void onRefresh() {
        refreshList();
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // The page comes from apiRequest's own counter, not the listener's page argument; for
        // example, a request on page 2 moves to page 3.
        apiRequest.setPage(apiRequest.getPage() + 1);
        apiRequest.nextPage();
    }

    public void refreshList() {
        // from must be non-null here. "community" selects community announcements, and any other
        // value selects the general list.
        apiRequest = from.equals("community")
                ? Announcements.getDefault().comAnnouncements(getContext(), chatSRL)
                : Announcements.getDefault().allAnnouncements(getContext(), chatSRL);
        apiRequest.first();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page on every resume, so coming back from details or the web
        // dialog shows fresh data. Resume follows start, so the fragment is already registered for
        // the response.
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
}
