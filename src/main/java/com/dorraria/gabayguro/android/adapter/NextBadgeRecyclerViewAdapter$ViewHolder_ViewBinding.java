/*
 * Fills the image, name, requirement and progress fields of a NextBadgeRecyclerViewAdapter holder
 * from the row's view, and nulls them again on unbind. NextBadgeRecyclerViewAdapter writes to all
 * four on every bind, so none of them may be missing.
 */
package com.dorraria.gabayguro.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class NextBadgeRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NextBadgeRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public NextBadgeRecyclerViewAdapter$ViewHolder_ViewBinding(NextBadgeRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the tile layout lacks that id.
    target.imageIV = Utils.findRequiredViewAsType(source, R.id.imageIV, "field 'imageIV'", ImageView.class);
    target.nameTXT = Utils.findRequiredViewAsType(source, R.id.nameTXT, "field 'nameTXT'", TextView.class);
    target.reqTXT = Utils.findRequiredViewAsType(source, R.id.reqTXT, "field 'reqTXT'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NextBadgeRecyclerViewAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageIV = null;
    target.nameTXT = null;
    target.reqTXT = null;
    target.progressBar = null;
  }
}
