/*
 * Attaches debounced click listeners to the contact text and the dismiss button, routing them to
 * onContactUs and onDissmissBTN. Both views are kept so that unbind can remove the listeners. No
 * fields on the dialog are assigned, so unbind only has listeners to clear.
 */
package com.dorraria.gabayguro.android.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class ContactUsDialog_ViewBinding implements Unbinder {
  private ContactUsDialog target;

  private View contactUsView;

  private View dissmissView;

  @UiThread
  public ContactUsDialog_ViewBinding(ContactUsDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.contactUsTXT, "method 'onContactUs'");
    contactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.dissmissBTN, "method 'onDissmissBTN'");
    dissmissView = view;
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
    // With no dialog fields to null, target itself is cleared directly, without a local copy. A
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    contactUsView.setOnClickListener(null);
    contactUsView = null;
    dissmissView.setOnClickListener(null);
    dissmissView = null;
  }
}
