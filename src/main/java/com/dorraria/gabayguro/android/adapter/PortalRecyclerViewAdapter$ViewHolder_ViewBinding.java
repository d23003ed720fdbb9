/*
 * Connects a PortalRecyclerViewAdapter.ViewHolder to the name label, image and container of one
 * portal row. The constructor finds each view by id in the row view and throws if a view is absent
 * or of the wrong type. unbind nulls the holder's fields and throws if it is called a second time.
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

public class PortalRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PortalRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public PortalRecyclerViewAdapter$ViewHolder_ViewBinding(
      PortalRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.nameTXT = Utils.findRequiredViewAsType(source, R.id.nameTXT, "field 'nameTXT'", TextView.class);
    target.qlIMG = Utils.findRequiredViewAsType(source, R.id.qlIMG, "field 'qlIMG'", ImageView.class);
    target.adapterCON = Utils.findRequiredView(source, R.id.adapterCON, "field 'adapterCON'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PortalRecyclerViewAdapter.ViewHolder target = this.target;
    // this.target is cleared just below, which is what lets this check catch repeat calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTXT = null;
    target.qlIMG = null;
    target.adapterCON = null;
  }
}
