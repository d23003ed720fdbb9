/*
 * Fills the fragment's six view fields by looking them up by id in source, and wires createBTN to
 * call createBTNClicked through a DebouncingOnClickListener. The button is kept in createBTNView
 * so that unbind can remove the listener. unbind then clears every field and forgets the fragment,
 * and a second unbind throws.
 */
package com.dorraria.gabayguro.android.fragment.classes;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.dorraria.gabayguro.R;

public class ClassDetailsFragment_ViewBinding implements Unbinder {
  private ClassDetailsFragment target;

  private View createBTNView;

  @UiThread
  public ClassDetailsFragment_ViewBinding(final ClassDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.classTL = Utils.findRequiredViewAsType(source, R.id.classTL, "field 'classTL'", TabLayout.class);
    target.classCON = Utils.findRequiredView(source, R.id.classCON, "field 'classCON'");
    target.actsCON = Utils.findRequiredView(source, R.id.actsCON, "field 'actsCON'");
    target.actsRV = Utils.findRequiredViewAsType(source, R.id.actsRV, "field 'actsRV'", RecyclerView.class);
    target.actsSRL = Utils.findRequiredViewAsType(source, R.id.actsSRL, "field 'actsSRL'", SwipeRefreshLayout.class);
    target.placeholder2 = Utils.findRequiredViewAsType(source, R.id.placeholder2, "field 'placeholder2'", TextView.class);
    // The description names the method, so a missing createBTN is reported as a missing method
    // binding.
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
    ClassDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classTL = null;
    target.classCON = null;
    target.actsCON = null;
    target.actsRV = null;
    target.actsSRL = null;
    target.placeholder2 = null;

    // Removing the listener stops a later click from reaching a fragment whose fields are now
    // null.
    createBTNView.setOnClickListener(null);
    createBTNView = null;
  }
}
