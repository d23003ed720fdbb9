/*
 * Supplies a two-page ViewPager for one class. Page 0 is an ActiveStudentFragment and page 1 a
 * PendingStudentFragment, both built with the classId passed to the constructor. The titles
 * "Active" and "Pending" follow the same positions.
 */
package com.dorraria.gabayguro.android.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorraria.gabayguro.android.fragment.classes.ActiveStudentFragment;
import com.dorraria.gabayguro.android.fragment.classes.PendingStudentFragment;

public class StudentPagerAdapter extends FragmentPagerAdapter {
    private static int NUM_ITEMS = 2;
    private Context context;
    /**
     * The class whose students both pages show; it is read each time a page fragment is built.
     */
    int classId;

    public StudentPagerAdapter(FragmentManager fragmentManager, Context context, int classId) {
        super(fragmentManager);
        this.context = context;
        this.classId = classId;
    }

    // Returns total number of pages
    @Override
    public int getCount() {
        return NUM_ITEMS;
    }

    // Returns the fragment to display for that page
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return ActiveStudentFragment.newInstance(classId);
            case 1:
                return PendingStudentFragment.newInstance(classId);
            // getCount caps positions at 1, so the pager itself never asks for this branch.
            default:
                return null;
        }
    }
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as changed on each notifyDataSetChanged,
        // so it removes each page and asks for it again.
        return POSITION_NONE;
    }
    // Returns the page title
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position){
            case 0:
                return "Active";
            case 1:
                return "Pending";
            default:
                // A position outside 0 and 1 gets a numbered title, for example 2 gives "Page2".
                return "Page" + position;
        }

    }

}
