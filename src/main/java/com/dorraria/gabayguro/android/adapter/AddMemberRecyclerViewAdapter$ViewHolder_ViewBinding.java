/*
 * Wires an AddMemberRecyclerViewAdapter.ViewHolder to its row layout by looking up four child
 * views by id in the source view. unbind releases them and may run only once, because target is
 * nulled first and a second call throws.
 */
package com.dorraria.gabayguro.android.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class AddMemberRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddMemberRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public AddMemberRecyclerViewAdapter$ViewHolder_ViewBinding(
      AddMemberRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // adapterCON is kept as a plain View without a type check.
    target.adapterCON = Utils.findRequiredView(source, R.id.adapterCON, "field 'adapterCON'");
    target.nameTXT = Utils.findRequiredViewAsType(source, R.id.nameTXT, "field 'nameTXT'", TextView.class);
    target.profileCIV = Utils.findRequiredViewAsType(source, R.id.profileCIV, "field 'profileCIV'", ImageView.class);
    // checkbox is type-checked as a CheckBox; any missing id fails with the quoted field name.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMemberRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterCON = null;
    target.nameTXT = null;
    target.profileCIV = null;
    target.checkbox = null;
  }
}
