/*
 * Shows a group's admins in a paged, searchable list with remove and demote actions. Resume,
 * swipe-to-refresh, a search edit and a successful action each build a first-page request through
 * Chat.getDefault() and keep it in apiRequest, so onLoadMore pages that same query. Replies arrive
 * as EventBus events, handled by the two onResponse methods only between onStart and onStop. A
 * next-page reply is appended to the rows; any other reply replaces them and resets the scroll
 * listener.
 */
package com.dorraria.gabayguro.android.fragment.group_messages;

import android.os.Bundle;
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
import com.dorraria.gabayguro.android.activity.GroupMessageActivity;
import com.dorraria.gabayguro.android.adapter.AdminRecyclerViewAdapter;
import com.dorraria.gabayguro.data.model.api.ChatMemberModel;
import com.dorraria.gabayguro.server.request.Chat;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.EndlessRecyclerViewScrollListener;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GroupAdminFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, AdminRecyclerViewAdapter.ClickListener, EndlessRecyclerViewScrollListener.Callback {

    public static final String TAG = "com.dorraria.gabayguro.android.fragment.group_messages.GroupAdminFragment";
    @BindView(R.id.chatRV)
    RecyclerView chatRV;
    @BindView(R.id.chatSRL)
    SwipeRefreshLayout chatSRL;
    @BindView(R.id.shimmerFL)
    ShimmerFrameLayout shimmerFL;
    @BindView(R.id.nestedSV)
    NestedScrollView nestedSV;
    @BindView(R.id.noMessageTXT)
    TextView noMessageTXT;
    @BindView(R.id.searchBTN)
    EditText searchBTN;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar2;
    private APIRequest apiRequest;
    private AdminRecyclerViewAdapter userRecyclerViewAdapter;
    private LinearLayoutManager linearLayoutManager;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private GroupMessageActivity messageActivity;
    int groupId;
    String currentUserId;

    /**
     * Stores the values both in the fields and in the arguments Bundle. If Android recreates the
     * fragment with its no-argument constructor, only the Bundle survives, and onViewReady
     * restores the fields from it.
     */
    public static GroupAdminFragment newInstance(int groupId, String currentUserId) {
        GroupAdminFragment groupAdminFragment = new GroupAdminFragment();
        groupAdminFragment.groupId = groupId;
        groupAdminFragment.currentUserId = currentUserId;
        Bundle args = new Bundle();
        args.putInt("groupId", groupId);
        args.putString("currentUserId", currentUserId);
        groupAdminFragment.setArguments(args);
        return groupAdminFragment;
    }

    /**
     * Needs currentUserId already restored, because the adapter is built with it. The scroll
     * listener gets the same LinearLayoutManager that the RecyclerView uses.
     */
    private void setUpRView() {
        userRecyclerViewAdapter = new AdminRecyclerViewAdapter(getContext(), currentUserId);
        linearLayoutManager = new LinearLayoutManager(getContext());
        chatRV.setLayoutManager(linearLayoutManager);
        chatRV.setAdapter(userRecyclerViewAdapter);
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager, this);
        chatRV.addOnScrollListener(endlessRecyclerViewScrollListener);
        userRecyclerViewAdapter.setClickListener(this);
    }

    @Override
    public void onItemClick(ChatMemberModel chatMemberModel) {

    }

    /**
     * GroupMemberFragment returns this same layout, so every id bound above must exist in it.
     */
    @Override
    public int onLayoutSet() {
        return R.layout.fragment_user_list;
    }

    /**
     * Shows the footer spinner, which the next successful admin reply hides, then moves the stored
     * request on by one page before fetching. The page and totalItemsCount arguments are unused;
     * paging state lives in apiRequest.
     */
    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        progressBar2.setVisibility(View.VISIBLE);
        apiRequest.setPage(apiRequest.getPage() + 1);
        apiRequest.nextPage();
    }

    @Override
    public void onRefresh() {
        refreshList();
    }

    /**
     * EventBus registration in onStart comes before this, so the reply to the reload is received;
     * the reload runs on every resume, not only the first.
     */
    @Override
    public void onResume() {
        super.onResume();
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

    /**
     * isNext chooses between appending and replacing. Example: resume loads page 1, which replaces
     * the rows; scrolling near the end sends page 2, whose reply is appended. A false status
     * changes nothing, so the shimmer stays visible.
     */
    @Subscribe
    public void onResponse(Chat.ChatAdminsResponse response) {
        CollectionTransformer apiRequest = response.getData(CollectionTransformer.class);
        if (apiRequest.status) {
            shimmerFL.setVisibility(View.GONE);
            nestedSV.setVisibility(View.VISIBLE);
            if (response.isNext()) {
                userRecyclerViewAdapter.addNewData(apiRequest.data);
            } else {
                userRecyclerViewAdapter.setNewData(apiRequest.data);
                // Restarts the scroll listener's paging after the list was replaced.
                endlessRecyclerViewScrollListener.reset();
            }
            progressBar2.setVisibility(View.GONE);

            // Checked after the update, so an empty first page or an empty search result shows the
            // empty-state text.
            if (userRecyclerViewAdapter.getItemCount() == 0) {
                noMessageTXT.setVisibility(View.VISIBLE);
            } else {
                noMessageTXT.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Handles an action's result. Success shows the server message and reloads the unfiltered
     * first page; failure only shows the message.
     */
    @Subscribe
    public void onResponse(Chat.BaseResponse response) {
        BaseTransformer apiRequest = response.getData(BaseTransformer.class);
        if (apiRequest.status) {
            ToastMessage.show(getContext(), apiRequest.msg, ToastMessage.Status.SUCCESS);
            refreshList();
        } else {
            ToastMessage.show(getContext(), apiRequest.msg, ToastMessage.Status.FAILED);
        }
    }

    @Override
    public void onViewReady() {
        // Bundle values take precedence; the fields set by newInstance serve only as defaults.
        if (getArguments() != null) {
            groupId = getArguments().getInt("groupId", groupId);
            currentUserId = getArguments().getString("currentUserId", currentUserId);
        }
        // The host must be a GroupMessageActivity, or this cast throws ClassCastException.
        messageActivity = (GroupMessageActivity) getContext();
        messageActivity.setTitle("Group Admin(s)");

        setUpRView();
        chatSRL.setOnRefreshListener(this);
        searchBTN.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit sends a new first-page search with the trimmed text and replaces
                // apiRequest, so later pages follow the search; typing three letters sends three
                // requests.
                apiRequest = Chat.getDefault().chatAdmins(getContext(), chatSRL,groupId, searchBTN.getText().toString().trim());
                apiRequest.first();
            }
        });
    }

    public void refreshList() {
        // The search text is always empty here, so refresh, resume and successful actions show all
        // admins even while the search box still holds text.
        apiRequest = Chat.getDefault().chatAdmins(getContext(), chatSRL, groupId, "");
        apiRequest.first();
    }

    @Override
    public void onDeleteClick(ChatMemberModel model) {
        // Only sends the request; the rows change when a successful Chat.BaseResponse calls
        // refreshList.
        Chat.getDefault().removeMembers(getContext(), groupId, model.userId);
    }

    @Override
    public void onDemoteClick(ChatMemberModel model) {
        // Same flow as onDeleteClick, through revokeAdminMembers.
        Chat.getDefault().revokeAdminMembers(getContext(), groupId, model.userId);
    }
}
