/*
 * Connects an announcement card's container, thumbnail, title and content views to the holder's
 * fields by id, and nulls them on unbind. The card layout must contain all four ids or creating a
 * holder throws. unbind releases the holder reference first, so calling it again throws.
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

public class AnnouncementRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnnouncementRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public AnnouncementRecyclerViewAdapter$ViewHolder_ViewBinding(AnnouncementRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Kept as a plain View since the card is used only for its click and tag.
    target.adapterCON = Utils.findRequiredView(source, R.id.adapterCON, "field 'adapterCON'");
    target.imageIV = Utils.findRequiredViewAsType(source, R.id.imageIV, "field 'imageIV'", ImageView.class);
    target.titleTXT = Utils.findRequiredViewAsType(source, R.id.titleTXT, "field 'titleTXT'", TextView.class);
    target.contentTXT = Utils.findRequiredViewAsType(source, R.id.contentTXT, "field 'contentTXT'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterCON = null;
    target.imageIV = null;
    target.titleTXT = null;
    target.contentTXT = null;
  }
}
