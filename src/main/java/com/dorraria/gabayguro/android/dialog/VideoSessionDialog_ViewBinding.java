/*
 * Routes the single dismiss button of VideoSessionDialog to onDissmissBTN and removes that route
 * in unbind; no view fields are bound.
 */
package com.dorraria.gabayguro.android.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class VideoSessionDialog_ViewBinding implements Unbinder {
  private VideoSessionDialog target;

  private View viewDissmissBTN;

  @UiThread
  public VideoSessionDialog_ViewBinding(VideoSessionDialog target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.dissmissBTN, "method 'onDissmissBTN'");
    viewDissmissBTN = view;
    // Quick repeat taps produce one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDissmissBTN();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoSessionDialog target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Only the button listener needs clearing here.
    viewDissmissBTN.setOnClickListener(null);
    viewDissmissBTN = null;
  }
}
