/*
 * Wires and releases the four view fields of a transaction row holder, using the ids of its
 * inflated row.
 */
package com.dorraria.gabayguro.android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class TransactionRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransactionRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public TransactionRecyclerViewAdapter$ViewHolder_ViewBinding(TransactionRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // The container is fetched untyped, so any view class is accepted; the other three must be
    // TextView or the lookup throws.
    target.adapterCON = Utils.findRequiredView(source, R.id.adapterCON, "field 'adapterCON'");
    target.titleTXT = Utils.findRequiredViewAsType(source, R.id.titleTXT, "field 'titleTXT'", TextView.class);
    target.pointsTXT = Utils.findRequiredViewAsType(source, R.id.pointsTXT, "field 'pointsTXT'", TextView.class);
    target.dateTXT = Utils.findRequiredViewAsType(source, R.id.dateTXT, "field 'dateTXT'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionRecyclerViewAdapter.ViewHolder target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the holder's fields drops its references to the row views.
    target.adapterCON = null;
    target.titleTXT = null;
    target.pointsTXT = null;
    target.dateTXT = null;
  }
}
