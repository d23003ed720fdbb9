/*
 * Writes CourseDetailsFragment's courseId into a Bundle under the key "courseID" when state is
 * saved and reads it back on restore. The superclass calls run around this field, after it on
 * restore and before it on save.
 */
package com.dorraria.gabayguro.android.fragment.community;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CourseDetailsFragment$$Icepick<T extends CourseDetailsFragment>
        extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final Injector.Helper H
            = new Injector.Helper("com.dorraria.gabayguro.android.fragment.community.CourseDetailsFragment$$Icepick.", BUNDLERS);

    @Override
    public void restore(T target, Bundle state) {
        // A null bundle means there is nothing saved, so courseId keeps whatever value it already
        // has.
        if (state == null) return;
        target.courseId = H.getInt(state, "courseID");
        super.restore(target, state);
    }

    @Override
    public void save(T target, Bundle state) {
        super.save(target, state);
        H.putInt(state, "courseID", target.courseId);
    }
}
