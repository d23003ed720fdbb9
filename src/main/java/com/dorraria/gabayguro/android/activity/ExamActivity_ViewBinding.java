/*
 * Binds ExamActivity's banner TextView and its click handler in the ButterKnife pattern. The
 * constructor finds the view, stores it in the activity field and attaches a debouncing listener
 * that calls onLessonPlan. unbind undoes these steps and then delegates to the base binding.
 */
package com.dorraria.gabayguro.android.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.vendor.android.base.BaseActivity_ViewBinding;

public class ExamActivity_ViewBinding extends BaseActivity_ViewBinding {

    private ExamActivity target;

    private View lessonPlanView;

    @UiThread
    public ExamActivity_ViewBinding(ExamActivity target) {
        // With no explicit root, views are searched from the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExamActivity_ViewBinding(final ExamActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.lessonPlanBTN, "field 'lessonPlanBTN' and method 'onLessonPlan'");
        target.lessonPlanBTN = Utils.castView(view, R.id.lessonPlanBTN, "field 'lessonPlanBTN'", TextView.class);
        lessonPlanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLessonPlan();
            }
        });
    }

    @Override
    public void unbind() {
        ExamActivity target = this.target;
        // A second unbind throws here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lessonPlanBTN = null;

        lessonPlanView.setOnClickListener(null);
        lessonPlanView = null;

        super.unbind();
    }

}
