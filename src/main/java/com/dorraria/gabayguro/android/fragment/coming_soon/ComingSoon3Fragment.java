/*
 * Fragment shown inside ComingSoonActivity whose only action sends the user back to the home tab
 * of the main screen through the host activity.
 */
package com.dorraria.gabayguro.android.fragment.coming_soon;

import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.ComingSoonActivity;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;

/**
 * "Coming soon" notice in ComingSoonActivity; homeBTN goes back to the main screen.
 */
public class ComingSoon3Fragment extends BaseFragment {

    public static final String TAG = ComingSoon3Fragment.class.getName();

    private ComingSoonActivity comingSoonActivity;

    public static ComingSoon3Fragment newInstance() {
        return new ComingSoon3Fragment();
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_coming_three;
    }

    @Override
    public void onViewReady() {
        // The host is cast once the view is ready and onclicked relies on this field, so a host
        // other than ComingSoonActivity throws ClassCastException here.
        comingSoonActivity = (ComingSoonActivity) getContext();
    }

    @OnClick(R.id.homeBTN)
    void onclicked() {
        comingSoonActivity.startMainActivity("home");
    }
}
