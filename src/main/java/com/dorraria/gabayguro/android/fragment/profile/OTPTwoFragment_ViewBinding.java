/*
 * Binds the second OTP step's fragment. A phone text view and an OtpTextView become fragment
 * fields, and two buttons forward debounced clicks to setOTPBTN and setsubmitBTN. unbind nulls the
 * fields and removes both listeners, and throws IllegalStateException if it is repeated.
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

import in.aabhasjindal.otptextview.OtpTextView;

public class OTPTwoFragment_ViewBinding implements Unbinder {
  private OTPTwoFragment target;

  private View otpBTNView;

  private View submitBTNView;

  @UiThread
  public OTPTwoFragment_ViewBinding(final OTPTwoFragment target, View source) {
    this.target = target;

    View view;
    // The field phoneET is filled from the layout id phoneTXT and must be a TextView; the lookup
    // throws IllegalStateException if that id is absent or holds another type.
    target.phoneET = Utils.findRequiredViewAsType(source, R.id.phoneTXT, "field 'phoneET'", TextView.class);
    target.otp_view = Utils.findRequiredViewAsType(source, R.id.otp_view, "field 'otp_view'", OtpTextView.class);
    // The two buttons have no fragment field; their Views are kept here only so unbind can detach
    // the listeners.
    view = Utils.findRequiredView(source, R.id.otpBTN, "method 'setOTPBTN'");
    otpBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOTPBTN();
      }
    });
    view = Utils.findRequiredView(source, R.id.submitBTN, "method 'setsubmitBTN'");
    submitBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setsubmitBTN();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OTPTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneET = null;
    target.otp_view = null;

    otpBTNView.setOnClickListener(null);
    otpBTNView = null;
    submitBTNView.setOnClickListener(null);
    submitBTNView = null;
  }
}
