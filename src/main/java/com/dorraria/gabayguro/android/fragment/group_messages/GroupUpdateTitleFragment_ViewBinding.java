/*
 * Binds the title field of a GroupUpdateTitleFragment and wires its create button to
 * createBTNClicked through a debounced click listener. unbind nulls the field and detaches the
 * listener, and it may be called only once per binding.
 */
package com.dorraria.gabayguro.android.fragment.group_messages;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class GroupUpdateTitleFragment_ViewBinding implements Unbinder {
  private GroupUpdateTitleFragment target;

  /**
   * Held only so unbind can remove the listener, since the fragment has no field for this button.
   */
  private View createBTNView;

  @UiThread
  public GroupUpdateTitleFragment_ViewBinding(final GroupUpdateTitleFragment target, View source) {
    this.target = target;

    View view;
    target.nameET = Utils.findRequiredViewAsType(source, R.id.nameET, "field 'nameET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.createBTN, "method 'createBTNClicked'");
    createBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createBTNClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupUpdateTitleFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameET = null;

    createBTNView.setOnClickListener(null);
    createBTNView = null;
  }
}
