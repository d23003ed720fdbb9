/*
 * Connects the fragment's recyclerViewCommunity field to the RecyclerView with that id in the root
 * view, throwing if it is missing or of another type.
 */
package com.dorraria.gabayguro.android.fragment.Training;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class SeeToFollowFragment_ViewBinding implements Unbinder {
  private SeeToFollowFragment target;

  @UiThread
  public SeeToFollowFragment_ViewBinding(SeeToFollowFragment target, View source) {
    this.target = target;

    target.recyclerViewCommunity = Utils.findRequiredViewAsType(source, R.id.recyclerViewCommunity, "field 'recyclerViewCommunity'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeToFollowFragment target = this.target;
    // Clearing target first makes any later unbind call throw instead of nulling the fields of a
    // stale fragment twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewCommunity = null;
  }
}
