/*
 * Links ActivityReportDialog to its layout. The constructor stores six typed views and the approve
 * View in the dialog, and gives approve, dismiss, parent layout and cancel each a debounced click
 * listener calling the matching dialog method; of those four, only approve is also a dialog field.
 * Any lookup fails if its view is absent or of the wrong type. unbind clears the seven fields,
 * detaches the four listeners and can run only once.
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

public class ActivityReportDialog_ViewBinding implements Unbinder {
  private ActivityReportDialog target;

  /**
   * Each clickable view is kept here, including ones the dialog has no field for, because unbind
   * must remove its listener.
   */
  private View approveBTNView;

  private View dissmissBTNView;

  private View parentLayoutView;

  private View cancelBTNView;

  @UiThread
  public ActivityReportDialog_ViewBinding(ActivityReportDialog target, View source) {
    this.target = target;

    View view;
    target.studNameTXT = Utils.findRequiredViewAsType(source, R.id.studNameTXT, "field 'studNameTXT'", TextView.class);
    target.remarkET = Utils.findRequiredViewAsType(source, R.id.remarkET, "field 'remarkET'", EditText.class);
    target.scoreET = Utils.findRequiredViewAsType(source, R.id.scoreET, "field 'scoreET'", EditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.passedRB = Utils.findRequiredViewAsType(source, R.id.passedRB, "field 'passedRB'", RadioButton.class);
    target.failedRB = Utils.findRequiredViewAsType(source, R.id.failedRB, "field 'failedRB'", RadioButton.class);
    // approveBTN is declared as a plain View, so the found view is stored without a cast.
    view = Utils.findRequiredView(source, R.id.approveBTN, "field 'approveBTN' and method 'approveBTN'");
    target.approveBTN = view;
    approveBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.approveBTN();
      }
    });
    // The dismiss, parent layout and cancel views matter only for their clicks, so they are kept
    // in this binding alone.
    view = Utils.findRequiredView(source, R.id.dissmissBTN, "method 'dissmissBTN'");
    dissmissBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dissmissBTN();
      }
    });
    view = Utils.findRequiredView(source, R.id.parentLayout, "method 'parentLayout'");
    parentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.parentLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelBTN, "method 'cancelBTN'");
    cancelBTNView = view;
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
    ActivityReportDialog target = this.target;
    // The first unbind cleared target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studNameTXT = null;
    target.remarkET = null;
    target.scoreET = null;
    target.radioGroup = null;
    target.passedRB = null;
    target.failedRB = null;
    target.approveBTN = null;

    // Detaching the four listeners stops those views from calling into a dialog whose fields are
    // already cleared.
    approveBTNView.setOnClickListener(null);
    approveBTNView = null;
    dissmissBTNView.setOnClickListener(null);
    dissmissBTNView = null;
    parentLayoutView.setOnClickListener(null);
    parentLayoutView = null;
    cancelBTNView.setOnClickListener(null);
    cancelBTNView = null;
  }
}
