/*
 * Attaches the dialog's two button views and its date picker to their fields by resource id, and
 * detaches them again. Each lookup is required and typed, so a missing view or one of the wrong
 * class fails in the constructor, with the field name in the message.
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

public class CalendarDialog5_ViewBinding implements Unbinder {
  private CalendarDialog5 target;

  @UiThread
  public CalendarDialog5_ViewBinding(CalendarDialog5 target, View source) {
    this.target = target;

    target.positiveBTN = Utils.findRequiredViewAsType(source, R.id.positiveBTN, "field 'positiveBTN'", TextView.class);
    target.negativeBTN = Utils.findRequiredViewAsType(source, R.id.negativeBTN, "field 'negativeBTN'", TextView.class);
    target.birthdayDP = Utils.findRequiredViewAsType(source, R.id.birthdayDP, "field 'birthdayDP'", DatePicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarDialog5 target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.positiveBTN = null;
    target.negativeBTN = null;
    target.birthdayDP = null;
  }
}
