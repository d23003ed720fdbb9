/*
 * Connects ExamDetailsFragment's eight view fields to views found in an inflated layout, and
 * routes taps on convertBTN and addBTN to setConvertBTN and onAddBTN. unbind reverses this by
 * nulling the fields and removing both listeners, and a second call throws.
 */
package com.dorraria.gabayguro.android.fragment.offline;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

/**
 * Keeps the two clickable views so their listeners can be removed in unbind.
 */
public class ExamDetailsFragment_ViewBinding implements Unbinder {
  private ExamDetailsFragment target;

  private View convertBTNView;

  private View addBTNView;

  /**
   * ButterKnife's findRequired calls throw when an id is missing from source, so the layout must
   * contain every listed id, including addBTN.
   */
  @UiThread
  public ExamDetailsFragment_ViewBinding(final ExamDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.itemRV = Utils.findRequiredViewAsType(source, R.id.itemRV, "field 'itemRV'", RecyclerView.class);
    target.nameTXT = Utils.findRequiredViewAsType(source, R.id.nameTXT, "field 'nameTXT'", TextView.class);
    target.dateTXT = Utils.findRequiredViewAsType(source, R.id.dateTXT, "field 'dateTXT'", TextView.class);
    target.dateLBL = Utils.findRequiredViewAsType(source, R.id.dateLBL, "field 'dateLBL'", LinearLayout.class);
    target.typeTXT = Utils.findRequiredViewAsType(source, R.id.typeTXT, "field 'typeTXT'", TextView.class);
    target.placeholder2 = Utils.findRequiredViewAsType(source, R.id.placeholder2, "field 'placeholder2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.convertBTN, "field 'convertBTN' and method 'setConvertBTN'");
    target.convertBTN = Utils.castView(view, R.id.convertBTN, "field 'convertBTN'", TextView.class);
    convertBTNView = view;
    // Rapid repeat taps are dropped, so a double tap sends one examCreate.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setConvertBTN();
      }
    });
    target.examSRL = Utils.findRequiredViewAsType(source, R.id.examSRL, "field 'examSRL'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.addBTN, "method 'onAddBTN'");
    addBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddBTN();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamDetailsFragment target = this.target;
    // target is cleared before the fields, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRV = null;
    target.nameTXT = null;
    target.dateTXT = null;
    target.dateLBL = null;
    target.typeTXT = null;
    target.placeholder2 = null;
    target.convertBTN = null;
    target.examSRL = null;

    // Removing the listeners stops these views from calling into the fragment after unbinding.
    convertBTNView.setOnClickListener(null);
    convertBTNView = null;
    addBTNView.setOnClickListener(null);
    addBTNView = null;
  }
}
