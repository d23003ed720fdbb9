/*
 * Runs the shared fragment lifecycle: Icepick state is restored in onCreate and saved in
 * onSaveInstanceState, the subclass layout is inflated and bound in onCreateView, and
 * onDestroyView unbinds it. A fragment kept on the back stack loses its view but not its instance.
 * The bind and unbind pair therefore repeats each time the view is created, while Icepick fields
 * carry over.
 */
package com.dorraria.gabayguro.vendor.android.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import icepick.Icepick;

/**
 * Base of every fragment: inflates onLayoutSet(), binds its views and Icepick state, and calls
 * onViewReady() once the view is created (before onStart).
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    public abstract int onLayoutSet();

    public abstract void onViewReady();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Icepick.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here would hand the manager a view that already has a
        // parent.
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
}
