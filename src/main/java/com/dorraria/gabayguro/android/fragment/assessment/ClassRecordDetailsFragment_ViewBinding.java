/*
 * Attaches ClassRecordDetailsFragment's view fields to the views found in a given root view and
 * sends create-button clicks to createBTNClicked. unbind clears those fields and removes the click
 * listener. unbind may be called only once per binding.
 */
package com.dorraria.gabayguro.android.fragment.assessment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class ClassRecordDetailsFragment_ViewBinding implements Unbinder {
  private ClassRecordDetailsFragment target;

  /**
   * Holds the create button so unbind can remove its listener.
   */
  private View view2131362136;

  @UiThread
  public ClassRecordDetailsFragment_ViewBinding(final ClassRecordDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.maleRV = Utils.findRequiredViewAsType(source, R.id.maleRV, "field 'maleRV'", RecyclerView.class);
    target.femaleRV = Utils.findRequiredViewAsType(source, R.id.femaleRV, "field 'femaleRV'", RecyclerView.class);
    target.recordSRL = Utils.findRequiredViewAsType(source, R.id.recordSRL, "field 'recordSRL'", SwipeRefreshLayout.class);
    target.placeholder1 = Utils.findRequiredViewAsType(source, R.id.placeholder1, "field 'placeholder1'", TextView.class);
    target.placeholder2 = Utils.findRequiredViewAsType(source, R.id.placeholder2, "field 'placeholder2'", TextView.class);
    target.nameTXT = Utils.findRequiredViewAsType(source, R.id.nameTXT, "field 'nameTXT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.createBTN, "method 'createBTNClicked'");
    view2131362136 = view;
    // A debouncing listener drops further clicks until the first one has been handled, so a double
    // tap opens the add-student screen once.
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
    ClassRecordDetailsFragment target = this.target;
    // Calling unbind a second time throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views after they are released.
    target.maleRV = null;
    target.femaleRV = null;
    target.recordSRL = null;
    target.placeholder1 = null;
    target.placeholder2 = null;
    target.nameTXT = null;

    view2131362136.setOnClickListener(null);
    view2131362136 = null;
  }
}
