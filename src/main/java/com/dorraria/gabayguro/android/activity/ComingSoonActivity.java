/*
 * Shows one of three coming-soon fragments chosen by the getFrom key, swapping them in through
 * switchFragment.
 */
package com.dorraria.gabayguro.android.activity;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.fragment.coming_soon.ComingSoon1Fragment;
import com.dorraria.gabayguro.android.fragment.coming_soon.ComingSoon2Fragment;
import com.dorraria.gabayguro.android.fragment.coming_soon.ComingSoon3Fragment;
import com.dorraria.gabayguro.android.route.RouteActivity;

public class ComingSoonActivity extends RouteActivity {

    public static final String TAG = "com.dorraria.gabayguro.android.activity.ComingSoonActivity";

    @Override
    public int onLayoutSet() {
        // Uses activity_landing, unlike the other activities here, which use activity_profile.
        return R.layout.activity_landing;
    }

    @Override
    public void onViewReady() {

    }

    @Override
    public void initialFragment(String from, String getFrom) {

        // Only "two" and "three" are matched explicitly; "one" and any other key open the first
        // screen, and a null key throws NullPointerException from the String switch.
        switch (getFrom){
            case "two":
                openComingSoon2Fragment();
                break;
            case "three":
                openComingSoon3Fragment();
                break;
            case "one":
            default:
                openComingSoon1Fragment();
                break;
        }

    }

    public void openComingSoon1Fragment(){
        switchFragment(ComingSoon1Fragment.newInstance());
    }

    public void openComingSoon2Fragment(){
        switchFragment(ComingSoon2Fragment.newInstance());
    }

    public void openComingSoon3Fragment(){
        switchFragment(ComingSoon3Fragment.newInstance());
    }
}
