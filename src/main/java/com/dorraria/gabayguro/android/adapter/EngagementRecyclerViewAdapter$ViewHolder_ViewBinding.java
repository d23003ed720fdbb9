/*
 * Connects an EngagementRecyclerViewAdapter.ViewHolder to the container, avatar, name and comment
 * views of its row. The constructor fills each field by looking it up by id, and an absent view or
 * a type mismatch throws with the field's name. unbind nulls all four fields and throws if the
 * binding was already cleared.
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

public class EngagementRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EngagementRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public EngagementRecyclerViewAdapter$ViewHolder_ViewBinding(EngagementRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // A plain View is enough for the container, which is used only for clicks and tags.
    target.adapterCON = Utils.findRequiredView(source, R.id.adapterCON, "field 'adapterCON'");
    target.profileCIV = Utils.findRequiredViewAsType(source, R.id.profileCIV, "field 'profileCIV'", ImageView.class);
    target.nameTXT = Utils.findRequiredViewAsType(source, R.id.nameTXT, "field 'nameTXT'", TextView.class);
    target.commentTXT = Utils.findRequiredViewAsType(source, R.id.commentTXT, "field 'commentTXT'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EngagementRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.adapterCON = null;
    target.profileCIV = null;
    target.nameTXT = null;
    target.commentTXT = null;
  }
}
