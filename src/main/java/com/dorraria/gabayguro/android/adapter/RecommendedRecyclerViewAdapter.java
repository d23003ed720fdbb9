package com.dorraria.gabayguro.android.adapter;

import android.content.Context;

/**
 * Recommended courses, shown like CoursesRecyclerViewAdapter (same rows and callback).
 */
public class RecommendedRecyclerViewAdapter extends CoursesRecyclerViewAdapter {

    public RecommendedRecyclerViewAdapter(Context context) {
        super(context);
    }

    public interface ClickListener extends CoursesRecyclerViewAdapter.ClickListener {
    }
}
