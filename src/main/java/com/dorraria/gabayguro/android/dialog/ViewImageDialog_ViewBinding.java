/*
 * Binds ViewImageDialog's image and caption views and its close button by id, sends close taps to
 * onCloseBTN, and clears everything once in unbind.
 */
package com.dorraria.gabayguro.android.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class ViewImageDialog_ViewBinding implements Unbinder {
  private ViewImageDialog target;

  private View viewCloseBTN;

  @UiThread
  public ViewImageDialog_ViewBinding(ViewImageDialog target, View source) {
    this.target = target;

    View view;
    // Throws if either id is missing or the view is of the wrong class.
    target.imageIV = Utils.findRequiredViewAsType(source, R.id.imageIV, "field 'imageIV'", ImageView.class);
    target.captionTXT = Utils.findRequiredViewAsType(source, R.id.captionTXT, "field 'captionTXT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.closeBTN, "method 'onCloseBTN'");
    viewCloseBTN = view;
    // Quick repeat taps on close reach onCloseBTN once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseBTN();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewImageDialog target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageIV = null;
    target.captionTXT = null;

    // The listener is detached so that a tap after unbind cannot call into the dialog.
    viewCloseBTN.setOnClickListener(null);
    viewCloseBTN = null;
  }
}
