package com.dorraria.gabayguro.android.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorraria.gabayguro.android.activity.MainActivity;
import com.dorraria.gabayguro.android.fragment.main.MessagingFragment;
import com.dorraria.gabayguro.android.fragment.main.NotificationFragment;

/**
 * The two tabs of the messages screen: chats (0) and notifications (1). The pages reach the host
 * themselves (both cast their context to MainActivity), so the activity argument is not kept.
 */
public class MessagesPagerAdapter extends FragmentPagerAdapter {

    public MessagesPagerAdapter(FragmentManager fragmentManager, MainActivity mainActivity) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? MessagingFragment.newInstance() : NotificationFragment.newInstance();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "Messages" : "Notifications";
    }
}
