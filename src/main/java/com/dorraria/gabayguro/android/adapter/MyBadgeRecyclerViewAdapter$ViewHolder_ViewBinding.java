/*
 * Binds the badge label, row container and image of a badge row into
 * MyBadgeRecyclerViewAdapter.ViewHolder with ButterKnife, and clears them on a single allowed
 * unbind.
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

public class MyBadgeRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyBadgeRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public MyBadgeRecyclerViewAdapter$ViewHolder_ViewBinding(
      MyBadgeRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // nameTXT is read from the view with id badgeLabelTXT; a missing id fails with an error naming
    // the field.
    target.nameTXT = Utils.findRequiredViewAsType(source, R.id.badgeLabelTXT, "field 'nameTXT'", TextView.class);
    target.adapterCON = Utils.findRequiredView(source, R.id.adapterCON, "field 'adapterCON'");
    target.imageIV = Utils.findRequiredViewAsType(source, R.id.imageIV, "field 'imageIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBadgeRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw the exception above.
    this.target = null;

    target.nameTXT = null;
    target.adapterCON = null;
    target.imageIV = null;
  }
}
