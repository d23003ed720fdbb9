/*
 * Fills the one image field of a MediaRecyclerViewAdapter holder from the row's view, and nulls it
 * on unbind. The image view is also the click target, so it must exist before the holder
 * constructor registers its handler.
 */
package com.dorraria.gabayguro.android.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class MediaRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MediaRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public MediaRecyclerViewAdapter$ViewHolder_ViewBinding(MediaRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // This throws, naming the field, if the layout has no view with that id.
    target.imageIV = Utils.findRequiredViewAsType(source, R.id.imageIV, "field 'imageIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaRecyclerViewAdapter.ViewHolder target = this.target;
    // A repeat unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageIV = null;
  }
}
