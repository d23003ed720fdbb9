/*
 * Binds the exam list screen's RecyclerView, SwipeRefreshLayout, placeholder text and shimmer
 * layout into an ExamsFragment. It also attaches a debounced click listener on the create button
 * that calls onCreateBTN. unbind clears these fields and the listener, and it may be called only
 * once.
 */
package com.dorraria.gabayguro.android.fragment.exams;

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

public class ExamsFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which makes any later unbind call throw.
   */
  private ExamsFragment target;

  private View createBTNView;

  @UiThread
  public ExamsFragment_ViewBinding(final ExamsFragment target, View source) {
    this.target = target;

    View view;
    target.examRV = Utils.findRequiredViewAsType(source, R.id.examRV, "field 'examRV'", RecyclerView.class);
    target.examSRL = Utils.findRequiredViewAsType(source, R.id.examSRL, "field 'examSRL'", SwipeRefreshLayout.class);
    target.placeholder2 = Utils.findRequiredViewAsType(source, R.id.placeholder2, "field 'placeholder2'", TextView.class);
    // The layout id shimmerFLs is bound to the field named shimmerFL.
    target.shimmerFL = Utils.findRequiredViewAsType(source, R.id.shimmerFLs, "field 'shimmerFL'", ShimmerFrameLayout.class);
    // The create button has no field of its own, so its view is kept only to detach the listener
    // later.
    view = Utils.findRequiredView(source, R.id.createBTN, "method 'onCreateBTN'");
    createBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCreateBTN();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamsFragment target = this.target;
    // Unbinding twice is treated as an error, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.examRV = null;
    target.examSRL = null;
    target.placeholder2 = null;
    target.shimmerFL = null;

    // Removing the listener stops a late click from reaching a fragment whose views are already
    // cleared.
    createBTNView.setOnClickListener(null);
    createBTNView = null;
  }
}
