package com.dorraria.gabayguro.android.fragment;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;

/**
 * Fallback page for an unknown route (MainActivity, RegisterActivity, OfflineActivity), so it
 * casts no host.
 */
public class DefaultFragment extends BaseFragment {

    public static final String TAG = DefaultFragment.class.getName();

    public static DefaultFragment newInstance() {
        return new DefaultFragment();
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_default;
    }

    @Override
    public void onViewReady() {
    }
}
