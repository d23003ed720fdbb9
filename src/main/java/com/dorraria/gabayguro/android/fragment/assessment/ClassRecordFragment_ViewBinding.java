/*
 * Attaches ClassRecordFragment's list, swipe layout, placeholder and shimmer fields to views in a
 * given root, and sends debounced create-button clicks to createBTNClicked. unbind clears the
 * fields and removes the listener, and a second call throws.
 */
package com.dorraria.gabayguro.android.fragment.assessment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorraria.gabayguro.R;

public class ClassRecordFragment_ViewBinding implements Unbinder {
  private ClassRecordFragment target;

  /**
   * Kept so unbind can detach the click listener from the create button.
   */
  private View view2131362136;

  @UiThread
  public ClassRecordFragment_ViewBinding(final ClassRecordFragment target, View source) {
    this.target = target;

    View view;
    target.classesRV = Utils.findRequiredViewAsType(source, R.id.classesRV, "field 'classesRV'", RecyclerView.class);
    target.classSRL = Utils.findRequiredViewAsType(source, R.id.classSRL, "field 'classSRL'", SwipeRefreshLayout.class);
    target.placeholder2 = Utils.findRequiredViewAsType(source, R.id.placeholder2, "field 'placeholder2'", TextView.class);
    // The shimmerFL field is bound to the view whose ID is shimmerFLs.
    target.shimmerFL = Utils.findRequiredViewAsType(source, R.id.shimmerFLs, "field 'shimmerFL'", ShimmerFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.createBTN, "method 'createBTNClicked'");
    view2131362136 = view;
    // The debouncing listener ignores extra clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createBTNClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRecordFragment target = this.target;
    // The target is nulled on the first unbind, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classesRV = null;
    target.classSRL = null;
    target.placeholder2 = null;
    target.shimmerFL = null;

    view2131362136.setOnClickListener(null);
    view2131362136 = null;
  }
}
