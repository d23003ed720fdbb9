/*
 * Wires the four view fields of a resource row holder to views in its inflated row by id, and
 * releases them again. The constructor fills the fields and unbind clears them, and unbind may run
 * only once per binding.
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

public class ResourceRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ResourceRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public ResourceRecyclerViewAdapter$ViewHolder_ViewBinding(ResourceRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws if the row has no view with this id, so the layout must contain all
    // four ids; the last three lookups also check the view's class.
    target.adapterCON = Utils.findRequiredView(source, R.id.adapterCON, "field 'adapterCON'");
    target.resourceIMG = Utils.findRequiredViewAsType(source, R.id.resourceIMG, "field 'resourceIMG'", ImageView.class);
    target.nameTXT = Utils.findRequiredViewAsType(source, R.id.nameTXT, "field 'nameTXT'", TextView.class);
    target.priceTXT = Utils.findRequiredViewAsType(source, R.id.priceTXT, "field 'priceTXT'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResourceRecyclerViewAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterCON = null;
    target.resourceIMG = null;
    target.nameTXT = null;
    target.priceTXT = null;
  }
}
