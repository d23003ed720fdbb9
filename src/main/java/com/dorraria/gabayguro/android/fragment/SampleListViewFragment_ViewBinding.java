/*
 * Binds the fragment's defaultLV field to the ListView with id defaultLV inside a given root view,
 * and unbind later sets that field back to null so the fragment drops its view reference.
 */
package com.dorraria.gabayguro.android.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class SampleListViewFragment_ViewBinding implements Unbinder {
  private SampleListViewFragment target;

  @UiThread
  public SampleListViewFragment_ViewBinding(SampleListViewFragment target, View source) {
    this.target = target;

    target.defaultLV = Utils.findRequiredViewAsType(source, R.id.defaultLV, "field 'defaultLV'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SampleListViewFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.defaultLV = null;
  }
}
