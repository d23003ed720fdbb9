/*
 * Fills the four view fields of a notification row holder by looking each id up in the given root
 * view, and empties them again in unbind. Since findRequiredView fails when an id is absent, a
 * layout that lacks any of these views fails when the binding is built, not at first use.
 */
package com.dorraria.gabayguro.android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class NotifRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotifRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public NotifRecyclerViewAdapter$ViewHolder_ViewBinding(
      NotifRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.adapterCON = Utils.findRequiredView(source, R.id.adapterCON, "field 'adapterCON'");
    target.titleTXT = Utils.findRequiredViewAsType(source, R.id.titleTXT, "field 'titleTXT'", TextView.class);
    target.contentTXT = Utils.findRequiredViewAsType(source, R.id.contentTXT, "field 'contentTXT'", TextView.class);
    target.dateTXT = Utils.findRequiredViewAsType(source, R.id.dateTXT, "field 'dateTXT'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifRecyclerViewAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind finds null and throws rather than
    // doing nothing. Afterwards the holder keeps no references to the row's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterCON = null;
    target.titleTXT = null;
    target.contentTXT = null;
    target.dateTXT = null;
  }
}
