/*
 * Links the four views of a community row holder to the matching views in its inflated row, and
 * unbind later drops those links. Both run on the UI thread.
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

public class OtherCommunityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OtherCommunityAdapter.ViewHolder target;

  @UiThread
  public OtherCommunityAdapter$ViewHolder_ViewBinding(OtherCommunityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by its ID inside source and casts it to the given type; the
    // quoted text names the field if the view is absent.
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TextView.class);
    target.textViewFollowers = Utils.findRequiredViewAsType(source, R.id.textViewFollowers, "field 'textViewFollowers'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textViewFollow = Utils.findRequiredViewAsType(source, R.id.textViewFollow, "field 'textViewFollow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherCommunityAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw here rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewName = null;
    target.textViewFollowers = null;
    target.imageView = null;
    target.textViewFollow = null;
  }
}
