/*
 * Connects LessonPlanDetailsFragment to its layout. The constructor finds eight views by id in the
 * given root and stores each in the fragment field of the same name. It also sends clicks on the
 * upload button to setConvertBTN. That button is both a bound field and a click source, so it is
 * looked up once and used for both. unbind clears all eight fields, removes the listener and sets
 * target to null. A second unbind, or one after a failed construction, throws.
 */
package com.dorraria.gabayguro.android.fragment.offline;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class LessonPlanDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind. The null check at the start of unbind relies on it.
     */
    private LessonPlanDetailsFragment target;

    /**
     * The same view as target.convertBTN, kept so unbind can remove the listener after the field
     * is cleared.
     */
    private View convertBTNView;

    @UiThread
    public LessonPlanDetailsFragment_ViewBinding(final LessonPlanDetailsFragment target, View source) {
        this.target = target;

        // Throws if the id is missing from the layout or the view is not a TextView. The quoted
        // text names the field in the error.
        target.nameET = Utils.findRequiredViewAsType(source, R.id.nameET, "field 'nameET'", TextView.class);
        target.subjectET = Utils.findRequiredViewAsType(source, R.id.subjectET, "field 'subjectET'", TextView.class);
        target.gradeLevelET = Utils.findRequiredViewAsType(source, R.id.gradeLevelET, "field 'gradeLevelET'", TextView.class);
        target.objectiveET = Utils.findRequiredViewAsType(source, R.id.objectiveET, "field 'objectiveET'", TextView.class);
        target.procedureET = Utils.findRequiredViewAsType(source, R.id.procedureET, "field 'procedureET'", TextView.class);
        target.learningContentET = Utils.findRequiredViewAsType(source, R.id.learningContentET, "field 'learningContentET'", TextView.class);
        target.learningResourcesET = Utils.findRequiredViewAsType(source, R.id.learningResourcesET, "field 'learningResourcesET'", TextView.class);
        View view;
        // One lookup serves both the field and the click handler, so the error text names both.
        view = Utils.findRequiredView(source, R.id.convertBTN, "field 'convertBTN' and method 'setConvertBTN'");
        // castView checks the type of the view already found and throws if it is not a TextView.
        target.convertBTN = Utils.castView(view, R.id.convertBTN, "field 'convertBTN'", TextView.class);
        convertBTNView = view;
        // The debouncing listener drops a quick second tap, so one tap sends one upload request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setConvertBTN();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LessonPlanDetailsFragment target = this.target;
        // Stops a second unbind before it can try to clear fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameET = null;
        target.subjectET = null;
        target.gradeLevelET = null;
        target.objectiveET = null;
        target.procedureET = null;
        target.learningContentET = null;
        target.learningResourcesET = null;
        target.convertBTN = null;

        // Removing the listener stops a later click from calling into a fragment whose views are
        // unbound.
        convertBTNView.setOnClickListener(null);
        convertBTNView = null;
    }
}
