/*
 * Hosts the LNS enrolment flow screens; each is opened by building a fragment with its newInstance
 * factory and passing it to switchFragment. initialFragment picks the enrol, welcome or module
 * screen from the data key. The finish screen can only be opened through openFinishLNSFragment.
 */
package com.dorraria.gabayguro.android.activity;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.fragment.lns.EnrollFragment;
import com.dorraria.gabayguro.android.fragment.lns.FinishLNSFragment;
import com.dorraria.gabayguro.android.fragment.lns.LNSModuleFragment;
import com.dorraria.gabayguro.android.fragment.lns.WelcomeLNSFragment;
import com.dorraria.gabayguro.android.route.RouteActivity;

public class LNSActivity extends RouteActivity {

    public static final String TAG = LNSActivity.class.getName();

    @Override
    public void initialFragment(String screen, String data) {
        // There is no default branch, so keys other than these three open nothing. screen is
        // ignored, and a null data throws NullPointerException.
        switch (data){
            case "enroll_lns":
                openEnrollLNSFragment();
                break;
            case "welcome":
                openWelcomeLNSFragment();
                break;
            case "lns_module":
                openLNSModuleFragment();
                break;
        }
    }

    @Override
    public int onLayoutSet() {
        return R.layout.activity_lns;
    }

    @Override
    public void onViewReady() { }

    public void openEnrollLNSFragment() {
        switchFragment(EnrollFragment.newInstance());
    }

    public void openFinishLNSFragment() {
        switchFragment(FinishLNSFragment.newInstance());
    }

    public void openLNSModuleFragment() {
        switchFragment(LNSModuleFragment.newInstance());
    }

    public void openWelcomeLNSFragment() {
        switchFragment(WelcomeLNSFragment.newInstance());
    }

}
