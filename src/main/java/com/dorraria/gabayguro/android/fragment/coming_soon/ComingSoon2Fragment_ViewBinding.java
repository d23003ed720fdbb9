/*
 * Links the fragment's logoutBTN view to logoutBTNClicked and removes that link on unbind. The
 * constructor expects the inflated layout as source and the UI thread.
 */
package com.dorraria.gabayguro.android.fragment.coming_soon;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class ComingSoon2Fragment_ViewBinding implements Unbinder {
  private ComingSoon2Fragment target;

  private View logoutBTNView;

  @UiThread
  public ComingSoon2Fragment_ViewBinding(final ComingSoon2Fragment target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming logoutBTNClicked if the layout lacks a logoutBTN view.
    view = Utils.findRequiredView(source, R.id.logoutBTN, "method 'logoutBTNClicked'");
    logoutBTNView = view;
    // Taps arriving before the debounce resets are dropped, so one quick double tap triggers a
    // single dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutBTNClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Because target is cleared below, a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    logoutBTNView.setOnClickListener(null);
    logoutBTNView = null;
  }
}
