/*
 * Narrows the base adapter to holders of its own nested ViewHolder type and adds no behaviour; its
 * holder still binds views through the base constructor.
 */
package com.dorraria.gabayguro.vendor.android.base;

import android.content.Context;
import android.view.View;

/**
 * Same surface as BaseRecylerViewAdapter, with its own ViewHolder type.
 */
public abstract class BaseStringRecylerViewAdapter<VH extends BaseStringRecylerViewAdapter.ViewHolder, T>
        extends BaseRecylerViewAdapter<VH, T> {

    public BaseStringRecylerViewAdapter(Context context) {
        super(context);
    }

    public static class ViewHolder extends BaseRecylerViewAdapter.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
