/*
 * Connects an admin row's container, name, avatar and more button to the holder's fields by id,
 * and clears those four fields on unbind. The row layout must carry all four ids or the holder
 * can't be created. A second unbind throws.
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

public class AdminRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdminRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public AdminRecyclerViewAdapter$ViewHolder_ViewBinding(AdminRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // The container is kept as a plain View because only its click and tag are used.
    target.adapterCON = Utils.findRequiredView(source, R.id.adapterCON, "field 'adapterCON'");
    target.nameTXT = Utils.findRequiredViewAsType(source, R.id.nameTXT, "field 'nameTXT'", TextView.class);
    target.profileCIV = Utils.findRequiredViewAsType(source, R.id.profileCIV, "field 'profileCIV'", ImageView.class);
    target.moreBTN = Utils.findRequiredViewAsType(source, R.id.moreBTN, "field 'moreBTN'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterCON = null;
    target.nameTXT = null;
    target.profileCIV = null;
    target.moreBTN = null;
  }
}
