/*
 * Binds ReportDeclineDialog's label and remark field and attaches debounced click listeners to
 * four views, each calling one of the dialog's handlers. Every clickable view is kept in a field
 * so unbind can remove its listener. Fields are assigned first, so if a later id is missing, the
 * exception from Utils leaves the earlier fields already set.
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

public class ReportDeclineDialog_ViewBinding implements Unbinder {
  private ReportDeclineDialog target;

  private View view7f0a016e;

  private View view7f0a0195;

  private View view7f0a030a;

  private View view7f0a00f1;

  @UiThread
  public ReportDeclineDialog_ViewBinding(final ReportDeclineDialog target, View source) {
    this.target = target;

    View view;
    // Required lookups, which throw with the quoted description if an id is absent or has the
    // wrong type.
    target.studNameTXT = Utils.findRequiredViewAsType(source, R.id.studNameTXT, "field 'studNameTXT'", TextView.class);
    target.remarkET = Utils.findRequiredViewAsType(source, R.id.remarkET, "field 'remarkET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.declineBTN, "method 'declineBTN'");
    view7f0a016e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.declineBTN();
      }
    });
    view = Utils.findRequiredView(source, R.id.dissmissBTN, "method 'dissmissBTN'");
    view7f0a0195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dissmissBTN();
      }
    });
    // Setting a click listener makes the root layout clickable. That is what lets taps outside the
    // inner controls reach the dialog's parentLayout handler.
    view = Utils.findRequiredView(source, R.id.parentLayout, "method 'parentLayout'");
    view7f0a030a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.parentLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelBTN, "method 'cancelBTN'");
    view7f0a00f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelBTN();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local first lets the field be nulled before the views are cleared. A
    // repeated call then fails at the check.
    ReportDeclineDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studNameTXT = null;
    target.remarkET = null;

    // Each of the four listeners is removed before its reference is dropped, so the views stop
    // calling the dialog after unbind.
    view7f0a016e.setOnClickListener(null);
    view7f0a016e = null;
    view7f0a0195.setOnClickListener(null);
    view7f0a0195 = null;
    view7f0a030a.setOnClickListener(null);
    view7f0a030a = null;
    view7f0a00f1.setOnClickListener(null);
    view7f0a00f1 = null;
  }
}
