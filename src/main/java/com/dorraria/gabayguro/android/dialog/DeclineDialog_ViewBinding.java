/*
 * Connects DeclineDialog to its layout: it fills the name and remark fields by id and routes the
 * dismiss, cancel and decline buttons to the matching dialog methods. Each button view is kept so
 * that unbind can detach its listener and drop every reference. unbind may run only once.
 */
package com.dorraria.gabayguro.android.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class DeclineDialog_ViewBinding implements Unbinder {
  private DeclineDialog target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View viewDissmissBTN;

  private View viewCancelBTN;

  private View viewDeclineBTN;

  @UiThread
  public DeclineDialog_ViewBinding(DeclineDialog target, View source) {
    this.target = target;

    View view;
    target.studNameTXT = Utils.findRequiredViewAsType(source, R.id.studNameTXT, "field 'studNameTXT'", TextView.class);
    target.remarkET = Utils.findRequiredViewAsType(source, R.id.remarkET, "field 'remarkET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dissmissBTN, "method 'dissmissBTN'");
    viewDissmissBTN = view;
    // DebouncingOnClickListener ignores taps that follow before the main thread has moved on, so a
    // quick double tap calls the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dissmissBTN();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelBTN, "method 'cancelBTN'");
    viewCancelBTN = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelBTN();
      }
    });
    view = Utils.findRequiredView(source, R.id.declineBTN, "method 'declineBTN'");
    viewDeclineBTN = view;
    // The same debouncing here means a double tap on decline sends a single onDecline.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.declineBTN();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeclineDialog target = this.target;
    // A second unbind throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studNameTXT = null;
    target.remarkET = null;

    // Detaching the listeners stops later taps from calling into the cleared dialog.
    viewDissmissBTN.setOnClickListener(null);
    viewDissmissBTN = null;

    viewCancelBTN.setOnClickListener(null);
    viewCancelBTN = null;

    viewDeclineBTN.setOnClickListener(null);
    viewDeclineBTN = null;
  }
}
