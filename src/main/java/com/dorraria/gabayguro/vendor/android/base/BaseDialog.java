/*
 * Gives dialogs a fixed lifecycle. onCreate drops the title bar and restores Icepick state,
 * onCreateView inflates the subclass layout and binds its views, onViewCreated hands off to
 * onViewReady, and onDestroyView releases the bindings. The unbinder lives from onCreateView to
 * onDestroyView, so bound views are usable only in between.
 */
package com.dorraria.gabayguro.vendor.android.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import icepick.Icepick;

/**
 * Base of every dialog: a title-less DialogFragment with the same layout, binding and Icepick
 * lifecycle as BaseFragment. The size helpers are called from onStart, once the window exists.
 */
public abstract class BaseDialog extends DialogFragment {

    private Unbinder unbinder;

    public abstract int onLayoutSet();

    public abstract void onViewReady();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before onCreateDialog builds the dialog; theme 0 keeps the
        // default theme for that style.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        Icepick.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(onLayoutSet(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewReady();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void setDialogMatchParent() {
        setDialogLayoutParam(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setDialogLayoutParam(int width, int height) {
        // getDialog() returns null before the dialog exists, so calling this earlier than onStart
        // fails with a NullPointerException.
        getDialog().getWindow().setLayout(width, height);
    }
}
