/*
 * Attaches the three views of a CategoriesRecyclerViewAdapter.ViewHolder and later detaches them,
 * acting as a ButterKnife Unbinder. The constructor finds each view by id under source and stores
 * it in the holder's fields. unbind clears those fields, so it must follow construction and may
 * run only once.
 */
package com.dorraria.gabayguro.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class CategoriesRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoriesRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public CategoriesRecyclerViewAdapter$ViewHolder_ViewBinding(CategoriesRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when source has no view with that id or a view of the wrong type, and the
    // message names the field.
    target.adapterCON = Utils.findRequiredView(source, R.id.adapterCON, "field 'adapterCON'");
    target.categoryTXT = Utils.findRequiredViewAsType(source, R.id.categoryTXT, "field 'categoryTXT'", TextView.class);
    target.imagesIMG = Utils.findRequiredViewAsType(source, R.id.imagesIMG, "field 'imagesIMG'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoriesRecyclerViewAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterCON = null;
    target.categoryTXT = null;
    target.imagesIMG = null;
  }
}
