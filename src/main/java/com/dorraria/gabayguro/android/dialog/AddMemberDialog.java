/*
 * Full-screen dialog for picking users to add to a group. Typing in the search field starts a user
 * search through Chat, and its SearchUserResponse arrives over EventBus to fill the vertical
 * result list, which loads more pages as it scrolls. Tapping a result stores that user in the
 * AddMemberRealmModel table, and the horizontal strip above the results is redrawn from that
 * table, so the table holds the staged members. The add button passes the search adapter's user
 * name and selected items to the Callback, and the back button closes the dialog and clears the
 * table. Search responses reach this dialog only between onStart and onStop, while it is
 * registered with EventBus.
 */
package com.dorraria.gabayguro.android.dialog;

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
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.adapter.AddMemberRecyclerViewAdapter;
import com.dorraria.gabayguro.android.adapter.GroupMemberRecyclerViewAdapter;
import com.dorraria.gabayguro.data.model.api.AddMemberModel;
import com.dorraria.gabayguro.data.model.api.UserModel;
import com.dorraria.gabayguro.data.model.db.AddMemberRealmModel;
import com.dorraria.gabayguro.server.request.Chat;
import com.dorraria.gabayguro.vendor.android.base.BaseDialog;
import com.dorraria.gabayguro.vendor.android.java.EndlessRecyclerViewScrollListener;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddMemberDialog extends BaseDialog implements AddMemberRecyclerViewAdapter.ClickListener, SwipeRefreshLayout.OnRefreshListener, EndlessRecyclerViewScrollListener.Callback, GroupMemberRecyclerViewAdapter.ClickListener {

    public static final String TAG = AddMemberDialog.class.getName();

    @BindView(R.id.chatRV)
    RecyclerView chatRV;
    /**
     * Both lists use this field. setUpRView assigns the vertical manager and setMemberRV then
     * replaces it with the horizontal one, so after onViewReady it refers to the strip's manager,
     * while the scroll listener keeps the manager it was given.
     */
    private LinearLayoutManager linearLayoutManager;
    private AddMemberRecyclerViewAdapter userRecyclerViewAdapter;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    @BindView(R.id.chatSRL)
    SwipeRefreshLayout chatSRL;
    @BindView(R.id.shimmerFL)
    ShimmerFrameLayout shimmerFL;
    @BindView(R.id.noMessageTXT)
    TextView noMessageTXT;
    @BindView(R.id.searchBTN)
    EditText searchBTN;
    @BindView(R.id.nestedSV)
    NestedScrollView nestedSV;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar2;
    /**
     * Holds the most recent search request, replaced on each non-empty text change and in
     * refreshList; onLoadMore pages this one, so paging continues the latest query.
     */
    private APIRequest apiRequest;
    @BindView(R.id.membersRV)
    RecyclerView membersRV;

    private GroupMemberRecyclerViewAdapter groupMemberRecyclerViewAdapter;

    @Override
    public int onLayoutSet() {
        return R.layout.dialog_add_members;
    }

    /**
     * Set only through newInstance; when it is null the add button neither reports nor closes the
     * dialog.
     */
    private Callback callback;

    public interface Callback {
        void onAddMember(String groupName, String selectedItems);
    }

    @OnClick(R.id.addBTN)
    void onAddBTN() {
        if (callback != null) {
            // The values come from the search adapter, not from the staged Realm table, and the
            // dialog closes only after the callback returns.
            callback.onAddMember(userRecyclerViewAdapter.getUserName(), userRecyclerViewAdapter.getSelectedItems());
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and removed in onStop, so onResponse receives search results only while
        // the dialog is started.
        EventBus.getDefault().register(this);
        setDialogMatchParent();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * The callback is kept in a plain field, not in arguments or saved state, so a dialog the
     * system recreates has none.
     */
    public static AddMemberDialog newInstance(Callback callback) {
        AddMemberDialog addMemberDialog = new AddMemberDialog();
        addMemberDialog.callback = callback;
        return addMemberDialog;
    }

    /**
     * Required by SwipeRefreshLayout.OnRefreshListener; onViewReady turns the refresh gesture off,
     * so this body stays empty.
     */
    @Override
    public void onRefresh() {

    }

    @OnClick(R.id.activityBackBTN)
    void onactivityBackBTN() {
        dismiss();
        // Also removes every staged member from the Realm table, so the next dialog opens with an
        // empty strip; the add button does not clear the table.
        AddMemberRealmModel.deleteAll();
    }

    @Override
    public void onViewReady() {

        // The search list is set up before the strip, and both write linearLayoutManager, so this
        // order leaves the field holding the horizontal manager.
        setUpRView();
        chatSRL.setOnRefreshListener(this);
        setMemberRV();
        // The listener is attached but the pull gesture is disabled; the layout is still handed to
        // each search request below.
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
                // The check is made on the untrimmed text, so clearing the field starts no search
                // and leaves the last results on screen, while "   " passes the check and searches
                // with an empty string.
                if (!searchBTN.getText().toString().isEmpty()) {

                    apiRequest = Chat.getDefault().searchUser(getContext(), chatSRL, searchBTN.getText().toString().trim());
                    apiRequest.first();
                }
            }
        });
    }

    private void setMemberRV() {
        groupMemberRecyclerViewAdapter = new GroupMemberRecyclerViewAdapter(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        membersRV.setLayoutManager(linearLayoutManager);
        membersRV.setAdapter(groupMemberRecyclerViewAdapter);
        groupMemberRecyclerViewAdapter.setClickListener(this);
    }


    private void setUpRView() {
        userRecyclerViewAdapter = new AddMemberRecyclerViewAdapter(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext());
        chatRV.setLayoutManager(linearLayoutManager);
        chatRV.setAdapter(userRecyclerViewAdapter);
        // Watches the vertical manager and calls onLoadMore as the result list nears its end.
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager, this);
        chatRV.addOnScrollListener(endlessRecyclerViewScrollListener);
        userRecyclerViewAdapter.setClickListener(this);
    }

    public void refreshList() {
        // Starts a first-page search with an empty query and replaces apiRequest, just as a text
        // change does.
        apiRequest = Chat.getDefault().searchUser(getContext(), chatSRL, "");
        apiRequest.first();
    }

    @Subscribe
    public void onResponse(Chat.SearchUserResponse response) {
        CollectionTransformer data = response.getData(CollectionTransformer.class);
        // Only a response whose status is true changes the UI; on any other response the shimmer
        // placeholder stays as it is.
        if (data.status) {
            shimmerFL.setVisibility(View.GONE);
            nestedSV.setVisibility(View.VISIBLE);
            // A next-page response is appended. A first-page response replaces the list and resets
            // the scroll listener, so its page count starts over for the new query.
            if (response.isNext()) {
                userRecyclerViewAdapter.addNewData(data.data);
            } else {
                endlessRecyclerViewScrollListener.reset();
                userRecyclerViewAdapter.setNewData(data.data);
            }
            progressBar2.setVisibility(View.GONE);

            // Checked after the merge, so the empty message shows only when the whole list is
            // empty, for example a first page with zero rows.
            if (userRecyclerViewAdapter.getItemCount() == 0) {
                noMessageTXT.setVisibility(View.VISIBLE);
            } else {
                noMessageTXT.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onItemClick(UserModel userModel) {
        // userModel.avatar is read directly, so it must not be null. The strip is then replaced by
        // the whole stored list, so each staged member shows once.
        AddMemberRealmModel.addMember(userModel.userId, userModel.name, userModel.avatar.fullPath);
        groupMemberRecyclerViewAdapter.setNewData(getMember());
        membersRV.smoothScrollToPosition(0);
    }

    @Override
    public void onDeleteClick(AddMemberModel addMemberModel) {
        // Removes the member from both the strip and the Realm table, using the stored db_id,
        // without rebuilding the strip from the table.
        groupMemberRecyclerViewAdapter.removeItem(addMemberModel);
        AddMemberRealmModel.delete(addMemberModel.db_id);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Staged members stay in Realm between dialog instances, so on resume the strip is rebuilt
        // from the table; with zero rows the strip is left unchanged.
        if (AddMemberRealmModel.getItemCount() != 0) {
            groupMemberRecyclerViewAdapter.setNewData(getMember());
        }
    }

    /**
     * Copies each Realm row into a plain AddMemberModel for the strip adapter, in the order
     * AddMemberRealmModel.getAll returns them.
     */
    private List<AddMemberModel> getMember() {
        List<AddMemberModel> addMemberModels = new ArrayList<>();
        for (AddMemberRealmModel model : AddMemberRealmModel.getAll()) {
            AddMemberModel addMemberModel = new AddMemberModel();
            addMemberModel.id = model.realmGet$userID();
            addMemberModel.db_id = model.realmGet$db_id();
            addMemberModel.imageUrl = model.realmGet$imageUrl();
            addMemberModel.name = model.realmGet$name();
            addMemberModels.add(addMemberModel);
        }

        return addMemberModels;
    }

    /**
     * Check events from the result adapter are not handled here; onAddBTN reads getSelectedItems
     * from the adapter instead.
     */
    @Override
    public void onChecked(UserModel userModel) {

    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        progressBar2.setVisibility(View.VISIBLE);
        // The listener's page number is sent plus one, so a call with page 1 requests page 2.
        apiRequest.setPage(page + 1);
        apiRequest.nextPage();
    }
}
