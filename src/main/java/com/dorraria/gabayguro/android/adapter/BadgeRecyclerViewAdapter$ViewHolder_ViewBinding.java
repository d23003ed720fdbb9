/*
 * Connects a badge grid cell's container, image and name to the holder's fields by id, and nulls
 * them on unbind. Missing ids or wrong types throw when the holder is created. The holder
 * reference is dropped first, so a second unbind throws.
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

public class BadgeRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BadgeRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public BadgeRecyclerViewAdapter$ViewHolder_ViewBinding(BadgeRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.adapterCON = Utils.findRequiredView(source, R.id.adapterCON, "field 'adapterCON'");
    target.imageIV = Utils.findRequiredViewAsType(source, R.id.imageIV, "field 'imageIV'", ImageView.class);
    target.nameTXT = Utils.findRequiredViewAsType(source, R.id.nameTXT, "field 'nameTXT'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BadgeRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterCON = null;
    target.imageIV = null;
    target.nameTXT = null;
  }
}
