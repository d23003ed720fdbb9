/*
 * Connects a DiscussionRecyclerViewAdapter.ViewHolder to the five views of a comment row:
 * container, avatar, sender name, message text and more button. The constructor looks each one up
 * by id, and a view that is missing or of the wrong type raises an exception naming the field.
 * unbind nulls the same five fields and may run only once per binding.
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

public class DiscussionRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiscussionRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public DiscussionRecyclerViewAdapter$ViewHolder_ViewBinding(DiscussionRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // The container only needs View, since it serves just for clicks and tags.
    target.adapterCON = Utils.findRequiredView(source, R.id.adapterCON, "field 'adapterCON'");
    target.profileCIV = Utils.findRequiredViewAsType(source, R.id.profileCIV, "field 'profileCIV'", ImageView.class);
    target.nameTXT = Utils.findRequiredViewAsType(source, R.id.nameTXT, "field 'nameTXT'", TextView.class);
    target.messageTXT = Utils.findRequiredViewAsType(source, R.id.messageTXT, "field 'messageTXT'", TextView.class);
    // The more button is typed as ImageView, so the layout must use an ImageView or a subclass for
    // it.
    target.moreBTN = Utils.findRequiredViewAsType(source, R.id.moreBTN, "field 'moreBTN'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscussionRecyclerViewAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields are, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterCON = null;
    target.profileCIV = null;
    target.nameTXT = null;
    target.messageTXT = null;
    target.moreBTN = null;
  }
}
