/*
 * Hosts the group chat screens and the header around them. initialFragment opens either group
 * creation or a conversation. For a conversation it also copies the avatar URL and chat name from
 * the fragment bundle into fields that fragments read back through the getters. The info button
 * opens the group info screen for the id last passed to setInfo, while setHeader and setAvatar
 * adjust the header icon, the title alignment and the info button.
 */
package com.dorraria.gabayguro.android.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.fragment.group_messages.GroupAdminFragment;
import com.dorraria.gabayguro.android.fragment.group_messages.GroupCreateFragment;
import com.dorraria.gabayguro.android.fragment.group_messages.GroupInfoFragment;
import com.dorraria.gabayguro.android.fragment.group_messages.GroupMemberFragment;
import com.dorraria.gabayguro.android.fragment.group_messages.GroupThreadFragment;
import com.dorraria.gabayguro.android.fragment.group_messages.GroupUpdateTitleFragment;
import com.dorraria.gabayguro.android.route.RouteActivity;
import com.squareup.picasso.Picasso;

public class GroupMessageActivity extends RouteActivity {

	public static final String TAG = GroupMessageActivity.class.getName();

	@BindView(R.id.infoBTN)
	ImageView infoBTN;

	@BindView(R.id.activityIconBTN)
	ImageView activityIconBTN;

	@Override
	public void initialFragment(String screen, String data) {
		// Only "create" and "conversation" are handled, and any other key opens no fragment.
		// screen is not read, and a null data throws NullPointerException.
		switch (data) {
			case "create":
				openCreateGroupFragment();
				break;
			case "conversation":
				openConversationFragment();
				setBannerURL(getFragmentBundle().getString("avatarURL"));
				setGroupTitle(getFragmentBundle().getString("chatName"));
				break;
		}
	}

	/**
	 * Group id used by the info button; it stays 0 until setInfo is called.
	 */
	int info;

	@OnClick(R.id.infoBTN)
	void onClicked(){
		openGroupInfoFragment(info);
	}

	String bannerURL, groupTitle;

	public String getBannerURL() {
		return bannerURL;
	}

	public String getGroupTitle() {
		return groupTitle;
	}

	@Override
	public int onLayoutSet() {
		return R.layout.activity_message;
	}

	@Override
	public void onViewReady() {
	}

	public void openConversationFragment() {
		switchFragment(GroupThreadFragment.newInstance());
	}

	public void openCreateGroupFragment() {
		switchFragment(GroupCreateFragment.newInstance());
	}

	public void openGroupAdminFragment(int id, String gid) {
		switchFragment(GroupAdminFragment.newInstance(id, gid));
	}

	public void openGroupInfoFragment(int id) {
		switchFragment(GroupInfoFragment.newInstance(id));
	}

	public void openGroupMemberFragment(int id, String gid) {
		switchFragment(GroupMemberFragment.newInstance(id, gid));
	}

	public void openUpdateGroupTitleFragment(int id, String title) {
		// newInstance takes the title first and the id second, the reverse of this method's
		// parameter order.
		switchFragment(GroupUpdateTitleFragment.newInstance(title, id));
	}

	public void setAvatar(String avatar){
		// An empty string skips loading and leaves the icon as it was, and a null avatar throws on
		// isEmpty. Otherwise Picasso fits and center-crops the image into the icon, showing
		// nav_user while it loads.
		if(!avatar.isEmpty()){
			Picasso.with(getContext())
					.load(avatar)
					.fit()
					.centerCrop()
					.placeholder(R.drawable.nav_user)
					.into(activityIconBTN);
		}
	}

	public void setBannerURL(String bannerURL) {
		this.bannerURL = bannerURL;
	}

	public void setGroupTitle(String groupTitle) {
		this.groupTitle = groupTitle;
	}

	/**
	 * A group header shows the icon and the info button with the title aligned left. Any other
	 * header hides both and centres the title.
	 */
	public void setHeader(boolean isGroup) {
		if (isGroup) {
			activityIconBTN.setVisibility(View.VISIBLE);
			getActivityTitleTXT().setGravity(Gravity.LEFT);
		} else {
			activityIconBTN.setVisibility(View.GONE);
			getActivityTitleTXT().setGravity(Gravity.CENTER);
		}
		infoBTN.setVisibility(isGroup ? View.VISIBLE : View.GONE);
	}

	public void setInfo(int info) {
		this.info = info;
	}
}
