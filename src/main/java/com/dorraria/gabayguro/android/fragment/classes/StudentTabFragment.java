/*
 * Shows the students screen for one classroom as a tab strip over a pager, whose pages come from a
 * StudentPagerAdapter built for the stored classroom id. newInstance sets the id, and the @State
 * mark lets it survive recreation. onViewReady, run once views are bound, connects the adapter,
 * the pager and the tabs.
 */
package com.dorraria.gabayguro.android.fragment.classes;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.ClassActivity;
import com.dorraria.gabayguro.android.adapter.StudentPagerAdapter;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.Log;

import icepick.State;

public class StudentTabFragment extends BaseFragment {
    public static final String TAG = StudentTabFragment.class.getName();
    /**
     * Set only through newInstance or state restore; it stays 0 if neither ran.
     */
    @State int classroomId;

    @BindView(R.id.landingTL) TabLayout landingTL;
    @BindView(R.id.landingVP) ViewPager landingVP;

    private StudentPagerAdapter messagesPagerAdapter;
    private ClassActivity mainActivity;

    public static StudentTabFragment newInstance(int classroomId) {
        StudentTabFragment instance = new StudentTabFragment();
        instance.classroomId = classroomId;
        return instance;
    }


    @Override public int onLayoutSet() {
        return R.layout.fragment_students_tab;
    }
    @Override public void onResume() {
        super.onResume();
    }

    @Override public void onStart() {
        super.onStart();
    }

    @Override public void onStop() {
        super.onStop();
    }

    @Override public void onViewReady() {
        // Assumes the host is a ClassActivity; any other host makes this cast throw
        // ClassCastException.
        mainActivity = (ClassActivity) getContext();
        mainActivity.setTitle("Students");
        messagesPagerAdapter = new StudentPagerAdapter(getChildFragmentManager(), mainActivity, this.classroomId);
        landingVP.setAdapter(messagesPagerAdapter);
        // Called after setAdapter so the tabs are built from the adapter's pages.
        landingTL.setupWithViewPager(landingVP);

        Log.e("EEEEEEE", ">>> "+this.classroomId);
    }
}
