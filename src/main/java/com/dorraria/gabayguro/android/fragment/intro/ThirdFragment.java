/*
 * Third intro page: a fragment that only supplies its layout and does nothing once its view is
 * ready.
 */
package com.dorraria.gabayguro.android.fragment.intro;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;

public class ThirdFragment extends BaseFragment {

    public static final String TAG = "com.dorraria.gabayguro.android.fragment.intro.ThirdFragment";

    /**
     * It takes no arguments, so there is no state to restore when the fragment is recreated.
     */
    public static ThirdFragment newInstance() {
        return new ThirdFragment();
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_intro_c;
    }

    @Override
    public void onViewReady() {

    }
}
