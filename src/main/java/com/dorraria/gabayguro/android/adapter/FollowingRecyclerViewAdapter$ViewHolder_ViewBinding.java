/*
 * Connects the course-row holder's two text fields, its image and its follow label to views in the
 * row layout, and detaches them on unbind. Each lookup fails loudly if its id is absent or the
 * view has the wrong type.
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

public class FollowingRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a repeated unbind is detected and rejected.
   */
  private FollowingRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public FollowingRecyclerViewAdapter$ViewHolder_ViewBinding(
      FollowingRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted string only labels the field in the error thrown when the view cannot be found or
    // cast.
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TextView.class);
    target.textViewFollowers = Utils.findRequiredViewAsType(source, R.id.textViewFollowers, "field 'textViewFollowers'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textViewFollow = Utils.findRequiredViewAsType(source, R.id.textViewFollow, "field 'textViewFollow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowingRecyclerViewAdapter.ViewHolder target = this.target;
    // Throws on a second call instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewName = null;
    target.textViewFollowers = null;
    target.imageView = null;
    target.textViewFollow = null;
  }
}
