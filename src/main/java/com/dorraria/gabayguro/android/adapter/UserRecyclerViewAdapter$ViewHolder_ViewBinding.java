/*
 * Wires a UserRecyclerViewAdapter.ViewHolder to one user row: the constructor finds adapterCON as
 * a plain View and nameTXT and profileCIV as typed views inside the source row, failing if any is
 * missing or of the wrong type. unbind drops all three references and can only run once.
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

public class UserRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public UserRecyclerViewAdapter$ViewHolder_ViewBinding(UserRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // No cast is needed because the holder declares adapterCON as a plain View.
    target.adapterCON = Utils.findRequiredView(source, R.id.adapterCON, "field 'adapterCON'");
    target.nameTXT = Utils.findRequiredViewAsType(source, R.id.nameTXT, "field 'nameTXT'", TextView.class);
    target.profileCIV = Utils.findRequiredViewAsType(source, R.id.profileCIV, "field 'profileCIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRecyclerViewAdapter.ViewHolder target = this.target;
    // The first unbind cleared target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterCON = null;
    target.nameTXT = null;
    target.profileCIV = null;
  }
}
