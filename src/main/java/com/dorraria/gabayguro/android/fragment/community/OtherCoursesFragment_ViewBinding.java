/*
 * Assigns three views of an OtherCoursesFragment layout to its fields: a course list, a swipe
 * refresh layout and a search box. Each lookup checks the view's class and fails if the id is
 * missing or the class does not match. No listeners are attached, and unbind clears the fields
 * once.
 */
package com.dorraria.gabayguro.android.fragment.community;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class OtherCoursesFragment_ViewBinding implements Unbinder {
    private OtherCoursesFragment target;

    @UiThread
    public OtherCoursesFragment_ViewBinding(OtherCoursesFragment target, View source) {
        this.target = target;

        target.coursesRV = Utils.findRequiredViewAsType(source, R.id.coursesRV, "field 'coursesRV'", RecyclerView.class);
        target.coursesSRL = Utils.findRequiredViewAsType(source, R.id.coursesSRL, "field 'coursesSRL'", SwipeRefreshLayout.class);
        target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OtherCoursesFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a repeat call to unbind hits the exception
        // above.
        this.target = null;

        target.coursesRV = null;
        target.coursesSRL = null;
        target.searchET = null;
    }
}
