/*
 * Wires UpdatePasswordFragment's three password inputs and its submit button to the inflated view,
 * and undoes that in unbind. The constructor fills the fragment's fields by id and routes submit
 * clicks through a debouncing listener to submitBTN. unbind clears the same fields and the
 * listener, and works only once.
 */
package com.dorraria.gabayguro.android.fragment.profile;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorraria.gabayguro.R;

public class UpdatePasswordFragment_ViewBinding implements Unbinder {
  private UpdatePasswordFragment target;

  private View submitBTNView;

  @UiThread
  public UpdatePasswordFragment_ViewBinding(final UpdatePasswordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or has another type; the
    // quoted text names the field in that error.
    target.currentPassET = Utils.findRequiredViewAsType(source, R.id.currentPassET, "field 'currentPassET'", EditText.class);
    target.passET = Utils.findRequiredViewAsType(source, R.id.passET, "field 'passET'", EditText.class);
    target.confirmpassET = Utils.findRequiredViewAsType(source, R.id.confirmpassET, "field 'confirmpassET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submitBTN, "method 'submitBTN'");
    submitBTNView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a fast double tap calls submitBTN once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitBTN();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePasswordFragment target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentPassET = null;
    target.passET = null;
    target.confirmpassET = null;

    submitBTNView.setOnClickListener(null);
    submitBTNView = null;
  }
}
