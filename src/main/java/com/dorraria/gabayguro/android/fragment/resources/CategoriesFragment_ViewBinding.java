/*
 * Looks up the RecyclerView with id sliderRV in the inflated view and stores it in
 * CategoriesFragment.sliderRV; unbind sets that field back to null.
 */
package com.dorraria.gabayguro.android.fragment.resources;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

/**
 * Binds CategoriesFragment's category grid.
 */
public class CategoriesFragment_ViewBinding implements Unbinder {
  private CategoriesFragment target;

  @UiThread
  public CategoriesFragment_ViewBinding(CategoriesFragment target, View source) {
    this.target = target;

    // A missing or differently typed sliderRV view fails here, at bind time.
    target.sliderRV = Utils.findRequiredViewAsType(source, R.id.sliderRV, "field 'sliderRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoriesFragment target = this.target;
    // unbind works once; the cleared target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sliderRV = null;
  }
}
