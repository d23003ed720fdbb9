/*
 * Shows a screen where the user edits a group's title and submits it. The current title and group
 * id come from newInstance, are reloaded from the arguments in onViewReady, and prefill the text
 * field. Pressing the create button sends the group id and the typed text through Chat. While the
 * fragment is started, it listens on EventBus for a Chat.BaseResponse. On success it shows a toast
 * and goes back; on failure it shows the message and stays on the screen.
 */
package com.dorraria.gabayguro.android.fragment.group_messages;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.GroupMessageActivity;
import com.dorraria.gabayguro.server.request.Chat;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GroupUpdateTitleFragment extends BaseFragment {
  public static final String TAG = "com.dorraria.gabayguro.android.fragment.group_messages.GroupUpdateTitleFragment";
  /**
   * Filled in onViewReady from the host context; onResume and onResponse both depend on it.
   */
  private GroupMessageActivity groupMessageActivity;
  String title;
  int groupId;

  /**
   * title and groupId are also kept as Bundle arguments so they survive the fragment being recreated.
   */
  public static GroupUpdateTitleFragment newInstance(String title, int groupId){
    GroupUpdateTitleFragment groupUpdateTitleFragment = new GroupUpdateTitleFragment();
    groupUpdateTitleFragment.title = title;
    groupUpdateTitleFragment.groupId = groupId;
    Bundle args = new Bundle();
    args.putString("title", title);
    args.putInt("groupId", groupId);
    groupUpdateTitleFragment.setArguments(args);
    return groupUpdateTitleFragment;
  }

  @BindView(R.id.nameET)
  EditText nameET;

  @OnClick(R.id.createBTN)
  void createBTNClicked(){
    // The text is read at click time and no result is used here; any response is handled in
    // onResponse.
    Chat.getDefault().updateTitle(getContext(), groupId, nameET.getText().toString());
  }

  @Override
  public int onLayoutSet() {
    return R.layout.fragment_update_group_title;
  }

  @Subscribe
  public void onResponse(Chat.BaseResponse res){
    BaseTransformer baseTransformer = res.getData(BaseTransformer.class);
    // A true status shows the message as a success and leaves this screen through the activity's
    // back handling. A false status shows the same message as a failure and keeps the screen open
    // so the title can be edited again.
    if (baseTransformer.status){
      ToastMessage.show(getContext(), baseTransformer.msg, ToastMessage.Status.SUCCESS);
      groupMessageActivity.onBackPressed();
    }else {
      ToastMessage.show(getContext(), baseTransformer.msg, ToastMessage.Status.FAILED);
    }
  }

  @Override
  public void onViewReady() {
    // The host must be a GroupMessageActivity; any other context makes this cast throw.
    groupMessageActivity = (GroupMessageActivity) getContext();
    // The arguments override the fields set by newInstance, which covers a recreated fragment
    // whose fields start empty. Without arguments, the fields keep their current values.
    if (getArguments() != null){
      title = getArguments().getString("title");
      groupId = getArguments().getInt("groupId");
    }
    nameET.setText(title);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Set on every resume so the activity shows the right title again after the user returns to
    // this screen.
    groupMessageActivity.setTitle("Update Group Title");
  }

  @Override
  public void onStart() {
    super.onStart();
    // Registering in onStart and unregistering in onStop limits onResponse to the started period,
    // so no toast or back press happens while the fragment is stopped.
    EventBus.getDefault().register(GroupUpdateTitleFragment.this);
  }

  @Override
  public void onStop() {
    EventBus.getDefault().unregister(GroupUpdateTitleFragment.this);
    super.onStop();
  }
}
