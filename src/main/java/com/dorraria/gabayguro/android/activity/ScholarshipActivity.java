/*
 * Hosts the scholarship screens. Every route key opens the scholarship list. The apply screen and
 * the application details screen open only when a caller uses their public methods, and each
 * method puts a new fragment through switchFragment.
 */
package com.dorraria.gabayguro.android.activity;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.fragment.scholarship.ApplictionDetailsFragment;
import com.dorraria.gabayguro.android.fragment.scholarship.ApplyFragment;
import com.dorraria.gabayguro.android.fragment.scholarship.ScholarshipFragment;
import com.dorraria.gabayguro.android.route.RouteActivity;

/**
 * The Scholarship fragments are located here.
 */
public class ScholarshipActivity extends RouteActivity {

    public static final String TAG = ScholarshipActivity.class.getName();

    /**
     * Shows the ScholarFragment
     */
    public void openScholarFragment() {
        switchFragment(ScholarshipFragment.newInstance());
    }

    /**
     * Shows the ApplyFragment
     */
    public void openApplyScholarFragment() {
        switchFragment(ApplyFragment.newInstance());
    }

    /**
     * Shows the ApplictionDetailsFragment
     */
    public void openApplyDetailsFragment(int id) {
        // The id is passed straight to the details fragment without any check here.
        switchFragment(ApplictionDetailsFragment.newInstance(id));
    }

    @Override
    public void initialFragment(String parent, String current) {
        // "scholar" falls through to default, so any non-null key, such as "apply", still opens
        // ScholarshipFragment.
        switch (current) {
            case "scholar":
            default:        openScholarFragment();break;
        }
    }

    @Override
    public int onLayoutSet() {
        return R.layout.activity_profile;
    }

    @Override
    public void onViewReady() {}
}
