package com.dorraria.gabayguro.android.activity;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.fragment.main.QuickLinksFragment;
import com.dorraria.gabayguro.android.route.RouteActivity;

/**
 * Quick links and links of community fragment are available/initiated here.
 */
public class QuickLinksActivity extends RouteActivity{

    public static final String TAG = QuickLinksActivity.class.getName();

    /**
     * Open the Quicklinks fragment
     *
     * @param type type of the quick links that needs to be open
     */
    public void openQuickLinksFragment(String type) {
        switchFragment(QuickLinksFragment.newInstance(type));
    }

    @Override
    public void initialFragment(String parent, String current) {
        // The same string is passed on as the type of QuickLinksFragment; any other value opens
        // nothing.
        switch (current) {
            case "quick_links":
                openQuickLinksFragment("quick_links");
                break;
            case "community_quick_links":
                openQuickLinksFragment("community_quick_links");
                break;
        }
    }

    @Override
    public int onLayoutSet() {
        // This activity reuses the profile layout.
        return R.layout.activity_profile;
    }

    @Override
    public void onViewReady() {

    }

}
