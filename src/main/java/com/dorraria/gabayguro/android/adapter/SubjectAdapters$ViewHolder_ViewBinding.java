/*
 * Connects SubjectAdapters.ViewHolder to its row: the constructor finds the view with id
 * spinnerTXT inside the given row and stores it in the holder as a TextView, failing if it is
 * missing or of another type, and unbind clears it again.
 */
package com.dorraria.gabayguro.android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class SubjectAdapters$ViewHolder_ViewBinding implements Unbinder {
  private SubjectAdapters.ViewHolder target;

  @UiThread
  public SubjectAdapters$ViewHolder_ViewBinding(SubjectAdapters.ViewHolder target, View source) {
    this.target = target;

    target.spinnerTXT = Utils.findRequiredViewAsType(source, R.id.spinnerTXT, "field 'spinnerTXT'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectAdapters.ViewHolder target = this.target;
    // The first unbind sets target to null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerTXT = null;
  }
}
