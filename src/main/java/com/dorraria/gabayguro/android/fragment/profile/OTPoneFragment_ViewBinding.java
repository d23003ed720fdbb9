/*
 * Binds the first OTP step's fragment: the phoneET EditText becomes a fragment field, and the
 * otpBTN view forwards debounced clicks to setOTPBTN. unbind clears both and throws
 * IllegalStateException if it is called twice.
 */
package com.dorraria.gabayguro.android.fragment.profile;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class OTPoneFragment_ViewBinding implements Unbinder {
  private OTPoneFragment target;

  /**
   * The button has no fragment field, so its View is held here for unbind to remove the listener
   * that captures the fragment.
   */
  private View otpBTNView;

  @UiThread
  public OTPoneFragment_ViewBinding(final OTPoneFragment target, View source) {
    this.target = target;

    View view;
    target.phoneET = Utils.findRequiredViewAsType(source, R.id.phoneET, "field 'phoneET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.otpBTN, "method 'setOTPBTN'");
    otpBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOTPBTN();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OTPoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneET = null;

    otpBTNView.setOnClickListener(null);
    otpBTNView = null;
  }
}
