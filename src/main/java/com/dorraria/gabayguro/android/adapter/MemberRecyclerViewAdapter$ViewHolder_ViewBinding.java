/*
 * Binds the four views of a member row into MemberRecyclerViewAdapter.ViewHolder with ButterKnife
 * and clears them again later. The constructor runs on the UI thread with the inflated row as
 * source. unbind may be called only once; after it, all the holder's view fields are null.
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

public class MemberRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public MemberRecyclerViewAdapter$ViewHolder_ViewBinding(MemberRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a row layout without one of these ids fails with an error naming
    // the field. The layout and the holder must therefore keep the same ids.
    target.adapterCON = Utils.findRequiredView(source, R.id.adapterCON, "field 'adapterCON'");
    target.nameTXT = Utils.findRequiredViewAsType(source, R.id.nameTXT, "field 'nameTXT'", TextView.class);
    target.profileCIV = Utils.findRequiredViewAsType(source, R.id.profileCIV, "field 'profileCIV'", ImageView.class);
    target.moreBTN = Utils.findRequiredViewAsType(source, R.id.moreBTN, "field 'moreBTN'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means any later unbind call reaches the exception above.
    this.target = null;

    target.adapterCON = null;
    target.nameTXT = null;
    target.profileCIV = null;
    target.moreBTN = null;
  }
}
