/*
 * Binds the fragment's RecyclerView and sends the add button's clicks to onAddBTN, then undoes
 * both in unbind. The add button is not stored on the fragment; only this class keeps it, so that
 * it can remove the listener later. Both lookups are required, so a layout missing either id
 * throws while binding.
 */
package com.dorraria.gabayguro.android.fragment.exams;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class EssayFragment_ViewBinding implements Unbinder {
  private EssayFragment target;

  private View view2131361898;

  @UiThread
  public EssayFragment_ViewBinding(final EssayFragment target, View source) {
    this.target = target;

    View view;
    target.itemRV = Utils.findRequiredViewAsType(source, R.id.itemRV, "field 'itemRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addBTN, "method 'onAddBTN'");
    view2131361898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddBTN();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EssayFragment target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRV = null;

    view2131361898.setOnClickListener(null);
    view2131361898 = null;
  }
}
