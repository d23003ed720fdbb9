/*
 * Connects WelcomeLNSFragment's continueBTN to the view with that id, throwing if the view is
 * missing or not a TextView, and clears it on unbind. A second unbind throws because the fragment
 * reference is already null.
 */
package com.dorraria.gabayguro.android.fragment.lns;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class WelcomeLNSFragment_ViewBinding implements Unbinder {
  private WelcomeLNSFragment target;

  @UiThread
  public WelcomeLNSFragment_ViewBinding(WelcomeLNSFragment target, View source) {
    this.target = target;

    target.continueBTN = Utils.findRequiredViewAsType(source, R.id.continueBTN, "field 'continueBTN'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeLNSFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.continueBTN = null;
  }
}
