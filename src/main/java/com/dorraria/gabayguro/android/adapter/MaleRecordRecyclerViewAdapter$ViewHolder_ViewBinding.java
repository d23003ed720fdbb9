package com.dorraria.gabayguro.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class MaleRecordRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MaleRecordRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public MaleRecordRecyclerViewAdapter$ViewHolder_ViewBinding(MaleRecordRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.studentNoTXT = Utils.findRequiredViewAsType(source, R.id.studentNoTXT, "field 'studentNoTXT'", TextView.class);
    target.nameTXT = Utils.findRequiredViewAsType(source, R.id.nameTXT, "field 'nameTXT'", TextView.class);
    target.firstIV = Utils.findRequiredViewAsType(source, R.id.firstIV, "field 'firstIV'", ImageView.class);
    target.secondIV = Utils.findRequiredViewAsType(source, R.id.secondIV, "field 'secondIV'", ImageView.class);
    target.thirdIV = Utils.findRequiredViewAsType(source, R.id.thirdIV, "field 'thirdIV'", ImageView.class);
    target.fourthIV = Utils.findRequiredViewAsType(source, R.id.fourthIV, "field 'fourthIV'", ImageView.class);
    target.finalIV = Utils.findRequiredViewAsType(source, R.id.finalIV, "field 'finalIV'", ImageView.class);
    target.adapterCON = Utils.findRequiredView(source, R.id.adapterCON, "field 'adapterCON'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MaleRecordRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studentNoTXT = null;
    target.nameTXT = null;
    target.firstIV = null;
    target.secondIV = null;
    target.thirdIV = null;
    target.fourthIV = null;
    target.finalIV = null;
    target.adapterCON = null;
  }
}
