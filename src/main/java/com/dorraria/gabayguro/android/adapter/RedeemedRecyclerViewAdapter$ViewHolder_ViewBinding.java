/*
 * Connects a RedeemedRecyclerViewAdapter.ViewHolder to the four labels, image and container of one
 * redeemed-item row. The constructor finds each view by id in the row view and throws if a view is
 * absent or of the wrong class. unbind nulls all six fields and may run only once.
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

public class RedeemedRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RedeemedRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public RedeemedRecyclerViewAdapter$ViewHolder_ViewBinding(
      RedeemedRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.nameTXT = Utils.findRequiredViewAsType(source, R.id.nameTXT, "field 'nameTXT'", TextView.class);
    target.descTXT = Utils.findRequiredViewAsType(source, R.id.descTXT, "field 'descTXT'", TextView.class);
    target.priceTXT = Utils.findRequiredViewAsType(source, R.id.priceTXT, "field 'priceTXT'", TextView.class);
    target.statusTXT = Utils.findRequiredViewAsType(source, R.id.statusTXT, "field 'statusTXT'", TextView.class);
    target.resourceIMG = Utils.findRequiredViewAsType(source, R.id.resourceIMG, "field 'resourceIMG'", ImageView.class);
    // The container is found without a type check because the holder declares it as a plain View.
    target.adapterCON = Utils.findRequiredView(source, R.id.adapterCON, "field 'adapterCON'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RedeemedRecyclerViewAdapter.ViewHolder target = this.target;
    // Nulling this.target next is what makes this check reject a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTXT = null;
    target.descTXT = null;
    target.priceTXT = null;
    target.statusTXT = null;
    target.resourceIMG = null;
    target.adapterCON = null;
  }
}
