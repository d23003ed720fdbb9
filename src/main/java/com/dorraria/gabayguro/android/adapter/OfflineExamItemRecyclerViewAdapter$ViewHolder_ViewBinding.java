/*
 * Fills the question, answer, container and more-button fields of an offline exam item holder from
 * the given root view, and clears them in unbind. A layout missing any of the four ids makes the
 * constructor fail instead of leaving a field null.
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

public class OfflineExamItemRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OfflineExamItemRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public OfflineExamItemRecyclerViewAdapter$ViewHolder_ViewBinding(
      OfflineExamItemRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.questionTXT = Utils.findRequiredViewAsType(source, R.id.questionTXT, "field 'questionTXT'", TextView.class);
    target.answerTXT = Utils.findRequiredViewAsType(source, R.id.answerTXT, "field 'answerTXT'", TextView.class);
    target.adapterCON = Utils.findRequiredView(source, R.id.adapterCON, "field 'adapterCON'");
    target.moreBTN = Utils.findRequiredViewAsType(source, R.id.moreBTN, "field 'moreBTN'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineExamItemRecyclerViewAdapter.ViewHolder target = this.target;
    // Dropping target first makes a repeated unbind throw, and after a successful unbind the
    // holder holds no view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionTXT = null;
    target.answerTXT = null;
    target.adapterCON = null;
    target.moreBTN = null;
  }
}
