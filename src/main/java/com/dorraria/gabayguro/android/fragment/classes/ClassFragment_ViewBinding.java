/*
 * Fills ClassFragment's four view fields from source by id and wires createBTN to createBTNClicked
 * through a DebouncingOnClickListener, keeping the button in createBTNView. unbind clears the
 * fields, detaches that listener and forgets the fragment; calling it twice throws.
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

public class ClassFragment_ViewBinding implements Unbinder {
  private ClassFragment target;

  private View createBTNView;

  @UiThread
  public ClassFragment_ViewBinding(final ClassFragment target, View source) {
    this.target = target;

    View view;
    target.classesRV = Utils.findRequiredViewAsType(source, R.id.classesRV, "field 'classesRV'", RecyclerView.class);
    target.classSRL = Utils.findRequiredViewAsType(source, R.id.classSRL, "field 'classSRL'", SwipeRefreshLayout.class);
    target.placeholder2 = Utils.findRequiredViewAsType(source, R.id.placeholder2, "field 'placeholder2'", TextView.class);
    // The field shimmerFL is bound to the view with id shimmerFLs, and a failed lookup names the
    // field in its message.
    target.shimmerFL = Utils.findRequiredViewAsType(source, R.id.shimmerFLs, "field 'shimmerFL'", ShimmerFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.createBTN, "method 'createBTNClicked'");
    createBTNView = view;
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
    ClassFragment target = this.target;
    // Clearing target first makes any later unbind fail here rather than clear the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classesRV = null;
    target.classSRL = null;
    target.placeholder2 = null;
    target.shimmerFL = null;

    // Detaching the listener keeps a late click from calling into the fragment after its views are
    // gone.
    createBTNView.setOnClickListener(null);
    createBTNView = null;
  }
}
