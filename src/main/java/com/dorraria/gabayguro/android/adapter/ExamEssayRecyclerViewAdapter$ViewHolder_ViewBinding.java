package com.dorraria.gabayguro.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class ExamEssayRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExamEssayRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public ExamEssayRecyclerViewAdapter$ViewHolder_ViewBinding(ExamEssayRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.adapterCON = Utils.findRequiredView(source, R.id.adapterCON, "field 'adapterCON'");
    target.moreBTN = Utils.findRequiredViewAsType(source, R.id.moreBTN, "field 'moreBTN'", ImageView.class);
    target.questionTXT = Utils.findRequiredViewAsType(source, R.id.questionTXT, "field 'questionTXT'", TextView.class);
    target.answerTXT = Utils.findRequiredViewAsType(source, R.id.answerTXT, "field 'answerTXT'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamEssayRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterCON = null;
    target.moreBTN = null;
    target.questionTXT = null;
    target.answerTXT = null;
  }
}
