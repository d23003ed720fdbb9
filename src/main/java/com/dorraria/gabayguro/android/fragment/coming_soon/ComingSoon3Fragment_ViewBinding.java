/*
 * Links the homeBTN view of ComingSoon3Fragment to its onclicked method and removes the link on
 * unbind. The constructor needs the inflated layout as source and runs on the UI thread.
 */
package com.dorraria.gabayguro.android.fragment.coming_soon;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class ComingSoon3Fragment_ViewBinding implements Unbinder {
  private ComingSoon3Fragment target;

  private View homeBTNView;

  @UiThread
  public ComingSoon3Fragment_ViewBinding(final ComingSoon3Fragment target, View source) {
    this.target = target;

    View view;
    // Throws if homeBTN is absent from the layout; the message names the onclicked binding.
    view = Utils.findRequiredView(source, R.id.homeBTN, "method 'onclicked'");
    homeBTNView = view;
    // Taps arriving before the debounce resets are ignored, so a burst of taps calls onclicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target below makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    homeBTNView.setOnClickListener(null);
    homeBTNView = null;
  }
}
