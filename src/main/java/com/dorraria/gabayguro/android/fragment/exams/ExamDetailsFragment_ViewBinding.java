/*
 * Wires the exam details screen's views and its two buttons to an ExamDetailsFragment using
 * ButterKnife helpers. The constructor looks up each required view in the given root and stores it
 * in the fragment's fields. It then attaches click listeners that call back into the fragment.
 * unbind undoes all of this and may run only once per binding.
 */
package com.dorraria.gabayguro.android.fragment.exams;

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

public class ExamDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private ExamDetailsFragment target;

  /**
   * Kept only so that unbind can remove the listener from the convert button.
   */
  private View convertBTNView;

  private View addBTNView;

  @UiThread
  public ExamDetailsFragment_ViewBinding(final ExamDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.itemRV = Utils.findRequiredViewAsType(source, R.id.itemRV, "field 'itemRV'", RecyclerView.class);
    target.nameTXT = Utils.findRequiredViewAsType(source, R.id.nameTXT, "field 'nameTXT'", TextView.class);
    target.dateTXT = Utils.findRequiredViewAsType(source, R.id.dateTXT, "field 'dateTXT'", TextView.class);
    target.typeTXT = Utils.findRequiredViewAsType(source, R.id.typeTXT, "field 'typeTXT'", TextView.class);
    target.placeholder2 = Utils.findRequiredViewAsType(source, R.id.placeholder2, "field 'placeholder2'", TextView.class);
    // One lookup serves both the convertBTN field and its click handler, so the view is cast
    // separately on the next line.
    view = Utils.findRequiredView(source, R.id.convertBTN, "field 'convertBTN' and method 'setConvertBTN'");
    target.convertBTN = Utils.castView(view, R.id.convertBTN, "field 'convertBTN'", TextView.class);
    convertBTNView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so
    // setConvertBTN is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.setConvertBTN();
      }
    });
    target.examSRL = Utils.findRequiredViewAsType(source, R.id.examSRL, "field 'examSRL'", SwipeRefreshLayout.class);
    // The add button is bound only to a click method and gets no field, so its view is kept in
    // addBTNView for unbind.
    view = Utils.findRequiredView(source, R.id.addBTN, "method 'onAddBTN'");
    addBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onAddBTN();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamDetailsFragment target = this.target;
    // A second unbind fails here instead of failing silently on the already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRV = null;
    target.nameTXT = null;
    target.dateTXT = null;
    target.typeTXT = null;
    target.placeholder2 = null;
    target.convertBTN = null;
    target.examSRL = null;

    // Clearing the listeners stops the views from keeping a reference to the fragment after
    // unbind.
    convertBTNView.setOnClickListener(null);
    convertBTNView = null;
    addBTNView.setOnClickListener(null);
    addBTNView = null;
  }
}
