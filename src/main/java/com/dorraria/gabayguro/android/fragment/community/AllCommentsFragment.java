/*
 * Shows the comments of one course with pull-to-refresh, paging and a box for posting a new
 * comment. refreshList builds a new paged request for courseId at 20 per page and fetches the
 * first page. Scrolling calls onLoadMore, which asks that same request for the next page. Pages
 * come back over EventBus as AllCommentResponse and either replace or extend the adapter's data. A
 * successful post arrives as CommentResponse and triggers a full refresh. Events reach this
 * fragment only between onStart and onStop, and each onResume reloads the list.
 */
package com.dorraria.gabayguro.android.fragment.community;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.CommunityActivity;
import com.dorraria.gabayguro.android.adapter.EngagementRecyclerViewAdapter;
import com.dorraria.gabayguro.data.model.api.EngagementModel;
import com.dorraria.gabayguro.data.preference.UserData;
import com.dorraria.gabayguro.server.request.Community;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.EndlessRecyclerViewScrollListener;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;

import icepick.State;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AllCommentsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, EndlessRecyclerViewScrollListener.Callback,
        EngagementRecyclerViewAdapter.ClickListener{

    public static final String TAG = "com.dorraria.gabayguro.android.fragment.community.AllCommentsFragment";

    @BindView(R.id.placeholder2)
    TextView placeholder2;

    @BindView(R.id.commentET)
    EditText commentET;

    @BindView(R.id.shimmerFL)
    ShimmerFrameLayout shimmerFL;

    @BindView(R.id.coursesSRL)
    SwipeRefreshLayout coursesSRL;
    @BindView(R.id.engagementRV)
    RecyclerView engagementRV;


    /**
     * Saved and restored under "courseID"; newInstance sets it before the fragment is attached.
     */
    @State
    int courseId;

    private CommunityActivity communityActivity;

    /**
     * Replaced on every refresh, so onLoadMore always pages the most recent request.
     */
    private APIRequest apiRequest;

    private EngagementRecyclerViewAdapter engagementRecyclerViewAdapter;
    private LinearLayoutManager linearLayoutManager;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;

    public AllCommentsFragment() {}

    public static AllCommentsFragment newInstance(int courseId) {
        AllCommentsFragment fragment = new AllCommentsFragment();

        fragment.courseId = courseId;

        return fragment;
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_all_comments;
    }

    @Override
    public void onViewReady() {
        communityActivity = (CommunityActivity) getContext();
        communityActivity.setTitle("Engagements");
        coursesSRL.setOnRefreshListener(this);

        setUpEngagements();
    }

    private void setUpEngagements(){
        engagementRecyclerViewAdapter = new EngagementRecyclerViewAdapter(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext());
        engagementRV.setLayoutManager(linearLayoutManager);
        // Reverse layout puts adapter position 0 at the bottom, so the list fills from the bottom
        // upward.
        linearLayoutManager.setReverseLayout(true);
        // Shares the layout manager so it can read visible positions; its paging state is reset
        // whenever a first page replaces the data.
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager, this);

        engagementRV.addOnScrollListener(endlessRecyclerViewScrollListener);
        engagementRV.setAdapter(engagementRecyclerViewAdapter);
        engagementRecyclerViewAdapter.setClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        refreshList();
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // apiRequest is set in refreshList, which onResume calls before any scroll can reach here.
        // The page is advanced by one before nextPage() is issued on the current request.
        apiRequest.setPage(apiRequest.getPage() + 1);
        apiRequest.nextPage();
    }

    @Override
    public void onRefresh() {
        refreshList();
    }

    public void refreshList(){
        apiRequest = Community.getDefault().allComment(getContext(), coursesSRL, courseId);
        // With 20 per page, the first call fetches items 1 to 20, and each onLoadMore asks the
        // same request for the following 20.
        apiRequest.setPerPage(20);
        apiRequest.first();
    }

    @Subscribe
    public void onResponse(Community.AllCommentResponse response) {

        CollectionTransformer<EngagementModel> data = response.getData(CollectionTransformer.class);

        if(data.status){
            // The shimmer placeholder is hidden only after a successful response, so it stays
            // visible if the first load fails.
            shimmerFL.setVisibility(View.GONE);

            // isNext separates a nextPage result, which is appended, from a first-page result,
            // which replaces the data and resets the scroll listener so its page count restarts.
            if (response.isNext()) {
                engagementRecyclerViewAdapter.addNewData(data.data);

            } else {
                engagementRecyclerViewAdapter.setNewData(data.data);
                endlessRecyclerViewScrollListener.reset();
            }

            // Visibility follows what the adapter holds, so an empty next page keeps the list.
            if( engagementRecyclerViewAdapter.getItemCount() != 0 ){
                placeholder2.setVisibility(View.GONE);
                engagementRV.setVisibility(View.VISIBLE);
            } else {
                placeholder2.setVisibility(View.VISIBLE);
                engagementRV.setVisibility(View.GONE);
            }

        } else {
            ToastMessage.show(getContext(), data.msg, ToastMessage.Status.FAILED);
        }
    }

    @OnClick(R.id.sendBTN) void onSendBTN(){

        // Sends the trimmed text; the reply is a CommentResponse handled below.
        Community.getDefault().createComment(getContext(), courseId, commentET.getText().toString().trim());
    }

    @Subscribe
    public void onResponse(Community.CommentResponse response) {

        SingleTransformer<EngagementModel> data = response.getData(SingleTransformer.class);

        if (data.status) {
            // Reloads from the first page so the new comment shows, then clears the input only on
            // success, so a failed post keeps the typed text.
            refreshList();

            commentET.setText("");

        } else {
            ToastMessage.show(getContext(), data.msg, ToastMessage.Status.FAILED);
        }
    }

    @Override
    public void onItemClick(EngagementModel model) {

    }

    @Override
    public void onAvatarClick(EngagementModel model) {

        // A tap on the user's own avatar does nothing; any other user's avatar opens a
        // conversation with that user's id, avatar path and name.
        if(model.user.data.userId != UserData.getUserModel().userId) {
            communityActivity.startMessageActivity("conversation",0,model.user.data.userId, model.user.data.avatar.fullPath, model.user.data.name,"");
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        // Balanced with the unregister in onStop, so responses arriving while the fragment is
        // stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);

        super.onStop();
    }
}
