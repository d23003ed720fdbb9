/*
 * Connects an InboxRecyclerViewAdapter.ViewHolder to the six views of a message row: container,
 * avatar, text, image, file label and more button. Each lookup by id throws, with the field named,
 * when the view is missing or has the wrong type. unbind clears all six fields once.
 */
package com.dorraria.gabayguro.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class InboxRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InboxRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public InboxRecyclerViewAdapter$ViewHolder_ViewBinding(InboxRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Unlike the other adapters, the container must be a LinearLayout, because the inbox adapter
    // calls setGravity on it to push own messages to the end.
    target.adapterCON = Utils.findRequiredViewAsType(source, R.id.adapterCON, "field 'adapterCON'", LinearLayout.class);
    target.profileCIV = Utils.findRequiredViewAsType(source, R.id.profileCIV, "field 'profileCIV'", ImageView.class);
    target.messageTXT = Utils.findRequiredViewAsType(source, R.id.messageTXT, "field 'messageTXT'", TextView.class);
    target.imageIV = Utils.findRequiredViewAsType(source, R.id.imageIV, "field 'imageIV'", ImageView.class);
    target.fileTXT = Utils.findRequiredViewAsType(source, R.id.fileTXT, "field 'fileTXT'", TextView.class);
    // The more button must be an ImageView or a subclass.
    target.moreBTN = Utils.findRequiredViewAsType(source, R.id.moreBTN, "field 'moreBTN'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InboxRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind throws at the check above.
    this.target = null;

    target.adapterCON = null;
    target.profileCIV = null;
    target.messageTXT = null;
    target.imageIV = null;
    target.fileTXT = null;
    target.moreBTN = null;
  }
}
