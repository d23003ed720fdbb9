/*
 * Binds an ExamTrueOrFalseRecyclerViewAdapter row holder to its row layout. The constructor finds
 * the question, answer, container and more-button views by id and writes them into the holder
 * before the adapter reads them. unbind nulls those fields so the holder stops referring to the
 * row's views.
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

public class ExamTrueOrFalseRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExamTrueOrFalseRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public ExamTrueOrFalseRecyclerViewAdapter$ViewHolder_ViewBinding(ExamTrueOrFalseRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing from the row or the view is of a different type.
    target.questionTXT = Utils.findRequiredViewAsType(source, R.id.questionTXT, "field 'questionTXT'", TextView.class);
    target.answerTXT = Utils.findRequiredViewAsType(source, R.id.answerTXT, "field 'answerTXT'", TextView.class);
    target.adapterCON = Utils.findRequiredView(source, R.id.adapterCON, "field 'adapterCON'");
    target.moreBTN = Utils.findRequiredViewAsType(source, R.id.moreBTN, "field 'moreBTN'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamTrueOrFalseRecyclerViewAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionTXT = null;
    target.answerTXT = null;
    target.adapterCON = null;
    target.moreBTN = null;
  }
}
