package com.dorraria.gabayguro.android.adapter;

import android.content.Context;

/**
 * The male students of a class record: the same rows, slots and callbacks as the female list.
 */
public class MaleRecordRecyclerViewAdapter extends FemaleRecordRecyclerViewAdapter {

    public MaleRecordRecyclerViewAdapter(Context context) {
        super(context);
    }

    public interface ClickListener extends FemaleRecordRecyclerViewAdapter.ClickListener {
    }
}
