/*
 * Connects SettingsFragment's two bound fields and five click handlers to views in the layout, and
 * detaches them on unbind. passwordBTN and bindBTN are each looked up twice, once for the field
 * and once for the click handler, and both lookups use the same id. Every listener is a
 * DebouncingOnClickListener that forwards to the matching fragment method. unbind clears the
 * fragment's fields and removes each listener, and it throws IllegalStateException if called a
 * second time.
 */
package com.dorraria.gabayguro.android.fragment.profile;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorraria.gabayguro.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  private View passwordBTNView;
  private View bindBTNView;
  private View feedbackBTNView;
  private View contactBTNView;
  private View logoutBTNView;

  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    // These two fields are the views onViewReady hides when the host is not a ProfileActivity.
    // Hidden views keep their listeners but cannot be tapped.
    target.passwordBTN = Utils.findRequiredView(source, R.id.passwordBTN, "field 'passwordBTN'");
    target.bindBTN = Utils.findRequiredView(source, R.id.bindBTN, "field 'bindBTN'");
    view = Utils.findRequiredView(source, R.id.passwordBTN, "method 'onPassword'");
    passwordBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.bindBTN, "method 'onBind'");
    bindBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBind();
      }
    });
    view = Utils.findRequiredView(source, R.id.feedbackBTN, "method 'onFeedback'");
    feedbackBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.contactBTN, "method 'onContact'");
    contactBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContact();
      }
    });
    view = Utils.findRequiredView(source, R.id.logoutBTN, "method 'onLogout'");
    logoutBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind throw instead of running the cleanup
    // twice.
    this.target = null;

    target.passwordBTN = null;
    target.bindBTN = null;

    // Removing each listener drops the view's reference back to the fragment.
    passwordBTNView.setOnClickListener(null);
    passwordBTNView = null;
    bindBTNView.setOnClickListener(null);
    bindBTNView = null;
    feedbackBTNView.setOnClickListener(null);
    feedbackBTNView = null;
    contactBTNView.setOnClickListener(null);
    contactBTNView = null;
    logoutBTNView.setOnClickListener(null);
    logoutBTNView = null;
  }
}
