/*
 * Connects ClassMatsFragment's annotated view fields and its create-button handler to views in the
 * inflated layout. The constructor looks up each required view by id and assigns it to the
 * fragment. unbind clears those fields and the click listener, and it can succeed only once.
 */
package com.dorraria.gabayguro.android.fragment.classes;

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

public class ClassMatsFragment_ViewBinding implements Unbinder {
  private ClassMatsFragment target;

  /**
   * Keeps the create button so unbind can remove its click listener.
   */
  private View view7f0a0158;

  @UiThread
  public ClassMatsFragment_ViewBinding(final ClassMatsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type.
    target.classesRV = Utils.findRequiredViewAsType(source, R.id.classesRV, "field 'classesRV'", RecyclerView.class);
    target.classSRL = Utils.findRequiredViewAsType(source, R.id.classSRL, "field 'classSRL'", SwipeRefreshLayout.class);
    target.placeholder2 = Utils.findRequiredViewAsType(source, R.id.placeholder2, "field 'placeholder2'", TextView.class);
    target.shimmerFL = Utils.findRequiredViewAsType(source, R.id.shimmerFLs, "field 'shimmerFL'", ShimmerFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.createBTN, "method 'createBTNClicked'");
    view7f0a0158 = view;
    // The debouncing listener drops clicks that follow too quickly, then calls createBTNClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.createBTNClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassMatsFragment target = this.target;
    // A second unbind throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classesRV = null;
    target.classSRL = null;
    target.placeholder2 = null;
    target.shimmerFL = null;

    view7f0a0158.setOnClickListener(null);
    view7f0a0158 = null;
  }
}
