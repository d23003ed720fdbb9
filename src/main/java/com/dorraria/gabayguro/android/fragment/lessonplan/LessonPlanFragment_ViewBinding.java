/*
 * Connects LessonPlanFragment to its inflated layout. It finds the list, refresh layout,
 * placeholder text and shimmer by id, stores them in the fragment's fields, and sends
 * create-button clicks to createBTNClicked. unbind reverses this and may run only once.
 */
package com.dorraria.gabayguro.android.fragment.lessonplan;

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

public class LessonPlanFragment_ViewBinding implements Unbinder {
  private LessonPlanFragment target;

  private View createBTN;

  @UiThread
  public LessonPlanFragment_ViewBinding(final LessonPlanFragment target, View source) {
    this.target = target;

    View view;
    // Field and id names differ on purpose: scholarRV binds to classesRV, and shimmerFL binds to
    // shimmerFLs.
    target.scholarRV = Utils.findRequiredViewAsType(source, R.id.classesRV, "field 'scholarRV'", RecyclerView.class);
    target.classSRL = Utils.findRequiredViewAsType(source, R.id.classSRL, "field 'classSRL'", SwipeRefreshLayout.class);
    target.placeholder2 = Utils.findRequiredViewAsType(source, R.id.placeholder2, "field 'placeholder2'", TextView.class);
    target.shimmerFL = Utils.findRequiredViewAsType(source, R.id.shimmerFLs, "field 'shimmerFL'", ShimmerFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.createBTN, "method 'createBTNClicked'");
    createBTN = view;
    // The debouncing listener drops clicks that follow too closely, so a double tap opens the
    // create screen only once.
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
    LessonPlanFragment target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scholarRV = null;
    target.classSRL = null;
    target.placeholder2 = null;
    target.shimmerFL = null;

    // Clearing the listener releases the anonymous listener, which still refers to the fragment.
    createBTN.setOnClickListener(null);
    createBTN = null;
  }
}
