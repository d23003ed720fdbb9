/*
 * Binds the title, subject, container and more-button views of an offline lesson plan row holder
 * from the given root view, and clears them in unbind. A layout missing any of these ids makes the
 * constructor fail rather than leave a field null.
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

public class OfflineLessonPlanRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OfflineLessonPlanRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public OfflineLessonPlanRecyclerViewAdapter$ViewHolder_ViewBinding(
      OfflineLessonPlanRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.nameTXT = Utils.findRequiredViewAsType(source, R.id.nameTXT, "field 'nameTXT'", TextView.class);
    target.descTXT = Utils.findRequiredViewAsType(source, R.id.descTXT, "field 'descTXT'", TextView.class);
    target.adapterCON = Utils.findRequiredView(source, R.id.adapterCON, "field 'adapterCON'");
    target.moreBTN = Utils.findRequiredViewAsType(source, R.id.moreBTN, "field 'moreBTN'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineLessonPlanRecyclerViewAdapter.ViewHolder target = this.target;
    // target is nulled before the fields, so calling unbind twice throws, and afterwards the
    // holder keeps no view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTXT = null;
    target.descTXT = null;
    target.adapterCON = null;
    target.moreBTN = null;
  }
}
