/*
 * Hosts the community screens in one RouteActivity container. initialFragment picks the first
 * screen from the data key, and each open method builds a fragment through its newInstance factory
 * and hands it to switchFragment. The detail screens take an integer id, which initialFragment
 * reads from getFragmentBundle() under "id". Comments, events and event details can only be opened
 * by calling their open methods from code, because no data key maps to them.
 */
package com.dorraria.gabayguro.android.activity;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.fragment.announcements.EventsDetailsFragment;
import com.dorraria.gabayguro.android.fragment.announcements.EventsFragment;
import com.dorraria.gabayguro.android.fragment.community.AllCommentsFragment;
import com.dorraria.gabayguro.android.fragment.community.AllCoursesFragment;
import com.dorraria.gabayguro.android.fragment.community.AllFollowingFragment;
import com.dorraria.gabayguro.android.fragment.community.AllRecommendedFragment;
import com.dorraria.gabayguro.android.fragment.community.CommunityFragment;
import com.dorraria.gabayguro.android.fragment.community.CommunityHomeFragment;
import com.dorraria.gabayguro.android.fragment.community.CourseDetailsFragment;
import com.dorraria.gabayguro.android.fragment.community.OtherCoursesFragment;
import com.dorraria.gabayguro.android.fragment.community.WorkspaceDetailsFragment;
import com.dorraria.gabayguro.android.fragment.main.WorkSpaceFragment;
import com.dorraria.gabayguro.android.route.RouteActivity;

public class CommunityActivity extends RouteActivity {

    public static final String TAG = CommunityActivity.class.getName();

    @Override
    public void initialFragment(String screen, String data) {
        // Only data decides the screen; screen is not read. Any unmatched key, including
        // "all_courses", falls through to the all-courses list, so an unknown key still shows a
        // screen. A null data throws NullPointerException, because a switch on a String calls
        // hashCode on it.
        switch (data){
            case "all_following":
                openAllFollowingFragment();
                break;
            case "all_recommended":
                openAllRecommendedFragment();
                break;
            case "community":
                openCommunityFragment();
                break;
            case "community_home":
                openCommunityHomeFragment();
                break;
            case "detail_courses":
                // Reads the course id from the fragment bundle under "id", so the launching code
                // must put it there for "detail_courses". The same key serves "workspace_details"
                // below.
                openDetailsCoursesFragment(getFragmentBundle().getInt("id"));
                break;
            case "workspace":
                openWorkSpaceFragment();
                break;
            case "workspace_details":
                openDetailsWorkspaceFragment(getFragmentBundle().getInt("id"));
                break;
            case "other_courses":
                openOtherCoursesFragment();
                break;
            case "all_courses":
            default:
                openAllCoursesFragment();
                break;
        }
    }

    @Override
    public int onLayoutSet() {
        return R.layout.activity_profile;
    }

    @Override
    public void onViewReady() { }

    /**
     * The id is passed straight to AllCommentsFragment.newInstance, and switchFragment then
     * replaces the current screen with the new fragment.
     */
    public void openAllCommentsFragment(int id) {
        switchFragment(AllCommentsFragment.newInstance(id));
    }

    public void openAllCoursesFragment() {
        switchFragment(AllCoursesFragment.newInstance());
    }

    public void openAllFollowingFragment() {
        switchFragment(AllFollowingFragment.newInstance());
    }

    public void openAllRecommendedFragment() {
        switchFragment(AllRecommendedFragment.newInstance());
    }

    public void openCommunityFragment() {
        switchFragment(CommunityFragment.newInstance());
    }

    public void openCommunityHomeFragment() {
        switchFragment(CommunityHomeFragment.newInstance());
    }

    public void openDetailsCoursesFragment(int id) {
        switchFragment(CourseDetailsFragment.newInstance(id));
    }

    public void openDetailsWorkspaceFragment(int id) {
        switchFragment(WorkspaceDetailsFragment.newInstance(id));
    }

    public void openEventDetailsFragment(int id) {
        switchFragment(EventsDetailsFragment.newInstance(id));
    }

    public void openEventsFragment() {
        switchFragment(EventsFragment.newInstance());
    }

    public void openOtherCoursesFragment() {
        switchFragment(OtherCoursesFragment.newInstance());
    }

    public void openWorkSpaceFragment() {
        switchFragment(WorkSpaceFragment.newInstance());
    }
}
