/*
 * Shows a searchable list of users inside MessageActivity and opens a conversation with the user
 * that is tapped. Each text change in the search box sends a first-page request through
 * Chat.searchUser. Results arrive later as Chat.SearchUserResponse events on EventBus, which reach
 * this fragment only between onStart and onStop, and they either replace or extend the adapter's
 * data. The scroll listener calls onLoadMore, which moves the most recent request to its next
 * page, so paging always follows the last query sent.
 */
package com.dorraria.gabayguro.android.fragment.messages;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.MessageActivity;
import com.dorraria.gabayguro.android.adapter.UserRecyclerViewAdapter;
import com.dorraria.gabayguro.data.model.api.UserModel;
import com.dorraria.gabayguro.server.request.Chat;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.EndlessRecyclerViewScrollListener;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchUserFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        UserRecyclerViewAdapter.ClickListener, EndlessRecyclerViewScrollListener.Callback {
    public final static String TAG = "com.dorraria.gabayguro.android.fragment.messages.SearchUserFragment";
    @BindView(R.id.chatRV)
    RecyclerView chatRV;
    @BindView(R.id.chatSRL)
    SwipeRefreshLayout chatSRL;
    @BindView(R.id.shimmerFL)
    ShimmerFrameLayout shimmerFL;
    @BindView(R.id.noMessageTXT)
    TextView noMessageTXT;
    @BindView(R.id.searchBTN)
    EditText searchBTN;

    private UserRecyclerViewAdapter userRecyclerViewAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Holds the latest request sent. onLoadMore pages on it, so it has to be set by a search or
     * refresh before the first load-more.
     */
    private APIRequest apiRequest;
    private MessageActivity messageActivity;
    @BindView(R.id.nestedSV)
    NestedScrollView nestedSV;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar2;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;

    public static SearchUserFragment newInstance() {
        return new SearchUserFragment();
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_user_list;
    }


    /**
     * The adapter and scroll listener created here are what onResponse and onLoadMore act on, so
     * this has to run before either can work.
     */
    private void setUpRView() {
        userRecyclerViewAdapter = new UserRecyclerViewAdapter(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext());

        chatRV.setLayoutManager(linearLayoutManager);
        chatRV.setAdapter(userRecyclerViewAdapter);

        //setting the endlessRecyclerViewScrollListener
        endlessRecyclerViewScrollListener =
                new EndlessRecyclerViewScrollListener(linearLayoutManager, this);
        chatRV.addOnScrollListener(endlessRecyclerViewScrollListener);

        userRecyclerViewAdapter.setClickListener(this);
    }

    @Override
    public void onViewReady() {

        // The cast requires the host to be MessageActivity, and onItemClick later uses this
        // reference to open the conversation.
        messageActivity = (MessageActivity) getContext();
        messageActivity.setTitle("Search Users");

        setUpRView();
        chatSRL.setOnRefreshListener(this);
        // Pull-to-refresh is switched off, so a swipe does not reach onRefresh unless the layout
        // is enabled again.
        chatSRL.setEnabled(false);

        searchBTN.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text sends nothing, so clearing the box leaves the previous results on
                // screen. The check runs on the untrimmed text, so "   " passes and, after trim,
                // searches for "".
                if (!searchBTN.getText().toString().isEmpty()) {
                    // Replacing apiRequest here means later load-more calls page through this
                    // query rather than an earlier one.
                    apiRequest = Chat.getDefault().searchUser(getContext(), chatSRL, searchBTN.getText().toString().trim());
                    apiRequest.first();
                }

            }
        });

    }

    /**
     * A next-page response appends to the list. Any other response replaces the list and resets
     * the scroll listener, so paging starts over for the new results.
     */
    @Subscribe
    public void onResponse(Chat.SearchUserResponse response) {

        CollectionTransformer arrayData = response.getData(CollectionTransformer.class);
        // Hidden before the status check so the load-more spinner clears even when the response
        // reports failure.
        progressBar2.setVisibility(View.GONE);
        // When status is false the other views are left exactly as they were.
        if (arrayData.status) {
            shimmerFL.setVisibility(View.GONE);
            nestedSV.setVisibility(View.VISIBLE);
            if (response.isNext()) {
                userRecyclerViewAdapter.addNewData(arrayData.data);
            } else {
                userRecyclerViewAdapter.setNewData(arrayData.data);
                endlessRecyclerViewScrollListener.reset();
            }

            progressBar2.setVisibility(View.GONE);

            // Checked after the data change, so an empty first page shows the empty-state text,
            // while an empty next page keeps it hidden as long as earlier items remain.
            if (userRecyclerViewAdapter.getItemCount() == 0) {
                noMessageTXT.setVisibility(View.VISIBLE);
            } else {
                noMessageTXT.setVisibility(View.GONE);
            }

        }
    }


    /**
     * Sends a first-page search with an empty query, the same request that a search box holding
     * only spaces produces.
     */
    public void refreshList() {
        apiRequest = Chat.getDefault().searchUser(getContext(), chatSRL, "");
        apiRequest.first();

    }

    @Override
    public void onItemClick(UserModel model) {
        // Hands the tapped user's id, avatar path and name to the host activity, which opens the
        // conversation view.
        messageActivity.startMessageActivity("conversation", 0, model.userId, model.avatar.fullPath, model.name, "");
    }

    @Override
    public void onRefresh() {
        refreshList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration follows onStart and onStop, so responses posted while the fragment is
        // stopped are not delivered to onResponse.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        progressBar2.setVisibility(View.VISIBLE);
        // The page is taken from the stored request, not from the page argument: a request on page
        // 1 becomes page 2 before nextPage runs.
        apiRequest.setPage(apiRequest.getPage() + 1);
        apiRequest.nextPage();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
