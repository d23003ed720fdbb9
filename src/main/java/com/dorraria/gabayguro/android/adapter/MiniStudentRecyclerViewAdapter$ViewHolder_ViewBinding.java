/*
 * Binds the row container and image of a compact student row into
 * MiniStudentRecyclerViewAdapter.ViewHolder with ButterKnife, and clears both on a single allowed
 * unbind.
 */
package com.dorraria.gabayguro.android.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class MiniStudentRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MiniStudentRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public MiniStudentRecyclerViewAdapter$ViewHolder_ViewBinding(
      MiniStudentRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.adapterCON = Utils.findRequiredView(source, R.id.adapterCON, "field 'adapterCON'");
    // The profileCIV field is filled from the view with id imageIV. A layout without that id fails
    // with an error naming profileCIV.
    target.profileCIV = Utils.findRequiredViewAsType(source, R.id.imageIV, "field 'profileCIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiniStudentRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target nulled first, a second unbind throws the exception above.
    this.target = null;

    target.adapterCON = null;
    target.profileCIV = null;
  }
}
