/*
 * Binds the list, refresh layout, placeholder and shimmer to ClassAssessmentFragment's fields and
 * routes create-button taps to createBTNClicked. unbind clears those fields and detaches the click
 * listener.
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

public class ClassAssessmentFragment_ViewBinding implements Unbinder {
  private ClassAssessmentFragment target;

  private View createBTNView;

  @UiThread
  public ClassAssessmentFragment_ViewBinding(final ClassAssessmentFragment target, View source) {
    this.target = target;

    View view;
    target.classesRV = Utils.findRequiredViewAsType(source, R.id.classesRV, "field 'classesRV'", RecyclerView.class);
    target.classSRL = Utils.findRequiredViewAsType(source, R.id.classSRL, "field 'classSRL'", SwipeRefreshLayout.class);
    target.placeholder2 = Utils.findRequiredViewAsType(source, R.id.placeholder2, "field 'placeholder2'", TextView.class);
    // The layout id shimmerFLs fills the field named shimmerFL, so renaming either one must keep
    // this pairing.
    target.shimmerFL = Utils.findRequiredViewAsType(source, R.id.shimmerFLs, "field 'shimmerFL'", ShimmerFrameLayout.class);
    // The create button has no field of its own; only its click is used, and the view is kept in
    // createBTNView so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.createBTN, "method 'createBTNClicked'");
    createBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.createBTNClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassAssessmentFragment target = this.target;
    // unbind may run only once; the second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classesRV = null;
    target.classSRL = null;
    target.placeholder2 = null;
    target.shimmerFL = null;

    // Removing the anonymous listener drops its reference to the fragment.
    createBTNView.setOnClickListener(null);
    createBTNView = null;
  }
}
