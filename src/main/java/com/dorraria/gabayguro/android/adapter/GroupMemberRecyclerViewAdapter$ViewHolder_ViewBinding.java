/*
 * Binds the member-row holder's container, picture, name and delete views from its layout, and
 * clears those references on unbind. A missing or wrongly typed view fails at lookup, and unbind
 * may run only once.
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

public class GroupMemberRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupMemberRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public GroupMemberRecyclerViewAdapter$ViewHolder_ViewBinding(
      GroupMemberRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.adapterCON = Utils.findRequiredView(source, R.id.adapterCON, "field 'adapterCON'");
    // The field named profileCIV is bound to the view with id imageIV.
    target.profileCIV = Utils.findRequiredViewAsType(source, R.id.imageIV, "field 'profileCIV'", ImageView.class);
    target.nameTXT = Utils.findRequiredViewAsType(source, R.id.nameTXT, "field 'nameTXT'", TextView.class);
    // The delete control is typed as a TextView, matching the field's declared type.
    target.deleteBTN = Utils.findRequiredViewAsType(source, R.id.deleteBTN, "field 'deleteBTN'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberRecyclerViewAdapter.ViewHolder target = this.target;
    // Guards against clearing twice, since target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterCON = null;
    target.profileCIV = null;
    target.nameTXT = null;
    target.deleteBTN = null;
  }
}
