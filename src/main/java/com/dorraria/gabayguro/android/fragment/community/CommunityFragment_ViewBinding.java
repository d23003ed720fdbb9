/*
 * Connects CommunityFragment's annotated fields and click methods to the inflated layout, and
 * releases them again. The constructor looks up each view by id and writes it into the fragment's
 * fields. It also attaches debounced click listeners to the two header layouts, which call
 * setupotherCountBTN and setupcourseCountBTN. After unbind, which may run once, the fields are
 * null and the listeners are removed.
 */
package com.dorraria.gabayguro.android.fragment.community;

import android.view.View;
import android.widget.RelativeLayout;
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

public class CommunityFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already released.
   */
  private CommunityFragment target;

  /**
   * Kept separately so unbind can still detach the click listener after the fragment's own field
   * has been nulled.
   */
  private View layoutViewRecCommunityView;

  private View layoutViewCourseCommunityView;

  @UiThread
  public CommunityFragment_ViewBinding(final CommunityFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the layout lacks the id or the view has another
    // type, so the layout must contain all of these views.
    target.communityRV = Utils.findRequiredViewAsType(source, R.id.communityRV, "field 'communityRV'", RecyclerView.class);
    target.otherRV = Utils.findRequiredViewAsType(source, R.id.otherRV, "field 'otherRV'", RecyclerView.class);
    target.placeholder1 = Utils.findRequiredViewAsType(source, R.id.placeholder1, "field 'placeholder1'", TextView.class);
    target.placeholder2 = Utils.findRequiredViewAsType(source, R.id.placeholder2, "field 'placeholder2'", TextView.class);
    target.courseCountBTN = Utils.findRequiredViewAsType(source, R.id.courseCountBTN, "field 'courseCountBTN'", TextView.class);
    target.otherCountBTN = Utils.findRequiredViewAsType(source, R.id.otherCountBTN, "field 'otherCountBTN'", TextView.class);
    target.quickLinkRV = Utils.findRequiredViewAsType(source, R.id.quickLinkRV, "field 'quickLinkRV'", RecyclerView.class);
    target.shimmerFL = Utils.findRequiredViewAsType(source, R.id.shimmerFL, "field 'shimmerFL'", ShimmerFrameLayout.class);
    // The field shimmerFL2 is bound to the id shimmerFLs; renaming either side means changing this
    // line.
    target.shimmerFL2 = Utils.findRequiredViewAsType(source, R.id.shimmerFLs, "field 'shimmerFL2'", ShimmerFrameLayout.class);
    target.communitySRL = Utils.findRequiredViewAsType(source, R.id.communitySRL, "field 'communitySRL'", SwipeRefreshLayout.class);
    // One lookup serves both the field and the click method, so the description names both for the
    // error message.
    view = Utils.findRequiredView(source, R.id.layoutViewRecCommunity, "field 'layoutViewRecCommunity' and method 'setupotherCountBTN'");
    target.layoutViewRecCommunity = Utils.castView(view, R.id.layoutViewRecCommunity, "field 'layoutViewRecCommunity'", RelativeLayout.class);
    layoutViewRecCommunityView = view;
    // The debouncing listener drops a repeat tap that arrives before the first one is handled, so
    // one quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setupotherCountBTN();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutViewCourseCommunity, "field 'layoutViewCourseCommunity' and method 'setupcourseCountBTN'");
    target.layoutViewCourseCommunity = Utils.castView(view, R.id.layoutViewCourseCommunity, "field 'layoutViewCourseCommunity'", RelativeLayout.class);
    layoutViewCourseCommunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setupcourseCountBTN();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the fragment outlive its view without holding on to it.
    target.communityRV = null;
    target.otherRV = null;
    target.placeholder1 = null;
    target.placeholder2 = null;
    target.courseCountBTN = null;
    target.otherCountBTN = null;
    target.quickLinkRV = null;
    target.shimmerFL = null;
    target.shimmerFL2 = null;
    target.communitySRL = null;
    target.layoutViewRecCommunity = null;
    target.layoutViewCourseCommunity = null;

    // Removing the listeners stops the views from calling back into the fragment.
    layoutViewRecCommunityView.setOnClickListener(null);
    layoutViewRecCommunityView = null;
    layoutViewCourseCommunityView.setOnClickListener(null);
    layoutViewCourseCommunityView = null;
  }
}
