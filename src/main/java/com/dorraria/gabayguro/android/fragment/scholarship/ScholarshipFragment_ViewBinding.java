/*
 * Connects a scholarship fragment to its layout with Butter Knife. The constructor looks up each
 * required view by id, casts it to the field's type and stores it on the fragment, then wires the
 * create button to the fragment's handler. unbind reverses all of this and can run only once per
 * binding.
 */
package com.dorraria.gabayguro.android.fragment.scholarship;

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

public class ScholarshipFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private ScholarshipFragment target;

  /**
   * Kept only so unbind can detach the click listener from the same view it was attached to.
   */
  private View createBTNView;

  @UiThread
  public ScholarshipFragment_ViewBinding(final ScholarshipFragment target, View source) {
    this.target = target;

    View view;
    target.scholarRV = Utils.findRequiredViewAsType(source, R.id.scholarRV, "field 'scholarRV'", RecyclerView.class);
    target.classSRL = Utils.findRequiredViewAsType(source, R.id.classSRL, "field 'classSRL'", SwipeRefreshLayout.class);
    target.placeholder2 = Utils.findRequiredViewAsType(source, R.id.placeholder2, "field 'placeholder2'", TextView.class);
    // The layout id here is shimmerFLs while the field is shimmerFL, so a rename on either side
    // has to keep this pairing.
    target.shimmerFL = Utils.findRequiredViewAsType(source, R.id.shimmerFLs, "field 'shimmerFL'", ShimmerFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.createBTN, "method 'createBTNClicked'");
    createBTNView = view;
    // Debounced so a burst of rapid taps reaches createBTNClicked once rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.createBTNClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScholarshipFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scholarRV = null;
    target.classSRL = null;
    target.placeholder2 = null;
    target.shimmerFL = null;

    createBTNView.setOnClickListener(null);
    createBTNView = null;
  }
}
