/*
 * Fills the four view fields of a LearningMatsRecyclerViewAdapter row holder from the row's view
 * and nulls them again on unbind. The holder's fields are package-private, which is what lets this
 * class in the same package assign them directly.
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

public class LearningMatsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LearningMatsRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public LearningMatsRecyclerViewAdapter$ViewHolder_ViewBinding(LearningMatsRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the layout has no view with that id, so the row
    // layout must contain all four ids.
    target.nameTXT = Utils.findRequiredViewAsType(source, R.id.nameTXT, "field 'nameTXT'", TextView.class);
    target.descTXT = Utils.findRequiredViewAsType(source, R.id.descTXT, "field 'descTXT'", TextView.class);
    target.adapterCON = Utils.findRequiredView(source, R.id.adapterCON, "field 'adapterCON'");
    target.moreBTN = Utils.findRequiredViewAsType(source, R.id.moreBTN, "field 'moreBTN'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningMatsRecyclerViewAdapter.ViewHolder target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTXT = null;
    target.descTXT = null;
    target.adapterCON = null;
    target.moreBTN = null;
  }
}
