/*
 * Connects a WorkSpaceFragment to its inflated layout: the constructor looks up eight views into
 * the fragment's fields and attaches debounced click listeners to seven buttons, each of which
 * calls one of the fragment's button methods, and keeps each button in a field. unbind reverses
 * both steps and may run only once per binding.
 */
package com.dorraria.gabayguro.android.fragment.main;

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

public class WorkSpaceFragment_ViewBinding implements Unbinder {
  private WorkSpaceFragment target;

  /**
   * Each button is kept here so unbind can detach its listener; the fragment itself holds no field
   * for these buttons.
   */
  private View viewAllBTN;

  private View viewAssesmentsBTN;

  private View lessonMakerBTN;

  private View examMakerBTN;

  private View createBTN;

  private View createAssesmentsBTN;

  private View viewQuickLinksBTN;

  @UiThread
  public WorkSpaceFragment_ViewBinding(final WorkSpaceFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view class throws IllegalStateException naming the quoted field, so
    // layout ids and fields must stay in step.
    target.quickLinkRV = Utils.findRequiredViewAsType(source, R.id.quickLinkRV, "field 'quickLinkRV'", RecyclerView.class);
    target.classesRV = Utils.findRequiredViewAsType(source, R.id.classesRV, "field 'classesRV'", RecyclerView.class);
    target.assessmentRV = Utils.findRequiredViewAsType(source, R.id.assessmentRV, "field 'assessmentRV'", RecyclerView.class);
    target.workSpaceSRL = Utils.findRequiredViewAsType(source, R.id.workSpaceSRL, "field 'workSpaceSRL'", SwipeRefreshLayout.class);
    target.placeholder2 = Utils.findRequiredViewAsType(source, R.id.placeholder2, "field 'placeholder2'", TextView.class);
    target.placeholder3 = Utils.findRequiredViewAsType(source, R.id.placeholder3, "field 'placeholder3'", TextView.class);
    // The ids cross over: shimmerFL is filled from R.id.shimmerFLs and shimmerFLs from
    // R.id.shimmerFL.
    target.shimmerFL = Utils.findRequiredViewAsType(source, R.id.shimmerFLs, "field 'shimmerFL'", ShimmerFrameLayout.class);
    target.shimmerFLs = Utils.findRequiredViewAsType(source, R.id.shimmerFL, "field 'shimmerFLs'", ShimmerFrameLayout.class);
    // An untyped lookup is enough for buttons, since only setOnClickListener is called on them.
    view = Utils.findRequiredView(source, R.id.viewAllBTN, "method 'onViewAll'");
    viewAllBTN = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable, posted to the main
    // thread, has run, so a quick double tap calls onViewAll once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewAssesmentsBTN, "method 'onviewAssesmentsBTN'");
    viewAssesmentsBTN = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onviewAssesmentsBTN();
      }
    });
    view = Utils.findRequiredView(source, R.id.lessonMakerBTN, "method 'onlessonMakerBTN'");
    lessonMakerBTN = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlessonMakerBTN();
      }
    });
    view = Utils.findRequiredView(source, R.id.examMakerBTN, "method 'onexamMakerBTN'");
    examMakerBTN = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onexamMakerBTN();
      }
    });
    view = Utils.findRequiredView(source, R.id.createBTN, "method 'createBTNClicked'");
    createBTN = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createBTNClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.createAssesmentsBTN, "method 'createAssesmentsBTNClicked'");
    createAssesmentsBTN = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createAssesmentsBTNClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewQuickLinksBTN, "method 'onClickedLinks'");
    viewQuickLinksBTN = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedLinks();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkSpaceFragment target = this.target;
    // Calling unbind a second time fails here instead of reaching the already-nulled button fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that touches these fields sees null until a new binding is made.
    target.quickLinkRV = null;
    target.classesRV = null;
    target.assessmentRV = null;
    target.workSpaceSRL = null;
    target.placeholder2 = null;
    target.placeholder3 = null;
    target.shimmerFL = null;
    target.shimmerFLs = null;

    // Each anonymous listener captures target, so removing it drops the button's path back to the
    // fragment.
    viewAllBTN.setOnClickListener(null);
    viewAllBTN = null;
    viewAssesmentsBTN.setOnClickListener(null);
    viewAssesmentsBTN = null;
    lessonMakerBTN.setOnClickListener(null);
    lessonMakerBTN = null;
    examMakerBTN.setOnClickListener(null);
    examMakerBTN = null;
    createBTN.setOnClickListener(null);
    createBTN = null;
    createAssesmentsBTN.setOnClickListener(null);
    createAssesmentsBTN = null;
    viewQuickLinksBTN.setOnClickListener(null);
    viewQuickLinksBTN = null;
  }
}
