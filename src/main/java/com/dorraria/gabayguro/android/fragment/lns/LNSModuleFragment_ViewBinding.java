/*
 * Connects each of LNSModuleFragment's thirteen view fields to the view with the matching id in
 * the inflated layout, and clears them again on unbind. Each lookup is required: a missing view,
 * or one of the wrong class, makes findRequiredViewAsType throw with the field named in its
 * message. The binder keeps a reference to the fragment until unbind, which nulls that reference
 * and every bound field.
 */
package com.dorraria.gabayguro.android.fragment.lns;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class LNSModuleFragment_ViewBinding implements Unbinder {
  private LNSModuleFragment target;

  @UiThread
  public LNSModuleFragment_ViewBinding(LNSModuleFragment target, View source) {
    // Kept so that unbind can find the fields to clear.
    this.target = target;

    target.backBTN = Utils.findRequiredViewAsType(source, R.id.backBTN, "field 'backBTN'", TextView.class);
    target.finishBTN = Utils.findRequiredViewAsType(source, R.id.finishBTN, "field 'finishBTN'", TextView.class);
    target.downloadBTN = Utils.findRequiredViewAsType(source, R.id.downloadBTN, "field 'downloadBTN'", TextView.class);
    target.nextBTN = Utils.findRequiredViewAsType(source, R.id.nextBTN, "field 'nextBTN'", TextView.class);
    target.onGoingTXT = Utils.findRequiredViewAsType(source, R.id.onGoingTXT, "field 'onGoingTXT'", TextView.class);
    target.onGoingTXT2 = Utils.findRequiredViewAsType(source, R.id.onGoingTXT2, "field 'onGoingTXT2'", TextView.class);
    target.doneTXT = Utils.findRequiredViewAsType(source, R.id.doneTXT, "field 'doneTXT'", TextView.class);
    target.doneTXT2 = Utils.findRequiredViewAsType(source, R.id.doneTXT2, "field 'doneTXT2'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.lnsRV = Utils.findRequiredViewAsType(source, R.id.lnsRV, "field 'lnsRV'", ListView.class);
    target.lnsRV2 = Utils.findRequiredViewAsType(source, R.id.lnsRV2, "field 'lnsRV2'", ListView.class);
    target.lnsBtnLayout = Utils.findRequiredViewAsType(source, R.id.lnsBtnLayout, "field 'lnsBtnLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LNSModuleFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds none of its bound views, so they must not be used after
    // unbind.
    target.backBTN = null;
    target.finishBTN = null;
    target.downloadBTN = null;
    target.nextBTN = null;
    target.onGoingTXT = null;
    target.onGoingTXT2 = null;
    target.doneTXT = null;
    target.doneTXT2 = null;
    target.progressBar = null;
    target.progressBar2 = null;
    target.lnsRV = null;
    target.lnsRV2 = null;
    target.lnsBtnLayout = null;
  }
}
