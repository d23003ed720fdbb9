/*
 * Connects TrainingListFragment's recyclerViewLinks and placeholderTXT fields to the views with
 * the matching ids under the given root view, and clears both fields again on unbind.
 */
package com.dorraria.gabayguro.android.fragment.Training;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class TrainingListFragment_ViewBinding implements Unbinder {
  private TrainingListFragment target;

  @UiThread
  public TrainingListFragment_ViewBinding(TrainingListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change breaks binding at once rather than later.
    target.recyclerViewLinks = Utils.findRequiredViewAsType(source, R.id.recyclerViewLinks, "field 'recyclerViewLinks'", RecyclerView.class);
    target.placeholderTXT = Utils.findRequiredViewAsType(source, R.id.placeHolderTXT, "field 'placeholderTXT'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingListFragment target = this.target;
    // unbind may run once per binding; a second call throws because target has already been set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewLinks = null;
    target.placeholderTXT = null;
  }
}
