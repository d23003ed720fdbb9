/*
 * Connects an application row's container and its three text views to the holder's fields by id,
 * and nulls them on unbind. Missing ids or wrong view types throw when the holder is made. A
 * second unbind also throws, since the first clears the holder reference.
 */
package com.dorraria.gabayguro.android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class ApplicationRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApplicationRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public ApplicationRecyclerViewAdapter$ViewHolder_ViewBinding(ApplicationRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.adapterCON = Utils.findRequiredView(source, R.id.adapterCON, "field 'adapterCON'");
    target.nameTXT = Utils.findRequiredViewAsType(source, R.id.nameTXT, "field 'nameTXT'", TextView.class);
    target.descTXT = Utils.findRequiredViewAsType(source, R.id.descTXT, "field 'descTXT'", TextView.class);
    target.statusTXT = Utils.findRequiredViewAsType(source, R.id.statusTXT, "field 'statusTXT'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplicationRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterCON = null;
    target.nameTXT = null;
    target.descTXT = null;
    target.statusTXT = null;
  }
}
