package com.dorraria.gabayguro.vendor.android.java;

import com.dorraria.gabayguro.data.model.api.LNSCourseModelV2;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits the course list into pages of ITEMS_PER_PAGE; pages are numbered from 0 to LAST_PAGE - 1.
 */
public class Paginator {

    public static final int TOTAL_NUM_ITEMS = 3;
    private static final int ITEMS_PER_PAGE = 1;
    public static final int LAST_PAGE = TOTAL_NUM_ITEMS / ITEMS_PER_PAGE;

    private final ArrayList<LNSCourseModelV2> courses;

    public Paginator(ArrayList<LNSCourseModelV2> courses) {
        this.courses = courses;
    }

    /**
     * The courses of the given zero-based page; empty past the end of the list.
     */
    public List<LNSCourseModelV2> generatePage(int currentPage) {
        int start = Math.min(currentPage * ITEMS_PER_PAGE, courses.size());
        int end = Math.min(start + ITEMS_PER_PAGE, courses.size());
        return new ArrayList<>(courses.subList(start, end));
    }
}
