/*
 * Chooses which announcements screen to show when the activity starts. initialFragment maps the
 * getFrom key to a list or details fragment and tags it with "home" or "community". Each open
 * method swaps that fragment in through switchFragment.
 */
package com.dorraria.gabayguro.android.activity;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.fragment.announcements.AnnouncementsDetailsFragment;
import com.dorraria.gabayguro.android.fragment.announcements.AnnouncementsFragment;
import com.dorraria.gabayguro.android.route.RouteActivity;

public class AnnouncementsActivity extends RouteActivity {

    public static final String TAG = "com.dorraria.gabayguro.android.activity.AnnouncementsActivity";

    @Override
    public int onLayoutSet() {
        return R.layout.activity_profile;
    }

    @Override
    public void onViewReady() {

    }

    @Override
    public void initialFragment(String from, String getFrom) {

        // getFrom must be non-null, since a switch on a null String throws NullPointerException;
        // any unrecognised key falls through to the home list.
        switch (getFrom){
            case "details":
                // The id comes from the route bundle, and Bundle.getInt returns 0 when "id" is
                // absent, so the details screen then receives 0.
                openDetailsFragment(getFragmentBundle().getInt("id"), "home");
                break;
            case "com_details":
                openDetailsFragment(getFragmentBundle().getInt("id"), "community");
                break;
            case "com_announce":
                openAnnounceFragment("community");
                break;
            case "announce":
            default:
                openAnnounceFragment("home");
                break;
        }

    }

    public void openAnnounceFragment(String from){
        switchFragment(AnnouncementsFragment.newInstance(from));
    }

    public void openDetailsFragment(int id, String from){
        switchFragment(AnnouncementsDetailsFragment.newInstance(id, from));
    }
}
