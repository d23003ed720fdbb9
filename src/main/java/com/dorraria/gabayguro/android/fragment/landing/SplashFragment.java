/*
 * Decides where the app goes at launch through a chain of server checks whose steps are joined by
 * EventBus events. Each onResume with a network starts a version check; its reply opens the
 * maintenance screen, the update screen or a login check. A failed login check asks for a token
 * refresh, whose reply opens either the main screen or the login screen. Without a network the
 * main screen opens in offline mode straight away. Events arrive only between onStart and onStop,
 * and the runnable posted by openLoginFragment is removed in onDestroy.
 */
package com.dorraria.gabayguro.android.fragment.landing;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.LandingActivity;
import com.dorraria.gabayguro.data.model.api.UserModel;
import com.dorraria.gabayguro.data.model.api.VersionModel;
import com.dorraria.gabayguro.data.preference.Data;
import com.dorraria.gabayguro.data.preference.UserData;
import com.dorraria.gabayguro.server.request.Auth;
import com.dorraria.gabayguro.server.request.General;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SplashFragment extends BaseFragment {

    public static final String TAG = SplashFragment.class.getName();
    private LandingActivity landingActivity;
    /**
     * Set only by openLoginFragment; onDestroy uses it to drop the pending delayed navigation.
     */
    private Handler handler;
    private Runnable runnable;

    public static SplashFragment newInstance(){
        return new SplashFragment();
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_splash;
    }

    @Subscribe
    public void onResponse(Auth.CheckResponse response) {
        SingleTransformer singleTransformer = response.getData(SingleTransformer.class);

        if(singleTransformer.status) {
            // Only the user is stored here; the authorization token already saved is kept.
            UserData.insert((UserModel) singleTransformer.data);
            landingActivity.startMainActivity("home");
            ToastMessage.show(getContext(), singleTransformer.msg, ToastMessage.Status.SUCCESS);
        } else {
            // A rejected check moves on to a token refresh rather than straight to the login
            // screen.
            refreshToken();
        }
    }

    @Subscribe
    public void onResponse(Auth.RefreshTokenResponse response) {
        SingleTransformer singleTransformer = response.getData(SingleTransformer.class);

        if(singleTransformer.status) {
            UserData.insert((UserModel) singleTransformer.data);
            // The refreshed token replaces the stored "authorization" value before the main screen
            // opens.
            Data.insert("authorization", singleTransformer.token);
            landingActivity.startMainActivity("home");
            ToastMessage.show(getContext(), singleTransformer.msg, ToastMessage.Status.SUCCESS);
        } else {
            landingActivity.openLoginFragment();
        }
    }

    @Subscribe
    public void onResponse(General.VersionResponse response) {
        SingleTransformer singleTransformer = response.getData(SingleTransformer.class);

        if(singleTransformer.status) {
            // Maintenance is signalled by the text "yes" in any letter case, and it takes
            // precedence over the version comparison.
            if(((VersionModel) singleTransformer.data).isMaintenance.equalsIgnoreCase("yes")) {
                landingActivity.openUnderMaintenanceFragment();
            } else {
                // Stays 0 if the package lookup fails, so any positive server build number then
                // opens the update screen.
                int currentVersionNumber = 0;

                try {
                    PackageInfo pInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
                    currentVersionNumber = pInfo.versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                // For example, installed version 41 against server build 42 opens the update
                // screen with the changelog, while 42 against 42 goes on to checkLogin.
                if(currentVersionNumber < ((VersionModel) singleTransformer.data).buildNumber) {
                    landingActivity.openNewUpdateFragment(((VersionModel) singleTransformer.data).changelog);
                } else {
                    checkLogin();
                }
            }
        } else {
            ToastMessage.show(getContext(), singleTransformer.msg, ToastMessage.Status.SUCCESS);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so returning to this fragment restarts the whole check chain.
        if(isNetworkAvailable()) {
            checkAppVersion();
        } else {
            landingActivity.startMainActivity("offline");
        }
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) landingActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network, or one that is not connected, counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if(handler != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDestroy();
    }

    @Override
    public void onViewReady() {
        // The cast requires the fragment to be hosted by a LandingActivity.
        landingActivity = (LandingActivity) getContext();
    }

    private void checkAppVersion() {
        General.getDefault().versionControl(getContext());
    }

    private void checkLogin() {
        Auth.getDefault().checkLogin(getContext());
    }

    private void refreshToken() {
        Auth.getDefault().refreshToken(getContext());
    }

    /**
     * new Handler() binds to the calling thread's looper, so this must be called from a thread
     * that has one. After 3000 ms the main screen opens for a logged-in user, the login screen for
     * anyone else.
     */
    public void openLoginFragment() {

        // landingActivity is reassigned from the host activity before the runnable below captures
        // it.
        landingActivity = (LandingActivity) getActivity();

        runnable = new Runnable() {
            @Override
            public void run() {
                // The delayed post runs on the looper of the thread that called openLoginFragment;
                // runOnUiThread moves the navigation itself onto the main thread.
                landingActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(UserData.isLogin()) {
                            landingActivity.startMainActivity("home");
                        } else {
                            landingActivity.openLoginFragment();
                        }
                    }
                });
            }
        };

        handler = new Handler();
        handler.postDelayed(runnable, 3000);
    }
}
