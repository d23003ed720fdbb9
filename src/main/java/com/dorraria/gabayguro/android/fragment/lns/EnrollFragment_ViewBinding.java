/*
 * Finds the enroll button by id in the fragment's layout, stores it in the fragment, and clears
 * that field on unbind. A missing view or one of the wrong type fails at binding, and a second
 * unbind throws IllegalStateException.
 */
package com.dorraria.gabayguro.android.fragment.lns;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class EnrollFragment_ViewBinding implements Unbinder {
  private EnrollFragment target;

  @UiThread
  public EnrollFragment_ViewBinding(EnrollFragment target, View source) {
    this.target = target;

    target.enrollBTN = Utils.findRequiredViewAsType(source, R.id.enrollBTN, "field 'enrollBTN'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnrollFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enrollBTN = null;
  }
}
