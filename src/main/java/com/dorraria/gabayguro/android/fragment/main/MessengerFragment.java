/*
 * Hosts a tabbed message screen. onViewReady fills a ViewPager from MessagesPagerAdapter, built on
 * the child fragment manager, opens it at currentItem and links the TabLayout to it. currentItem
 * starts at 1, can be set through newInstance, and is saved and restored through its @State
 * annotation.
 */
package com.dorraria.gabayguro.android.fragment.main;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.MainActivity;
import com.dorraria.gabayguro.android.adapter.MessagesPagerAdapter;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;

import icepick.State;

public class MessengerFragment extends BaseFragment {

  public static final String TAG = "com.dorraria.gabayguro.android.fragment.main.MessengerFragment";

  @BindView(R.id.landingTL) TabLayout landingTL;
  @BindView(R.id.landingVP) ViewPager landingVP;

  private MessagesPagerAdapter messagesPagerAdapter;

  /**
   * Only newInstance and state restore change this; swiping between pages does not update it here,
   * so it holds the starting page.
   */
  @State int currentItem = 1;

  private MainActivity mainActivity;

  public MessengerFragment() {
  }

  public static MessengerFragment newInstance(int currentItem) {
    MessengerFragment fragment = new MessengerFragment();
    fragment.currentItem = currentItem;
    return fragment;
  }

  @Override public int onLayoutSet() {
    return R.layout.fragment_messages_tab;
  }

  @Override
  public void onResume() {
    super.onResume();
         // Calls messageActive on the host on every resume, not only the first.
         mainActivity.messageActive();
  }
  @Override public void onStart() {
    super.onStart();
  }
  @Override public void onStop() {
    super.onStop();
  }

  @Override public void onViewReady() {
    mainActivity = (MainActivity) getContext();
    mainActivity.setTitle("Messages");

    messagesPagerAdapter = new MessagesPagerAdapter(getChildFragmentManager(), mainActivity);

    landingVP.setAdapter(messagesPagerAdapter);
    // Must follow setAdapter, since the pager has no pages to select before its adapter is set.
    landingVP.setCurrentItem(currentItem);

    // Linking after the adapter is set lets the TabLayout build its tabs from the adapter's pages.
    landingTL.setupWithViewPager(landingVP);

  }

}
