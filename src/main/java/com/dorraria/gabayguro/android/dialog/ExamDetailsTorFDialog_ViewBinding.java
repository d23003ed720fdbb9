/*
 * Finds ExamDetailsTorFDialog's question and answer views and its dismiss button by id, routes
 * button taps to onDissmissBTN, and clears all of it once in unbind.
 */
package com.dorraria.gabayguro.android.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class ExamDetailsTorFDialog_ViewBinding implements Unbinder {
  private ExamDetailsTorFDialog target;

  private View viewDissmissBTN;

  @UiThread
  public ExamDetailsTorFDialog_ViewBinding(ExamDetailsTorFDialog target, View source) {
    this.target = target;

    View view;
    // These lookups throw if an id is missing or the view is not a TextView.
    target.questionET = Utils.findRequiredViewAsType(source, R.id.questionET, "field 'questionET'", TextView.class);
    target.answerET = Utils.findRequiredViewAsType(source, R.id.answerET, "field 'answerET'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dissmissBTN, "method 'onDissmissBTN'");
    viewDissmissBTN = view;
    // Taps in quick succession are reduced to a single onDissmissBTN call.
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
    ExamDetailsTorFDialog target = this.target;
    // Unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionET = null;
    target.answerET = null;

    // The button is detached before its reference is dropped, so no tap reaches the dialog
    // afterwards.
    viewDissmissBTN.setOnClickListener(null);
    viewDissmissBTN = null;
  }
}
