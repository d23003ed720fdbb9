/*
 * Connects LessonPlanFragment's view fields to the views in its layout and sends taps on the
 * create button to createBTNClicked. The constructor looks up each required view by id and casts
 * it to the field's type. unbind clears those fields and the click listener, and it may be called
 * only once.
 */
package com.dorraria.gabayguro.android.fragment.offline;

import android.view.View;
import android.widget.LinearLayout;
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

  private View createBTNView;

  @UiThread
  public LessonPlanFragment_ViewBinding(final LessonPlanFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted field name is used in that error.
    target.scholarRV = Utils.findRequiredViewAsType(source, R.id.classesRV, "field 'scholarRV'", RecyclerView.class);
    target.classSRL = Utils.findRequiredViewAsType(source, R.id.classSRL, "field 'classSRL'", SwipeRefreshLayout.class);
    target.placeholder2 = Utils.findRequiredViewAsType(source, R.id.placeholder2, "field 'placeholder2'", TextView.class);
    target.lessonLBL = Utils.findRequiredViewAsType(source, R.id.lessonLBL, "field 'lessonLBL'", TextView.class);
    target.shimmerFL = Utils.findRequiredViewAsType(source, R.id.shimmerFLs, "field 'shimmerFL'", ShimmerFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.createBTN, "field 'createBTN' and method 'createBTNClicked'");
    target.createBTN = Utils.castView(view, R.id.createBTN, "field 'createBTN'", LinearLayout.class);
    createBTNView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast double
    // tap calls createBTNClicked once.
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
    // A second unbind fails here, so the fields are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scholarRV = null;
    target.classSRL = null;
    target.placeholder2 = null;
    target.lessonLBL = null;
    target.shimmerFL = null;
    target.createBTN = null;

    // The listener is removed so the button no longer holds a reference to the fragment.
    createBTNView.setOnClickListener(null);
    createBTNView = null;
  }
}
