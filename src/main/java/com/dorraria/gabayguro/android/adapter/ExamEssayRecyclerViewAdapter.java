package com.dorraria.gabayguro.android.adapter;

import android.content.Context;

/**
 * Essay exam items, shown like ExamTrueOrFalseRecyclerViewAdapter (same rows and callbacks).
 */
public class ExamEssayRecyclerViewAdapter extends ExamTrueOrFalseRecyclerViewAdapter {

    public ExamEssayRecyclerViewAdapter(Context context) {
        super(context);
    }

    public interface ClickListener extends ExamTrueOrFalseRecyclerViewAdapter.ClickListener {
    }
}
