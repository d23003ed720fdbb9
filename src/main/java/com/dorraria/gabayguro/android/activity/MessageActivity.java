/*
 * Hosts the messaging screens. The slug passed to initialFragment picks either the conversation
 * thread list or user search, and the public open methods swap in other fragments. Callers adjust
 * the header through setHeader, setAvatar and setInfo: the avatar icon, title alignment and info
 * button. The info button opens chat details for whatever id setInfo stored last.
 */
package com.dorraria.gabayguro.android.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.fragment.messages.ChatInfoFragment;
import com.dorraria.gabayguro.android.fragment.messages.SearchUserFragment;
import com.dorraria.gabayguro.android.fragment.messages.ThreadFragment;
import com.dorraria.gabayguro.android.route.RouteActivity;
import com.squareup.picasso.Picasso;

public class MessageActivity extends RouteActivity {

    public static final String TAG = MessageActivity.class.getName();

    @BindView(R.id.activityIconBTN)
    ImageView activityIconBTN;

    @BindView(R.id.infoBTN)
    ImageView infoBTN;

    /**
     * Chat id handed to the info screen; it stays 0 until setInfo() is called, so tapping info
     * before then opens chat info for id 0.
     */
    int chatInfoId; // default 0


    @Override
    public void initialFragment(String type, String slug) {
        // Slugs other than the two cases open nothing, and a null slug makes the String switch
        // throw NullPointerException.
        switch (slug) {
            case "conversation":
                openConversationFragment();
                break;
            case "user":
                openSearchFragment();
                // User search shows no avatar, so the icon is hidden and the title is centred in
                // its place.
                this.activityIconBTN.setVisibility(View.GONE);
                this.getActivityTitleTXT().setGravity(Gravity.CENTER);
                break;
        }
    }

    @OnClick(R.id.infoBTN)
    void onClicked() {
        openChatInfoFragment(chatInfoId);
    }

    @Override
    public int onLayoutSet() {
        return (R.layout.activity_message);
    }

    @Override
    public void onViewReady() {

    }

    public void openConversationFragment() {
        switchFragment(ThreadFragment.newInstance());
    }

    public void openSearchFragment() {
        switchFragment(SearchUserFragment.newInstance());
    }
    public void openChatInfoFragment(int i) {
        switchFragment(ChatInfoFragment.newInstance(i));
    }

    public void setAvatar(String photo) {
        // An empty URL leaves the current icon unchanged, and a null one would throw here.
        if (!photo.isEmpty()) {
            // fit() sizes the image to the icon's bounds and centerCrop() fills them, with
            // nav_user shown until loading finishes.
            Picasso.with(this.getContext()).load(photo).fit().centerCrop().placeholder(R.drawable.nav_user).into(this.activityIconBTN);
        }
    }

    public void setHeader(boolean b) {
        if (b){
            this.activityIconBTN.setVisibility(View.VISIBLE);
            this.getActivityTitleTXT().setGravity(Gravity.LEFT);
        }
        else{
            this.activityIconBTN.setVisibility(View.GONE);
            this.getActivityTitleTXT().setGravity(Gravity.CENTER);
        }
        // The info button follows the same flag as the avatar, so it appears only with the
        // left-aligned header.
        this.infoBTN.setVisibility(b ? View.VISIBLE : View.GONE);

    }

    public void setInfo(int chatId) {
        this.chatInfoId = chatId;
    }
}
