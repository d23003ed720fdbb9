/*
 * Binds the eight views of a chat-list row into MessageRecyclerViewAdapter.ViewHolder with
 * ButterKnife and clears them on unbind. The constructor runs on the UI thread with the inflated
 * row as source and fills every holder field. unbind may run only once, and it leaves all eight
 * fields null.
 */
package com.dorraria.gabayguro.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class MessageRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public MessageRecyclerViewAdapter$ViewHolder_ViewBinding(MessageRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so a layout missing any of these ids fails with an error naming
    // the field. adapterCON, onlineBTN and unreadCON stay plain View; the rest are cast to their
    // widget type.
    target.adapterCON = Utils.findRequiredView(source, R.id.adapterCON, "field 'adapterCON'");
    target.nameTXT = Utils.findRequiredViewAsType(source, R.id.nameTXT, "field 'nameTXT'", TextView.class);
    target.messageTXT = Utils.findRequiredViewAsType(source, R.id.messageTXT, "field 'messageTXT'", TextView.class);
    target.timeTXT = Utils.findRequiredViewAsType(source, R.id.timeTXT, "field 'timeTXT'", TextView.class);
    target.unreadNumTXT = Utils.findRequiredViewAsType(source, R.id.unreadNumTXT, "field 'unreadNumTXT'", TextView.class);
    target.profileCIV = Utils.findRequiredViewAsType(source, R.id.profileCIV, "field 'profileCIV'", ImageView.class);
    target.onlineBTN = Utils.findRequiredView(source, R.id.onlineBTN, "field 'onlineBTN'");
    target.unreadCON = Utils.findRequiredView(source, R.id.unreadCON, "field 'unreadCON'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled first, a repeated unbind throws the exception above.
    this.target = null;

    target.adapterCON = null;
    target.nameTXT = null;
    target.messageTXT = null;
    target.timeTXT = null;
    target.unreadNumTXT = null;
    target.profileCIV = null;
    target.onlineBTN = null;
    target.unreadCON = null;
  }
}
