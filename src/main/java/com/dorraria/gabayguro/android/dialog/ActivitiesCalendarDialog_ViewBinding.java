/*
 * Links ActivitiesCalendarDialog to its layout: both buttons are found, cast to TextView and
 * stored in the dialog, each with a debounced click listener calling onSelectedDate or
 * onCancelledDate, and the DatePicker is stored as birthdayDP. Lookups fail if a view is missing
 * or of the wrong type. unbind nulls the dialog's fields and detaches both listeners, throwing if
 * called twice.
 */
package com.dorraria.gabayguro.android.dialog;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class ActivitiesCalendarDialog_ViewBinding implements Unbinder {
  private ActivitiesCalendarDialog target;

  /**
   * Held here so unbind can still reach the button and remove its listener after the dialog's
   * field is nulled.
   */
  private View positiveBTNView;

  private View negativeBTNView;

  @UiThread
  public ActivitiesCalendarDialog_ViewBinding(ActivitiesCalendarDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.positiveBTN, "field 'positiveBTN' and method 'onSelectedDate'");
    target.positiveBTN = Utils.castView(view, R.id.positiveBTN, "field 'positiveBTN'", TextView.class);
    positiveBTNView = view;
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // does not call onSelectedDate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectedDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.negativeBTN, "field 'negativeBTN' and method 'onCancelledDate'");
    target.negativeBTN = Utils.castView(view, R.id.negativeBTN, "field 'negativeBTN'", TextView.class);
    negativeBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelledDate();
      }
    });
    // The picker needs no click handler, so only its field is filled.
    target.birthdayDP = Utils.findRequiredViewAsType(source, R.id.birthdayDP, "field 'birthdayDP'", DatePicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitiesCalendarDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.positiveBTN = null;
    target.negativeBTN = null;
    target.birthdayDP = null;

    // Removing the listeners stops the buttons from calling into a dialog that is no longer bound.
    positiveBTNView.setOnClickListener(null);
    positiveBTNView = null;
    negativeBTNView.setOnClickListener(null);
    negativeBTNView = null;
  }
}
