/*
 * Binds OfflineExamDetailsTorFDialog's question and answer views and its close button to an
 * inflated layout, and releases them. The constructor writes the looked-up views into the dialog
 * and forwards debounced clicks to onDissmissBTN. unbind clears the fields and the listener, and
 * throws if it is called a second time.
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

public class OfflineExamDetailsTorFDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound; nulled by unbind as the "already cleared" marker.
   */
  private OfflineExamDetailsTorFDialog target;

  private View viewDissmissBTN;

  @UiThread
  public OfflineExamDetailsTorFDialog_ViewBinding(OfflineExamDetailsTorFDialog target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw, naming the field, if the layout lacks the id or the view is not a
    // TextView.
    target.questionET = Utils.findRequiredViewAsType(source, R.id.questionET, "field 'questionET'", TextView.class);
    target.answerET = Utils.findRequiredViewAsType(source, R.id.answerET, "field 'answerET'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dissmissBTN, "method 'onDissmissBTN'");
    viewDissmissBTN = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDissmissBTN();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineExamDetailsTorFDialog target = this.target;
    // Fails fast on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionET = null;
    target.answerET = null;

    // Removing the listener frees the anonymous class that captures the dialog.
    viewDissmissBTN.setOnClickListener(null);
    viewDissmissBTN = null;
  }
}
