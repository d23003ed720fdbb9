/*
 * Wires ExamEssayDialog's dismiss and approve buttons to its onDissmissBTN and onapproveBTN
 * handlers through debouncing click listeners. Both button views are kept so unbind can detach
 * them. No fields are bound, so unbind only clears the target and the two listeners, and it throws
 * if called a second time.
 */
package com.dorraria.gabayguro.android.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class ExamEssayDialog_ViewBinding implements Unbinder {
  private ExamEssayDialog target;

  private View view7f0a0195;

  private View view7f0a0089;

  @UiThread
  public ExamEssayDialog_ViewBinding(ExamEssayDialog target, View source) {
    this.target = target;

    View view;
    // Throws if source has no view with this id, so the layout must contain both buttons.
    view = Utils.findRequiredView(source, R.id.dissmissBTN, "method 'onDissmissBTN'");
    view7f0a0195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDissmissBTN();
      }
    });
    view = Utils.findRequiredView(source, R.id.approveBTN, "method 'onapproveBTN'");
    view7f0a0089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onapproveBTN();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // The listeners hold the constructor's target, so removing them is what stops clicks reaching
    // the dialog after unbind.
    view7f0a0195.setOnClickListener(null);
    view7f0a0195 = null;
    view7f0a0089.setOnClickListener(null);
    view7f0a0089 = null;
  }
}
