/*
 * Wires an ActivityReportRecyclerViewAdapter.ViewHolder to its row layout by looking up five child
 * views by id in the source view, and releases them again in unbind.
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

public class ActivityReportRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActivityReportRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public ActivityReportRecyclerViewAdapter$ViewHolder_ViewBinding(
      ActivityReportRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id makes the lookup fail with the quoted field name; adapterCON is kept as a plain
    // View, and the others are type-checked.
    target.nameTXT = Utils.findRequiredViewAsType(source, R.id.nameTXT, "field 'nameTXT'", TextView.class);
    target.scoreTXT = Utils.findRequiredViewAsType(source, R.id.scoreTXT, "field 'scoreTXT'", TextView.class);
    target.adapterCON = Utils.findRequiredView(source, R.id.adapterCON, "field 'adapterCON'");
    target.moreBTN = Utils.findRequiredViewAsType(source, R.id.moreBTN, "field 'moreBTN'", ImageView.class);
    target.fileBTN = Utils.findRequiredViewAsType(source, R.id.fileBTN, "field 'fileBTN'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityReportRecyclerViewAdapter.ViewHolder target = this.target;
    // Clearing target before the fields means a repeated unbind throws here instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTXT = null;
    target.scoreTXT = null;
    target.adapterCON = null;
    target.moreBTN = null;
    target.fileBTN = null;
  }
}
