/*
 * Fills and clears the single text field of a spinner row holder, looking it up by id in the given
 * row.
 */
package com.dorraria.gabayguro.android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class SpinnerAdapters$ViewHolder_ViewBinding implements Unbinder {
  private SpinnerAdapters.ViewHolder target;

  @UiThread
  public SpinnerAdapters$ViewHolder_ViewBinding(SpinnerAdapters.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no view with this id or if that view is not a TextView.
    target.spinnerTXT = Utils.findRequiredViewAsType(source, R.id.spinnerTXT, "field 'spinnerTXT'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpinnerAdapters.ViewHolder target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerTXT = null;
  }
}
