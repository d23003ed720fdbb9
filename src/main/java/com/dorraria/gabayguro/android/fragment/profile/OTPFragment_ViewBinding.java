/*
 * Binds the verify button of the OTP prompt fragment to its field and routes its debounced clicks
 * to the fragment's verifyBTN method. unbind clears the field and detaches the listener, and
 * throws if it is called a second time.
 */
package com.dorraria.gabayguro.android.fragment.profile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class OTPFragment_ViewBinding implements Unbinder {
  private OTPFragment target;

  /**
   * Kept so unbind can remove the click listener, which captures the fragment.
   */
  private View verifyBTNView;

  @UiThread
  public OTPFragment_ViewBinding(final OTPFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout lacks verifyBTN or that view is not a TextView.
    view = Utils.findRequiredView(source, R.id.verifyBTN, "field 'verifyBTN' and method 'verifyBTN'");
    target.verifyBTN = Utils.castView(view, R.id.verifyBTN, "field 'verifyBTN'", TextView.class);
    verifyBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyBTN();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OTPFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verifyBTN = null;

    verifyBTNView.setOnClickListener(null);
    verifyBTNView = null;
  }
}
