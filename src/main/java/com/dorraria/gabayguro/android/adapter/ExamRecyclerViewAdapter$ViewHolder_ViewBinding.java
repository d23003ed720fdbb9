/*
 * Binds an ExamRecyclerViewAdapter row holder to its row layout. The constructor looks up the
 * name, description, container and more-button views by id and stores them in the holder, so it
 * must run before the adapter uses them. unbind clears them again.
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

public class ExamRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExamRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public ExamRecyclerViewAdapter$ViewHolder_ViewBinding(ExamRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the row or the view has another type.
    target.nameTXT = Utils.findRequiredViewAsType(source, R.id.nameTXT, "field 'nameTXT'", TextView.class);
    target.descTXT = Utils.findRequiredViewAsType(source, R.id.descTXT, "field 'descTXT'", TextView.class);
    target.adapterCON = Utils.findRequiredView(source, R.id.adapterCON, "field 'adapterCON'");
    target.moreBTN = Utils.findRequiredViewAsType(source, R.id.moreBTN, "field 'moreBTN'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamRecyclerViewAdapter.ViewHolder target = this.target;
    // A repeated unbind sees a null target and throws, so release happens at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTXT = null;
    target.descTXT = null;
    target.adapterCON = null;
    target.moreBTN = null;
  }
}
