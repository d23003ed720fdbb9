/*
 * Binds the continue button from the layout into the fragment and releases it on unbind. Binding
 * fails if the view is missing or is not a TextView.
 */
package com.dorraria.gabayguro.android.fragment.lns;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class FinishLNSFragment_ViewBinding implements Unbinder {
  private FinishLNSFragment target;

  @UiThread
  public FinishLNSFragment_ViewBinding(FinishLNSFragment target, View source) {
    this.target = target;

    target.continueBTN = Utils.findRequiredViewAsType(source, R.id.continueBTN, "field 'continueBTN'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes any later unbind throw rather than null the field twice.
    FinishLNSFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.continueBTN = null;
  }
}
