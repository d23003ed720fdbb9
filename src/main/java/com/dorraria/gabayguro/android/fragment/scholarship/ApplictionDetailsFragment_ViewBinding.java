/*
 * Connects ApplictionDetailsFragment to its layout: the constructor looks up each view by id,
 * stores it in the fragment's matching field, and routes clicks on the cancel button to
 * setcancelBTN. unbind reverses every assignment, and can be called only once.
 */
package com.dorraria.gabayguro.android.fragment.scholarship;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class ApplictionDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  private ApplictionDetailsFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View cancelBTNView;

  @UiThread
  public ApplictionDetailsFragment_ViewBinding(final ApplictionDetailsFragment target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookup throws if the id is missing from the layout or the view is
    // not a TextView.
    target.nameTXT = Utils.findRequiredViewAsType(source, R.id.nameTXT, "field 'nameTXT'", TextView.class);
    target.studentNameTXT = Utils.findRequiredViewAsType(source, R.id.studentNameTXT, "field 'studentNameTXT'", TextView.class);
    target.studentAddressTXT = Utils.findRequiredViewAsType(source, R.id.studentAddressTXT, "field 'studentAddressTXT'", TextView.class);
    target.gradeLevelTXT = Utils.findRequiredViewAsType(source, R.id.gradeLevelTXT, "field 'gradeLevelTXT'", TextView.class);
    target.addressTXT = Utils.findRequiredViewAsType(source, R.id.addressTXT, "field 'addressTXT'", TextView.class);
    target.schoolNameTXT = Utils.findRequiredViewAsType(source, R.id.schoolNameTXT, "field 'schoolNameTXT'", TextView.class);
    target.schoolAddressTXT = Utils.findRequiredViewAsType(source, R.id.schoolAddressTXT, "field 'schoolAddressTXT'", TextView.class);
    // One lookup serves both the field and the click handler, so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.cancelBTN, "field 'cancelBTN' and method 'setcancelBTN'");
    target.cancelBTN = Utils.castView(view, R.id.cancelBTN, "field 'cancelBTN'", TextView.class);
    cancelBTNView = view;
    // The debouncing listener ignores further clicks that come in quick succession, so one tap
    // sends one cancel request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setcancelBTN();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplictionDetailsFragment target = this.target;
    // A second call to unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTXT = null;
    target.studentNameTXT = null;
    target.studentAddressTXT = null;
    target.gradeLevelTXT = null;
    target.addressTXT = null;
    target.schoolNameTXT = null;
    target.schoolAddressTXT = null;
    target.cancelBTN = null;

    // Removing the listener drops the anonymous class that holds a reference to the fragment.
    cancelBTNView.setOnClickListener(null);
    cancelBTNView = null;
  }
}
