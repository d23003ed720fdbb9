/*
 * Connects an EventsRecyclerViewAdapter.ViewHolder to its row's container, thumbnail, title and
 * date views. Every lookup by id throws, naming the field, if the view is missing or of the wrong
 * type. unbind drops all four references and rejects a second call.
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

public class EventsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EventsRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public EventsRecyclerViewAdapter$ViewHolder_ViewBinding(EventsRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // The container stays a plain View because it is only clicked and tagged.
    target.adapterCON = Utils.findRequiredView(source, R.id.adapterCON, "field 'adapterCON'");
    target.imageIV = Utils.findRequiredViewAsType(source, R.id.imageIV, "field 'imageIV'", ImageView.class);
    target.titleTXT = Utils.findRequiredViewAsType(source, R.id.titleTXT, "field 'titleTXT'", TextView.class);
    // dateTXT must be a TextView, because the adapter writes the date range into it.
    target.dateTXT = Utils.findRequiredViewAsType(source, R.id.dateTXT, "field 'dateTXT'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventsRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind throw.
    this.target = null;

    target.adapterCON = null;
    target.imageIV = null;
    target.titleTXT = null;
    target.dateTXT = null;
  }
}
