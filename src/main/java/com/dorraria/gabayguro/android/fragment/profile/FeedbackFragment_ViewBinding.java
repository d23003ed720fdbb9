/*
 * Connects FeedbackFragment to its views. The type spinner, description field, image view and type
 * label are stored in the fragment's fields, and the submit and upload buttons get click listeners
 * that call submitBTN and uploadBTN. The two buttons are not fragment fields; only this binding
 * keeps them, so unbind can remove their listeners.
 */
package com.dorraria.gabayguro.android.fragment.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class FeedbackFragment_ViewBinding implements Unbinder {
    private FeedbackFragment target;

    private View submitBTNView;
    private View uploadBTNView;

    @UiThread
    public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
        this.target = target;

        View view;
        // A missing id or wrong view class makes each lookup throw, naming the field or method in
        // the message.
        target.typeSPR = Utils.findRequiredViewAsType(source, R.id.typeSPR, "field 'typeSPR'", Spinner.class);
        target.descET = Utils.findRequiredViewAsType(source, R.id.descET, "field 'descET'", EditText.class);
        target.imageIV = Utils.findRequiredViewAsType(source, R.id.imageIV, "field 'imageIV'", ImageView.class);
        target.typeTXT = Utils.findRequiredViewAsType(source, R.id.typeTXT, "field 'typeTXT'", TextView.class);
        // Looked up only to attach the click handler, so no cast is needed.
        view = Utils.findRequiredView(source, R.id.submitBTN, "method 'submitBTN'");
        submitBTNView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submitBTN();
            }
        });
        view = Utils.findRequiredView(source, R.id.uploadBTN, "method 'uploadBTN'");
        uploadBTNView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.uploadBTN();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.typeSPR = null;
        target.descET = null;
        target.imageIV = null;
        target.typeTXT = null;

        // Listeners are removed before the references are dropped; otherwise a later click would
        // still call into the fragment.
        submitBTNView.setOnClickListener(null);
        submitBTNView = null;
        uploadBTNView.setOnClickListener(null);
        uploadBTNView = null;
    }
}
