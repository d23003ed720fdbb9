/*
 * Connects LoginFragment's annotated fields and click handlers to the views of its layout. The
 * constructor looks up each view by id, assigns the fields on the target and attaches debounced
 * click listeners that call the fragment's handler methods. unbind reverses this by clearing the
 * fields and listeners, and may run only once per binding.
 */
package com.dorraria.gabayguro.android.fragment.landing;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.dorraria.gabayguro.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners; signUpBTN and the two image
   * views have no matching field on the fragment.
   */
  private View loginBTNView;

  private View forgotBTNView;

  private View signUpBTNView;

  private View imageViewFacebookView;

  private View imageViewGoogleView;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is absent from the layout or the view has another type,
    // naming the field or method in the message.
    target.usernameET = Utils.findRequiredViewAsType(source, R.id.emailET, "field 'usernameET'", EditText.class);
    target.passwordET = Utils.findRequiredViewAsType(source, R.id.passET, "field 'passwordET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.loginBTN, "field 'loginBTN' and method 'signInBTNClicked'");
    target.loginBTN = Utils.castView(view, R.id.loginBTN, "field 'loginBTN'", TextView.class);
    loginBTNView = view;
    // The debouncing listener drops further clicks until it resets on the main thread, so a quick
    // double tap calls signInBTNClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signInBTNClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgotBTN, "field 'forgotBTN' and method 'forgotPassBTNClicked'");
    target.forgotBTN = Utils.castView(view, R.id.forgotBTN, "field 'forgotBTN'", TextView.class);
    forgotBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPassBTNClicked();
      }
    });
    // The Facebook LoginButton is bound as a field only; the Facebook flow is started from
    // imageViewFacebook instead.
    target.facebookLogin = Utils.findRequiredViewAsType(source, R.id.facebookLogin, "field 'facebookLogin'", LoginButton.class);
    view = Utils.findRequiredView(source, R.id.signUpBTN, "method 'registerBTNClicked'");
    signUpBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerBTNClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewFacebook, "method 'signInFBBTNClicked'");
    imageViewFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signInFBBTNClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewGoogle, "method 'signInGoogleBTNClicked'");
    imageViewGoogleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signInGoogleBTNClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usernameET = null;
    target.passwordET = null;
    target.loginBTN = null;
    target.forgotBTN = null;
    target.facebookLogin = null;

    // Listeners are removed as well as fields so the views no longer hold a reference to the
    // fragment.
    loginBTNView.setOnClickListener(null);
    loginBTNView = null;
    forgotBTNView.setOnClickListener(null);
    forgotBTNView = null;
    signUpBTNView.setOnClickListener(null);
    signUpBTNView = null;
    imageViewFacebookView.setOnClickListener(null);
    imageViewFacebookView = null;
    imageViewGoogleView.setOnClickListener(null);
    imageViewGoogleView = null;
  }
}
