/*
 * Runs the main screen: a five-tab bottom bar plus header buttons. Each tab tap logs a Firebase
 * Analytics event and checks connectivity. It then calls the matching *Active method to highlight
 * that tab and switchFragment to show its fragment; when offline it shows the no-internet banner
 * and a toast instead. Every *Active method recolors the tabs using inactiveTextColor, which
 * onViewReady captures, so onViewReady must run before any tab handler. initialFragment picks the
 * starting fragment from a key but does not highlight a tab.
 */
package com.dorraria.gabayguro.android.activity;

import android.content.res.ColorStateList;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.adapter.DrawerAdapter;
import com.dorraria.gabayguro.android.fragment.DefaultFragment;
import com.dorraria.gabayguro.android.fragment.main.HomeFragment;
import com.dorraria.gabayguro.android.fragment.main.MessengerFragment;
import com.dorraria.gabayguro.android.fragment.main.ProfileFragment;
import com.dorraria.gabayguro.android.fragment.main.WorkSpaceFragment;
import com.dorraria.gabayguro.android.fragment.main.WorkspaceOfflineFragment;
import com.dorraria.gabayguro.android.fragment.profile.SettingsFragment;
import com.dorraria.gabayguro.android.fragment.resources.ResourcesFragment;
import com.dorraria.gabayguro.android.route.RouteActivity;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;

public class MainActivity extends RouteActivity {

    public static final String TAG = MainActivity.class.getName();

    /**
     * Each tab is a container view that carries the selected state, an icon and a label; each
     * *Active method sets all three for all five tabs.
     */
    @BindView(R.id.homeCon)
    View homeCON;
    @BindView(R.id.homeIMG)
    ImageView homeIMG;
    @BindView(R.id.homeTXT)
    TextView homeTXT;

    @BindView(R.id.messageCon)
    View messageCon;
    @BindView(R.id.messageIMG)
    ImageView messageIMG;
    @BindView(R.id.messageTXT)
    TextView messageTXT;

    @BindView(R.id.communityCon)
    View communityCon;
    @BindView(R.id.communityIMG)
    ImageView communityIMG;
    @BindView(R.id.communityTXT)
    TextView communityTXT;

    @BindView(R.id.notifCon)
    View notifCon;
    @BindView(R.id.notifIMG)
    ImageView notifIMG;
    @BindView(R.id.notifTXT)
    TextView notifTXT;

    @BindView(R.id.profileCon)
    View profileCon;
    @BindView(R.id.profileIMG)
    ImageView profileIMG;
    @BindView(R.id.profileTXT)
    TextView profileTXT;

    /**
     * Header buttons that start other activities. settingBTN and groupAddBTN are shown or hidden
     * depending on which tab is active.
     */
    @BindView(R.id.profileBTN)
    ImageView profileBTN;
    @BindView(R.id.qrBTN)
    ImageView qrBTN;
    @BindView(R.id.settingBTN)
    ImageView settingBTN;

    @BindView(R.id.groupAddBTN)
    ImageView groupAddBTN;

    /**
     * Banner shown when a tab or header action needs the network and none is connected. A
     * successful home, message, notif or profile tap hides it again.
     */
    @BindView(R.id.noInternetTXT)
    View noInternetTXT;

    @BindView(R.id.titleCON)
    View titleCON;
    @BindView(R.id.otherTitleCON)
    View otherTitleCON;

    /**
     * Default label colors, read from homeTXT in onViewReady, then reapplied to every tab that is
     * not active.
     */
    ColorStateList inactiveTextColor;

    private DrawerAdapter drawerAdapter;
    /**
     * Set in onViewReady. Each tab handler logs through it, so the handlers depend on onViewReady
     * having run.
     */
    private FirebaseAnalytics firebaseAnalytics;

    public void openDefaultFragment() {
        switchFragment(DefaultFragment.newInstance());
    }

    public void openHomeFragment() {
        switchFragment(HomeFragment.newInstance());
    }

    public void openWorksSpaceFragment() {
        switchFragment(WorkSpaceFragment.newInstance());
    }
    public void openWorkSpaceOfflineFragment() {
        switchFragment(WorkspaceOfflineFragment.newInstance());
    }

    public void openRewardsFragment() {
        switchFragment(ResourcesFragment.newInstance());
    }

    public void openMessageFragment() {
        switchFragment(MessengerFragment.newInstance(0));
    }

    public void openProfileFragment() {
        switchFragment(ProfileFragment.newInstance());
    }

    public void openSettingsFragment() {
        switchFragment(SettingsFragment.newInstance());
    }

    @Override
    public void initialFragment(String screen, String initialScreenFragment) {

        // "community" opens the online workspace without checking connectivity, unlike comActives.
        // Unknown keys open HomeFragment. No branch here calls an *Active method, so the bar
        // starts with no tab highlighted.
        switch (initialScreenFragment) {

            case "profile": {
                openProfileFragment();
                break;
            }
            case "offline": {
                openWorkSpaceOfflineFragment();
                break;
            }

            case "community": {
                openWorksSpaceFragment();
                break;
            }

            case "settings": {
                openSettingsFragment();
                break;
            }

            default: {
                openHomeFragment();
                break;
            }
        }
    }

    @Override
    public int onLayoutSet() {
        return R.layout.item_content_main;
    }

    @Override
    public void onViewReady() {
        // Must be read before any *Active call recolors homeTXT; a later read would store the
        // highlight color instead of the default.
        inactiveTextColor = homeTXT.getTextColors();
        firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

    }

    @OnClick(R.id.homeCon)
    public void homeActives() {

        // Each tab handler logs an event named after its button with the fixed pair "Onclick" =
        // "Success". This happens before the connectivity check, so offline taps are logged too.
        String content = "Success";
        Bundle bundle = new Bundle();
        bundle.putString("Onclick", content);
        firebaseAnalytics.logEvent("homeBTN", bundle);

        // When offline, the current fragment and the tab highlight stay unchanged; only the banner
        // and a failure toast appear.
        if (isNetworkAvailable()) {

            noInternetTXT.setVisibility(View.GONE);
            homeActive();
            openHomeFragment();
        } else {
            noInternetTXT.setVisibility(View.VISIBLE);
            ToastMessage.show(MainActivity.this, "No internet connection.", ToastMessage.Status.FAILED);
        }
    }

    @OnClick(R.id.messageCon)
    public void messageActives() {

        String content = "Success";
        Bundle bundle = new Bundle();
        bundle.putString("Onclick", content);
        firebaseAnalytics.logEvent("messageBTN", bundle);
        if (isNetworkAvailable()) {

            noInternetTXT.setVisibility(View.GONE);
            messageActive();
            openMessageFragment();
        } else {
            noInternetTXT.setVisibility(View.VISIBLE);
            ToastMessage.show(MainActivity.this, "No internet connection.", ToastMessage.Status.FAILED);
        }
    }

    @OnClick(R.id.communityCon)
    public void comActives() {

        String content = "Success";
        Bundle bundle = new Bundle();
        bundle.putString("Onclick", content);
        firebaseAnalytics.logEvent("communityBTN", bundle);
        // Community never refuses: when offline it shows WorkspaceOfflineFragment. It also does
        // not touch noInternetTXT, so a banner shown earlier stays visible.
        if(isNetworkAvailable()){
            openWorksSpaceFragment();
        }else{
            openWorkSpaceOfflineFragment();
        }

        // Applied after the fragment switch, in both the online and offline cases.
        communityActive();
    }

    @OnClick(R.id.notifCon)
    public void notifActives() {

        String content = "Success";
        Bundle bundle = new Bundle();
        bundle.putString("Onclick", content);
        firebaseAnalytics.logEvent("notifBTN", bundle);
        if (isNetworkAvailable()) {

            noInternetTXT.setVisibility(View.GONE);
            notifActive();
            // The notif tab opens ResourcesFragment through openRewardsFragment.
            openRewardsFragment();
        } else {
            noInternetTXT.setVisibility(View.VISIBLE);
            ToastMessage.show(MainActivity.this, "No internet connection.", ToastMessage.Status.FAILED);
        }
    }

    @OnClick(R.id.profileCon)
    public void profileActives() {

        String content = "Success";
        Bundle bundle = new Bundle();
        bundle.putString("Onclick", content);
        firebaseAnalytics.logEvent("profileBTN", bundle);
        if (isNetworkAvailable()) {

            noInternetTXT.setVisibility(View.GONE);
            profileActive();
            openProfileFragment();
        } else {
            noInternetTXT.setVisibility(View.VISIBLE);
            ToastMessage.show(MainActivity.this, "No internet connection.", ToastMessage.Status.FAILED);
        }
    }


    @OnClick(R.id.groupAddBTN)
    void groupAddBTNOnClicked() {

        // Header actions also check connectivity but leave the tab highlight alone; when offline
        // they show the same banner and toast.
        if (isNetworkAvailable()) {
            startGroupMessageActivity("create", 0, 0,"", "", "");
        } else {
            noInternetTXT.setVisibility(View.VISIBLE);
            ToastMessage.show(MainActivity.this, "No internet connection.", ToastMessage.Status.FAILED);
        }

    }


    @OnClick(R.id.qrBTN)
    void qrBTNOnClicked() {

        if (isNetworkAvailable()) {
           startWalletActivity("id_card");
        } else {
            noInternetTXT.setVisibility(View.VISIBLE);
            ToastMessage.show(MainActivity.this, "No internet connection.", ToastMessage.Status.FAILED);
        }
    }

    @OnClick(R.id.profileBTN)
    void profileBTNClicked() {

        if (isNetworkAvailable()) {
            // profileBTN and settingBTN both start the profile activity and differ only in the
            // "update_profile" or "settings" key.
            startProfileActivity("update_profile", "");
        } else {
            noInternetTXT.setVisibility(View.VISIBLE);
            ToastMessage.show(MainActivity.this, "No internet connection.", ToastMessage.Status.FAILED);
        }
    }

    @OnClick(R.id.settingBTN)
    void settingBTNOnClicked() {

        if (isNetworkAvailable()) {
            startProfileActivity("settings", "");
        } else {
            noInternetTXT.setVisibility(View.VISIBLE);
            ToastMessage.show(MainActivity.this, "No internet connection.", ToastMessage.Status.FAILED);
        }
    }

    /**
     * Each *Active method marks its own container selected and gives it an "_alt_new" icon and a
     * colorPrimaryDark label. It resets the other four tabs to their default icons and
     * inactiveTextColor.
     */
    public void profileActive() {

        profileCon.setSelected(true);
        profileIMG.setImageResource(R.drawable.nav_user_alt_new);
        profileTXT.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));

        homeCON.setSelected(false);
        homeIMG.setImageResource(R.drawable.nav_home);
        homeTXT.setTextColor(inactiveTextColor);

        messageCon.setSelected(false);
        messageIMG.setImageResource(R.drawable.nav_messaging);
        messageTXT.setTextColor(inactiveTextColor);

        communityCon.setSelected(false);
        communityIMG.setImageResource(R.drawable.nav_workspace);
        communityTXT.setTextColor(inactiveTextColor);

        notifCon.setSelected(false);
        notifIMG.setImageResource(R.drawable.nav_rewards);
        notifTXT.setTextColor(inactiveTextColor);

        // The profile, message, community and notif tabs show titleCON; only homeActive switches
        // to otherTitleCON.
        titleCON.setVisibility(View.VISIBLE);
        otherTitleCON.setVisibility(View.GONE);

        groupAddBTN.setVisibility(View.GONE);
        settingBTN.setVisibility(View.VISIBLE);
    }

    public void messageActive() {

        messageCon.setSelected(true);
        messageIMG.setImageResource(R.drawable.message_alt_new);
        messageTXT.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));

        homeCON.setSelected(false);
        homeIMG.setImageResource(R.drawable.nav_home);
        homeTXT.setTextColor(inactiveTextColor);

        communityCon.setSelected(false);
        communityIMG.setImageResource(R.drawable.nav_workspace);
        communityTXT.setTextColor(inactiveTextColor);

        notifCon.setSelected(false);
        notifIMG.setImageResource(R.drawable.nav_rewards);
        notifTXT.setTextColor(inactiveTextColor);

        profileCon.setSelected(false);
        profileIMG.setImageResource(R.drawable.nav_user);
        profileTXT.setTextColor(inactiveTextColor);

        titleCON.setVisibility(View.VISIBLE);
        otherTitleCON.setVisibility(View.GONE);

        // Message is the only tab that shows groupAddBTN and hides settingBTN.
        groupAddBTN.setVisibility(View.VISIBLE);
        settingBTN.setVisibility(View.GONE);
    }


    public void communityActive() {

        communityCon.setSelected(true);
        communityIMG.setImageResource(R.drawable.workspace_alt_new);
        communityTXT.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));

        homeCON.setSelected(false);
        homeIMG.setImageResource(R.drawable.nav_home);
        homeTXT.setTextColor(inactiveTextColor);

        messageCon.setSelected(false);
        messageIMG.setImageResource(R.drawable.nav_messaging);
        messageTXT.setTextColor(inactiveTextColor);

        notifCon.setSelected(false);
        notifIMG.setImageResource(R.drawable.nav_rewards);
        notifTXT.setTextColor(inactiveTextColor);

        profileCon.setSelected(false);
        profileIMG.setImageResource(R.drawable.nav_user);
        profileTXT.setTextColor(inactiveTextColor);

        titleCON.setVisibility(View.VISIBLE);
        otherTitleCON.setVisibility(View.GONE);

        groupAddBTN.setVisibility(View.GONE);
        settingBTN.setVisibility(View.VISIBLE);
    }

    public void notifActive() {

        notifCon.setSelected(true);
        notifIMG.setImageResource(R.drawable.rewards_alt_new);
        notifTXT.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));

        homeCON.setSelected(false);
        homeIMG.setImageResource(R.drawable.nav_home);
        homeTXT.setTextColor(inactiveTextColor);

        messageCon.setSelected(false);
        messageIMG.setImageResource(R.drawable.nav_messaging);
        messageTXT.setTextColor(inactiveTextColor);

        communityCon.setSelected(false);
        communityIMG.setImageResource(R.drawable.nav_workspace);
        communityTXT.setTextColor(inactiveTextColor);

        profileCon.setSelected(false);
        profileIMG.setImageResource(R.drawable.nav_user);
        profileTXT.setTextColor(inactiveTextColor);

        titleCON.setVisibility(View.VISIBLE);
        otherTitleCON.setVisibility(View.GONE);

        groupAddBTN.setVisibility(View.GONE);
        settingBTN.setVisibility(View.VISIBLE);
    }

    public void homeActive() {

        homeCON.setSelected(true);
        homeIMG.setImageResource(R.drawable.nav_home_alt_new);
        homeTXT.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));

        messageCon.setSelected(false);
        messageIMG.setImageResource(R.drawable.nav_messaging);
        messageTXT.setTextColor(inactiveTextColor);

        communityCon.setSelected(false);
        communityIMG.setImageResource(R.drawable.nav_workspace);
        communityTXT.setTextColor(inactiveTextColor);

        notifCon.setSelected(false);
        notifIMG.setImageResource(R.drawable.nav_rewards);
        notifTXT.setTextColor(inactiveTextColor);

        profileCon.setSelected(false);
        profileIMG.setImageResource(R.drawable.nav_user);
        profileTXT.setTextColor(inactiveTextColor);

        // homeActive does not touch groupAddBTN or settingBTN, so both keep whatever visibility
        // the previous tab gave them.
        titleCON.setVisibility(View.GONE);
        otherTitleCON.setVisibility(View.VISIBLE);
    }


    @Override
    public void onBackPressed() {
        // Only delegates to the parent; no extra back handling happens here.
        super.onBackPressed();
    }

    /**
     * getActiveNetworkInfo returns null when there is no default network, and that counts as
     * offline. A network that exists but is not connected also returns false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Only shows the banner, which stays until a successful home, message, notif or profile tap
     * hides it.
     */
    public void showOffline() {
        noInternetTXT.setVisibility(View.VISIBLE);
    }

}
