/*
 * Attaches the four views of a ClassActivityRecyclerViewAdapter.ViewHolder and later detaches
 * them, acting as a ButterKnife Unbinder. The constructor finds the name, description, container
 * and more-button views by id under source and stores them in the holder. unbind sets those fields
 * back to null, so it must follow construction and runs only once.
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

public class ClassActivityRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassActivityRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public ClassActivityRecyclerViewAdapter$ViewHolder_ViewBinding(ClassActivityRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when source lacks the id or the view has the wrong type, and the message
    // names the field.
    target.nameTXT = Utils.findRequiredViewAsType(source, R.id.nameTXT, "field 'nameTXT'", TextView.class);
    target.descTXT = Utils.findRequiredViewAsType(source, R.id.descTXT, "field 'descTXT'", TextView.class);
    target.adapterCON = Utils.findRequiredView(source, R.id.adapterCON, "field 'adapterCON'");
    target.moreBTN = Utils.findRequiredViewAsType(source, R.id.moreBTN, "field 'moreBTN'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassActivityRecyclerViewAdapter.ViewHolder target = this.target;
    // Calling unbind a second time finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTXT = null;
    target.descTXT = null;
    target.adapterCON = null;
    target.moreBTN = null;
  }
}
