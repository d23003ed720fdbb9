/*
 * Connects a DocumentsRecyclerViewAdapter.ViewHolder to its row's container and file-name text.
 * Each lookup by id throws, naming the field, when the view is missing or of the wrong type.
 * unbind releases both references and refuses to run twice.
 */
package com.dorraria.gabayguro.android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class DocumentsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DocumentsRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public DocumentsRecyclerViewAdapter$ViewHolder_ViewBinding(DocumentsRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.adapterCON = Utils.findRequiredView(source, R.id.adapterCON, "field 'adapterCON'");
    // nameTXT must be a TextView, because the adapter calls setText on it.
    target.nameTXT = Utils.findRequiredViewAsType(source, R.id.nameTXT, "field 'nameTXT'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentsRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails at the null check.
    this.target = null;

    target.adapterCON = null;
    target.nameTXT = null;
  }
}
