/*
 * Binds UnderMaintenanceFragment's onClose handler to the close button with a debounced click
 * listener, keeping the view so unbind can detach it; a second unbind throws.
 */
package com.dorraria.gabayguro.android.fragment.landing;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class UnderMaintenanceFragment_ViewBinding implements Unbinder {
  private UnderMaintenanceFragment target;

  private View closeBTNView;

  @UiThread
  public UnderMaintenanceFragment_ViewBinding(final UnderMaintenanceFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks closeBTN; the message names the onClose method it was meant for.
    view = Utils.findRequiredView(source, R.id.closeBTN, "method 'onClose'");
    closeBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnderMaintenanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener stops the button from referencing the fragment after unbinding.
    closeBTNView.setOnClickListener(null);
    closeBTNView = null;
  }
}
