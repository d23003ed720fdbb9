package com.dorraria.gabayguro.vendor.android.java;

import com.dorraria.gabayguro.data.model.api.LNSCourseModelV2;

import java.util.ArrayList;

/**
 * The same pages as Paginator, for the second course list.
 */
public class Paginator2 extends Paginator {

    public Paginator2(ArrayList<LNSCourseModelV2> courses) {
        super(courses);
    }
}
