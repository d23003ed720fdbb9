/*
 * Binds OfflineExamDetailsChoicesDialog's seven text views and its close button to an inflated
 * layout, and releases them. The constructor assigns each looked-up view into the dialog's fields
 * and sends debounced clicks on the close button to onDissmissBTN. unbind nulls those fields and
 * the listener once; a repeat call throws.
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

public class OfflineExamDetailsChoicesDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound; set to null on unbind so a second call can be detected.
   */
  private OfflineExamDetailsChoicesDialog target;

  /**
   * Kept only to detach its click listener in unbind.
   */
  private View viewDissmissBTN;

  @UiThread
  public OfflineExamDetailsChoicesDialog_ViewBinding(OfflineExamDetailsChoicesDialog target,
      View source) {
    this.target = target;

    View view;
    // Every id here is required: a missing id or a non-TextView throws with the quoted field name.
    target.questionET = Utils.findRequiredViewAsType(source, R.id.questionET, "field 'questionET'", TextView.class);
    target.answerET = Utils.findRequiredViewAsType(source, R.id.answerET, "field 'answerET'", TextView.class);
    target.aChoiceET = Utils.findRequiredViewAsType(source, R.id.aChoiceET, "field 'aChoiceET'", TextView.class);
    target.bChoiceET = Utils.findRequiredViewAsType(source, R.id.bChoiceET, "field 'bChoiceET'", TextView.class);
    target.cChoiceET = Utils.findRequiredViewAsType(source, R.id.cChoiceET, "field 'cChoiceET'", TextView.class);
    target.dChoiceET = Utils.findRequiredViewAsType(source, R.id.dChoiceET, "field 'dChoiceET'", TextView.class);
    target.eChoiceET = Utils.findRequiredViewAsType(source, R.id.eChoiceET, "field 'eChoiceET'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dissmissBTN, "method 'onDissmissBTN'");
    viewDissmissBTN = view;
    // The debouncing listener ignores a repeat tap that arrives before the first is handled.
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
    OfflineExamDetailsChoicesDialog target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionET = null;
    target.answerET = null;
    target.aChoiceET = null;
    target.bChoiceET = null;
    target.cChoiceET = null;
    target.dChoiceET = null;
    target.eChoiceET = null;

    // Dropping the listener releases the anonymous class that holds the dialog.
    viewDissmissBTN.setOnClickListener(null);
    viewDissmissBTN = null;
  }
}
