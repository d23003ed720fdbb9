/*
 * Finds the dialog's two buttons and its date picker in the inflated view and assigns them to its
 * fields, then clears those fields on unbind. Each lookup is required, so a layout missing one of
 * these ids fails when binding rather than later.
 */
package com.dorraria.gabayguro.android.dialog;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class CalendarDialog6_ViewBinding implements Unbinder {
  private CalendarDialog6 target;

  @UiThread
  public CalendarDialog6_ViewBinding(CalendarDialog6 target, View source) {
    this.target = target;

    target.positiveBTN = Utils.findRequiredViewAsType(source, R.id.positiveBTN, "field 'positiveBTN'", TextView.class);
    target.negativeBTN = Utils.findRequiredViewAsType(source, R.id.negativeBTN, "field 'negativeBTN'", TextView.class);
    target.birthdayDP = Utils.findRequiredViewAsType(source, R.id.birthdayDP, "field 'birthdayDP'", DatePicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarDialog6 target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.positiveBTN = null;
    target.negativeBTN = null;
    target.birthdayDP = null;
  }
}
