/*
 * Connects a PendingStudentRecyclerViewAdapter.ViewHolder to the five views of one pending-student
 * row, and later releases them. The constructor looks up each view by id in the row view and
 * stores it in the holder's matching field; unbind nulls those fields and may succeed only once
 * per instance.
 */
package com.dorraria.gabayguro.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class PendingStudentRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PendingStudentRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public PendingStudentRecyclerViewAdapter$ViewHolder_ViewBinding(
      PendingStudentRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredView throws if source has no view with this id, and the quoted field name
    // appears in that error. The AsType variants below also throw if the found view is not of the
    // given class.
    target.adapterCON = Utils.findRequiredView(source, R.id.adapterCON, "field 'adapterCON'");
    target.nameTXT = Utils.findRequiredViewAsType(source, R.id.nameTXT, "field 'nameTXT'", TextView.class);
    target.declineBTN = Utils.findRequiredViewAsType(source, R.id.declineBTN, "field 'declineBTN'", TextView.class);
    target.approveBTN = Utils.findRequiredViewAsType(source, R.id.approveBTN, "field 'approveBTN'", TextView.class);
    target.profileCIV = Utils.findRequiredViewAsType(source, R.id.profileCIV, "field 'profileCIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingStudentRecyclerViewAdapter.ViewHolder target = this.target;
    // this.target is nulled right after this check, so a second unbind finds null here and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterCON = null;
    target.nameTXT = null;
    target.declineBTN = null;
    target.approveBTN = null;
    target.profileCIV = null;
  }
}
