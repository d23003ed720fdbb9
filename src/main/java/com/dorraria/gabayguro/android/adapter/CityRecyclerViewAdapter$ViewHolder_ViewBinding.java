/*
 * Attaches the name, description and container views of a CityRecyclerViewAdapter.ViewHolder and
 * later detaches them, acting as a ButterKnife Unbinder. The constructor fills the holder's fields
 * from source, and unbind sets them back to null, so unbind must follow construction and runs only
 * once.
 */
package com.dorraria.gabayguro.android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class CityRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CityRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public CityRecyclerViewAdapter$ViewHolder_ViewBinding(CityRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing under source or the view has the wrong type, and
    // the message names the field.
    target.nameTXT = Utils.findRequiredViewAsType(source, R.id.nameTXT, "field 'nameTXT'", TextView.class);
    target.descTXT = Utils.findRequiredViewAsType(source, R.id.descTXT, "field 'descTXT'", TextView.class);
    target.adapterCON = Utils.findRequiredView(source, R.id.adapterCON, "field 'adapterCON'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CityRecyclerViewAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTXT = null;
    target.descTXT = null;
    target.adapterCON = null;
  }
}
