/*
 * Binds the name, description, container and more-button views of an offline exam row holder from
 * the given root view, and nulls them in unbind. Any id missing from the layout makes the
 * constructor fail at once.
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

public class OfflineExamRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OfflineExamRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public OfflineExamRecyclerViewAdapter$ViewHolder_ViewBinding(
      OfflineExamRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.nameTXT = Utils.findRequiredViewAsType(source, R.id.nameTXT, "field 'nameTXT'", TextView.class);
    target.descTXT = Utils.findRequiredViewAsType(source, R.id.descTXT, "field 'descTXT'", TextView.class);
    target.adapterCON = Utils.findRequiredView(source, R.id.adapterCON, "field 'adapterCON'");
    target.moreBTN = Utils.findRequiredViewAsType(source, R.id.moreBTN, "field 'moreBTN'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineExamRecyclerViewAdapter.ViewHolder target = this.target;
    // Clearing target before the fields means a second unbind throws, and the holder is left with
    // no view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTXT = null;
    target.descTXT = null;
    target.adapterCON = null;
    target.moreBTN = null;
  }
}
