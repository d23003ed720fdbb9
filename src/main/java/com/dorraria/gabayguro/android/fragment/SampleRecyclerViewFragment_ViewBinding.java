/*
 * Connects the fragment's defaultRV field to the RecyclerView with id defaultRV inside the
 * supplied root view; unbind sets the field back to null and works only once.
 */
package com.dorraria.gabayguro.android.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class SampleRecyclerViewFragment_ViewBinding implements Unbinder {
  private SampleRecyclerViewFragment target;

  @UiThread
  public SampleRecyclerViewFragment_ViewBinding(SampleRecyclerViewFragment target, View source) {
    this.target = target;

    // The lookup throws when the id is absent or the view found is not a RecyclerView.
    target.defaultRV = Utils.findRequiredViewAsType(source, R.id.defaultRV, "field 'defaultRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SampleRecyclerViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.defaultRV = null;
  }
}
