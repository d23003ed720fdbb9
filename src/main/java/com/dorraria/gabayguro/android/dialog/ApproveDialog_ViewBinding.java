/*
 * Binds an ApproveDialog to its layout. Each view is found by id and stored in a dialog field, and
 * the approve, dismiss and cancel buttons get click listeners that call onApprovedClick,
 * dissmissBTN and cancelBTN. The approve button is both a field and a click target, so one lookup
 * serves both. unbind clears every field, removes the three listeners, and throws
 * IllegalStateException if called a second time.
 */
package com.dorraria.gabayguro.android.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class ApproveDialog_ViewBinding implements Unbinder {
  private ApproveDialog target;

  /**
   * These three views are kept so unbind can remove their listeners; the dismiss and cancel
   * buttons have no field in the dialog.
   */
  private View approveBTNView;

  private View dissmissBTNView;

  private View cancelBTNView;

  @UiThread
  public ApproveDialog_ViewBinding(ApproveDialog target, View source) {
    this.target = target;

    // Each required lookup fails when binding if the id is missing or the view is of another type,
    // and the string names the field in the error.
    target.studNameTXT = Utils.findRequiredViewAsType(source, R.id.studNameTXT, "field 'studNameTXT'", TextView.class);
    target.remarkET = Utils.findRequiredViewAsType(source, R.id.remarkET, "field 'remarkET'", EditText.class);
    target.scoreET = Utils.findRequiredViewAsType(source, R.id.scoreET, "field 'scoreET'", EditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.passedRB = Utils.findRequiredViewAsType(source, R.id.passedRB, "field 'passedRB'", RadioButton.class);
    target.failedRB = Utils.findRequiredViewAsType(source, R.id.failedRB, "field 'failedRB'", RadioButton.class);
    // One lookup feeds both the approveBTN field and the click listener, so its description names
    // both.
    approveBTNView = Utils.findRequiredView(source, R.id.approveBTN, "field 'approveBTN' and method 'onApprovedClick'");
    target.approveBTN = approveBTNView;
    // Debounced, so rapid repeated taps are dropped and one approval is not reported twice.
    approveBTNView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApprovedClick();
      }
    });
    dissmissBTNView = Utils.findRequiredView(source, R.id.dissmissBTN, "method 'dissmissBTN'");
    dissmissBTNView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dissmissBTN();
      }
    });
    cancelBTNView = Utils.findRequiredView(source, R.id.cancelBTN, "method 'cancelBTN'");
    cancelBTNView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelBTN();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApproveDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind fails the check above.
    this.target = null;

    target.studNameTXT = null;
    target.remarkET = null;
    target.scoreET = null;
    target.radioGroup = null;
    target.passedRB = null;
    target.failedRB = null;
    // approveBTN is cleared along with the other fields; its listener is removed below through
    // approveBTNView.
    target.approveBTN = null;

    approveBTNView.setOnClickListener(null);
    approveBTNView = null;
    dissmissBTNView.setOnClickListener(null);
    dissmissBTNView = null;
    cancelBTNView.setOnClickListener(null);
    cancelBTNView = null;
  }
}
