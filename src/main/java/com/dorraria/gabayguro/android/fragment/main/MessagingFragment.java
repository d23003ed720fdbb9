/*
 * Shows the user's conversation list. refreshList fetches the first page and onLoadMore fetches
 * further pages through an APIRequest; the results come back over EventBus to onResponse, which
 * replaces or appends the adapter's data. While resumed, a Pusher client subscribed to the user's
 * conversation channel feeds "latest_messages" events through processPusher, which updates the
 * same adapter on the UI thread. onViewReady must run before either path, since it creates the
 * adapter and scroll listener they both use. EventBus registration lasts from onStart to onStop,
 * and the Pusher connection is rebuilt on each resume and dropped on stop.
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
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.config.Url;
import com.dorraria.gabayguro.android.activity.MainActivity;
import com.dorraria.gabayguro.android.adapter.MessageRecyclerViewAdapter;
import com.dorraria.gabayguro.data.model.api.ChatModel;
import com.dorraria.gabayguro.data.preference.UserData;
import com.dorraria.gabayguro.server.request.Chat;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.EndlessRecyclerViewScrollListener;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;
import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.SubscriptionEventListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MessagingFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, MessageRecyclerViewAdapter.ClickListener, EndlessRecyclerViewScrollListener.Callback {

    public static final String TAG = "com.dorraria.gabayguro.android.fragment.main.MessagingFragment";
    @BindView(R.id.chatRV)             RecyclerView chatRV;
    @BindView(R.id.chatSRL)            SwipeRefreshLayout chatSRL;
    @BindView(R.id.shimmerFL)          ShimmerFrameLayout shimmerFL;
    @BindView(R.id.noMessageTXT)       TextView noMessageTXT;
    @BindView(R.id.nestedSV)           NestedScrollView nestedSV;
    @BindView(R.id.progressBar2)       ProgressBar progressBar2;


    private MessageRecyclerViewAdapter messageRecyclerViewAdapter;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private LinearLayoutManager linearLayoutManager;
    private MainActivity mainActivity;

    /**
     * Holds the request from the latest refreshList call, and onLoadMore pages forward from it, so
     * it is null until refreshList has run once.
     */
    private APIRequest apiRequest;

    /**
     * Holds the realtime client for the current resume; it is replaced on every onResume and
     * disconnected in onStop.
     */
    private Pusher pusher;

    public MessagingFragment() {
    }

    public static MessagingFragment newInstance() {
        return new MessagingFragment();
    }

    // Moves the conversation carried by a realtime event to the top of the list
    private void processPusher(String data, final String eventName){
        // Parses the payload as a JSON array of ChatModel. Only element 0 is used below, so the
        // event must carry at least one chat.
        final List<ChatModel> chats = new Gson().fromJson(data, new TypeToken<List<ChatModel>>(){}.getType());
        // Gson parsing runs on the caller's thread, but the adapter changes are posted to the UI
        // thread because a RecyclerView adapter may only be changed there.
        mainActivity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        switch (eventName) {
                            case "latest_messages":
                                // removeItem runs before newMessage so the incoming chat takes the
                                // place of any row the adapter already matches to it, rather than
                                // being added beside it.
                                messageRecyclerViewAdapter.removeItem(chats.get(0));
                                messageRecyclerViewAdapter.newMessage(chats.get(0));
                                break;
                        }
                    }
                }
        );
    }

    /**
     * The endless scroll listener shares the layout manager to tell how far the list has scrolled
     * and calls onLoadMore on this fragment; item taps come back to onItemClick.
     */
    private void setUpRView(){
        messageRecyclerViewAdapter = new MessageRecyclerViewAdapter(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext());
        chatRV.setLayoutManager(linearLayoutManager);
        chatRV.setAdapter(messageRecyclerViewAdapter);
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager, this);
        chatRV.addOnScrollListener(endlessRecyclerViewScrollListener);
        messageRecyclerViewAdapter.setClickListener(this);
    }

    /**
     * Builds a fresh client for the given channel name and stores it in pusher so onStop and the
     * next onResume can disconnect it. The event is bound before connect so its handler is in
     * place when events start arriving.
     */
    private void setupPusher(String channelData){
        PusherOptions options = new PusherOptions();
        options.setCluster("ap1");
        // Url.pusher receives the options after the cluster is set and before the client is built,
        // so whatever it sets on them is in effect when the client connects.
        Url.pusher(options);
        pusher = new Pusher("YOUR_PUSHER_APP_KEY", options);

        Channel channel1 = pusher.subscribe(channelData);
        channel1.bind("latest_messages", new SubscriptionEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, final String data) {
                processPusher(data, eventName);
            }

        });

        pusher.connect();
    }

    /**
     * The type check ignores case, so "Chat" also opens the one-to-one screen; any other type
     * opens the group screen. Both receive the chat id, thumbnail path, title and channel.
     */
    @Override public void onItemClick(ChatModel model) {
        if(model.type.equalsIgnoreCase("chat")){
            mainActivity.startMessageActivity("conversation", model.id, 0, model.thumbnail.fullPath, model.title, model.channel);
        }else {
            mainActivity.startGroupMessageActivity("conversation", model.id, 0, model.thumbnail.fullPath, model.title, model.channel);
        }
    }

    @Override public int onLayoutSet() {
        return R.layout.fragment_chat_list;
    }

    /**
     * Ignores the listener's page argument and advances the request's own counter, e.g. from 1 to
     * 2, so paging follows the request that refreshList last created. The spinner shown here is
     * hidden again in onResponse.
     */
    @Override public void onLoadMore(int page, int totalItemsCount) {
        progressBar2.setVisibility(View.VISIBLE);
        apiRequest.setPage(apiRequest.getPage()+1);
        apiRequest.nextPage();
    }

    @Override public void onRefresh() {
        refreshList();
    }

    @Subscribe
    public void onResponse(Chat.MyChatResponse response) {
        // When status is false nothing on screen changes, so the shimmer placeholder stays up.
        CollectionTransformer collectionTransformer = response.getData(CollectionTransformer.class);
        if(collectionTransformer.status) {
            shimmerFL.setVisibility(View.GONE);
            nestedSV.setVisibility(View.VISIBLE);
            // A next-page response is appended. Any other response is treated as a fresh first
            // page: the scroll listener is reset so its page count starts over, and the list is
            // replaced.
            if (response.isNext()) {
                messageRecyclerViewAdapter.addNewData(collectionTransformer.data);
            } else {
                endlessRecyclerViewScrollListener.reset();
                messageRecyclerViewAdapter.setNewData(collectionTransformer.data);
            }

            progressBar2.setVisibility(View.GONE);
            // The empty-state text follows the adapter's total count after the merge, so an empty
            // later page does not show it while earlier rows remain.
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
        refreshList();
        if (pusher != null) {
            pusher.disconnect();
        }
        // Disconnecting first keeps at most one client alive. The channel name appends the user
        // id, e.g. user 42 subscribes to "conversation.42".
        setupPusher("conversation"+"."+ UserData.getUserModel().userId);
    }

    /**
     * Opens the message screen in "user" mode with zero ids and empty strings, since no
     * conversation has been chosen yet.
     */
    @OnClick(R.id.searchBTN) void onSearchBTN(){
        mainActivity.startMessageActivity("user", 0,0,"","","");
    }
    @Override public void onStart() {
        super.onStart();
        // Registered only while started, so responses posted while the fragment is stopped are not
        // delivered to onResponse.
        EventBus.getDefault().register(this);
    }
    @Override public void onStop() {
        EventBus.getDefault().unregister(this);
        // pusher is only set once onResume has run.
        if (pusher != null) {
            pusher.disconnect();
        }
        super.onStop();
    }

    @Override public void onViewReady() {

        // The cast requires the fragment to be hosted by MainActivity; any other host throws
        // ClassCastException here.
        mainActivity = (MainActivity) getContext();
        setUpRView();
        chatSRL.setOnRefreshListener(this);
    }

    /**
     * Each call replaces apiRequest with a new request and fetches its first page, so later
     * onLoadMore calls page from this request. It runs on every resume and on every
     * swipe-to-refresh.
     */
    public void refreshList() {
        apiRequest =  Chat.getDefault().myChats(getContext(), chatSRL);
        apiRequest.first();
    }
}
