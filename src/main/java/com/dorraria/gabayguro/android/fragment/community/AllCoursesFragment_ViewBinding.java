/*
 * Connects the three view fields of AllCoursesFragment to views in a root view by id, and unbind
 * clears them again.
 */
package com.dorraria.gabayguro.android.fragment.community;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class AllCoursesFragment_ViewBinding implements Unbinder {
  private AllCoursesFragment target;

  @UiThread
  public AllCoursesFragment_ViewBinding(AllCoursesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view id is missing from the layout or has another type,
    // so the layout must contain all three views.
    target.coursesRV = Utils.findRequiredViewAsType(source, R.id.coursesRV, "field 'coursesRV'", RecyclerView.class);
    target.coursesSRL = Utils.findRequiredViewAsType(source, R.id.coursesSRL, "field 'coursesSRL'", SwipeRefreshLayout.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCoursesFragment target = this.target;
    // Clearing target first means a second unbind call fails here instead of silently clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coursesRV = null;
    target.coursesSRL = null;
    target.searchET = null;
  }
}
