/*
 * Lists a group's members in a paged, searchable list, where a row can be removed or promoted to
 * admin. Resume, swipe-to-refresh, a successful action and each search edit start a first-page
 * request through Chat.getDefault() and store it in apiRequest, which onLoadMore then advances.
 * Results arrive as EventBus events, received only between onStart and onStop. A next-page result
 * is appended; any other result replaces the rows and restarts the scroll listener's paging.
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
import com.dorraria.gabayguro.android.adapter.MemberRecyclerViewAdapter;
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

public class GroupMemberFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, MemberRecyclerViewAdapter.ClickListener, EndlessRecyclerViewScrollListener.Callback {

    public static final String TAG = "com.dorraria.gabayguro.android.fragment.group_messages.GroupMemberFragment";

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
    private MemberRecyclerViewAdapter userRecyclerViewAdapter;
    private LinearLayoutManager linearLayoutManager;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private GroupMessageActivity messageActivity;
    int groupId;
    String currentUserId;

    /**
     * The fields are set for immediate use and also copied into the arguments Bundle. The Bundle
     * is what survives when Android recreates the fragment, and onViewReady reads the values back
     * from it.
     */
    public static GroupMemberFragment newInstance(int groupId, String currentUserId) {
        GroupMemberFragment groupMemberFragment = new GroupMemberFragment();
        groupMemberFragment.groupId = groupId;
        groupMemberFragment.currentUserId = currentUserId;
        Bundle args = new Bundle();
        args.putInt("groupId", groupId);
        args.putString("currentUserId", currentUserId);
        groupMemberFragment.setArguments(args);
        return groupMemberFragment;
    }

    /**
     * Called from onViewReady after the arguments are read, because the adapter takes
     * currentUserId. The scroll listener is built on the RecyclerView's own LinearLayoutManager.
     */
    private void setUpRView() {
        userRecyclerViewAdapter = new MemberRecyclerViewAdapter(getContext(), currentUserId);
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
     * GroupAdminFragment returns this same layout, so the seven bound ids must exist in it.
     */
    @Override
    public int onLayoutSet() {
        return R.layout.fragment_user_list;
    }

    /**
     * Shows the footer spinner, which a successful member reply hides, and advances the stored
     * request by one page before fetching. The callback's own page and count are ignored.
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
     * Runs on every return to the foreground, after onStart has registered with EventBus, so this
     * reload's reply is delivered.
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

    /**
     * Unregisters before super.onStop(); replies posted while the fragment is stopped do not reach
     * it.
     */
    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * isNext picks between appending and replacing. Example: a search for "an" replaces the rows
     * with its first page; scrolling to the end fetches page 2, which is appended below. With a
     * false status nothing is touched, so the shimmer keeps showing.
     */
    @Subscribe
    public void onResponse(Chat.ChatMemberResponse response) {
        CollectionTransformer apiRequest = response.getData(CollectionTransformer.class);
        if (apiRequest.status) {
            shimmerFL.setVisibility(View.GONE);
            nestedSV.setVisibility(View.VISIBLE);
            if (response.isNext()) {
                userRecyclerViewAdapter.addNewData(apiRequest.data);
            } else {
                userRecyclerViewAdapter.setNewData(apiRequest.data);
                // After a replace, the scroll listener is reset so that its paging restarts with
                // the new list.
                endlessRecyclerViewScrollListener.reset();
            }
            progressBar2.setVisibility(View.GONE);

            // Evaluated on the updated adapter, so an empty group or an empty search result shows
            // the empty-state text.
            if (userRecyclerViewAdapter.getItemCount() == 0) {
                noMessageTXT.setVisibility(View.VISIBLE);
            } else {
                noMessageTXT.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Handles an action's result. On success the server message is shown and the unfiltered list
     * reloads from page 1; on failure only the message is shown.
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
        // Bundle values win; the fields from newInstance are only defaults.
        if (getArguments() != null) {
            groupId = getArguments().getInt("groupId", groupId);
            currentUserId = getArguments().getString("currentUserId", currentUserId);
        }
        // Throws ClassCastException unless the host is a GroupMessageActivity.
        messageActivity = (GroupMessageActivity) getContext();
        messageActivity.setTitle("Group Members");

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
                // Every edit replaces apiRequest with a new first-page search using the trimmed
                // text, so onLoadMore then pages the filtered results; typing five letters sends
                // five requests.
                apiRequest = Chat.getDefault().chatMembers(getContext(), chatSRL,groupId, searchBTN.getText().toString().trim());
                apiRequest.first();
            }
        });
    }

    /**
     * Always uses an empty search, so resume, refresh and successful actions drop any filter even
     * while its text is still in the search box.
     */
    public void refreshList() {
        apiRequest = Chat.getDefault().chatMembers(getContext(), chatSRL, groupId, "");
        apiRequest.first();
    }

    /**
     * Only sends the request; the rows update when a successful Chat.BaseResponse calls
     * refreshList.
     */
    @Override
    public void onDeleteClick(ChatMemberModel model) {
        Chat.getDefault().removeMembers(getContext(), groupId, model.userId);
    }

    /**
     * Same flow as onDeleteClick, through promoteMembers.
     */
    @Override
    public void onPromoteClick(ChatMemberModel model) {
        Chat.getDefault().promoteMembers(getContext(), groupId, model.userId);
    }
}
