/*
 * Binds NewUpdateFragment's changeLogsTXT field and its onUpdate click handler to the layout, with
 * the update button debounced; unbind clears both and throws if called twice.
 */
package com.dorraria.gabayguro.android.fragment.landing;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class NewUpdateFragment_ViewBinding implements Unbinder {
  private NewUpdateFragment target;

  /**
   * Kept only so unbind can detach the listener from the update button.
   */
  private View updateBTNView;

  @UiThread
  public NewUpdateFragment_ViewBinding(final NewUpdateFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no changeLogsTXT view of type TextView.
    target.changeLogsTXT = Utils.findRequiredViewAsType(source, R.id.changeLogsTXT, "field 'changeLogsTXT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.updateBTN, "method 'onUpdate'");
    updateBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUpdateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changeLogsTXT = null;

    // Removing the listener stops the button from referencing the fragment after unbinding.
    updateBTNView.setOnClickListener(null);
    updateBTNView = null;
  }
}
