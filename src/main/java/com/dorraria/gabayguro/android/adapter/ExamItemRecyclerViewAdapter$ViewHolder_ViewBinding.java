/*
 * Binds an ExamItemRecyclerViewAdapter row holder to the views of its row layout. The constructor
 * looks up four views by id in the row and stores them in the holder's fields, so it must run
 * before the adapter touches them. unbind later clears those fields.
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

public class ExamItemRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExamItemRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public ExamItemRecyclerViewAdapter$ViewHolder_ViewBinding(ExamItemRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the row or the view has a different type, so
    // binding fails on a layout that lacks these four views.
    target.questionTXT = Utils.findRequiredViewAsType(source, R.id.questionTXT, "field 'questionTXT'", TextView.class);
    target.answerTXT = Utils.findRequiredViewAsType(source, R.id.answerTXT, "field 'answerTXT'", TextView.class);
    target.adapterCON = Utils.findRequiredView(source, R.id.adapterCON, "field 'adapterCON'");
    target.moreBTN = Utils.findRequiredViewAsType(source, R.id.moreBTN, "field 'moreBTN'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamItemRecyclerViewAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so a binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionTXT = null;
    target.answerTXT = null;
    target.adapterCON = null;
    target.moreBTN = null;
  }
}
