/*
 * Hosts the sign-up and forgot-password screens. initialFragment picks one from the route key, and
 * each open method puts a new fragment instance in place through switchFragment.
 */
package com.dorraria.gabayguro.android.activity;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.fragment.DefaultFragment;
import com.dorraria.gabayguro.android.fragment.register.ForgotPasswordFragment;
import com.dorraria.gabayguro.android.fragment.register.SignUpFragment;
import com.dorraria.gabayguro.android.route.RouteActivity;

/**
 * The login and register set of fragments are visible here.
 */
public class RegisterActivity extends RouteActivity
{
    public static final String TAG = RegisterActivity.class.getName();

    /**
     * Opens the Forgot Password Fragment
     */
    public void openForgotPassword()
    {
        switchFragment(ForgotPasswordFragment.newInstance());
    }

   /**
     * Opens the SignUp Fragment
     */
    public void openSignUpFragment()
    {
        switchFragment(SignUpFragment.newInstance());
    }

    /**
     * Opens the DefaultFrgament
     */
    public void openDefaultFragment()
    {
        switchFragment(DefaultFragment.newInstance());
    }

    @Override
    public void initialFragment(String parent, String current)
    {
        // Only "signup" and "forgot" open a fragment. Any other key leaves the screen without one,
        // and a null key throws NullPointerException.
        switch (current)
        {
            case "signup":  openSignUpFragment();break;
            case "forgot":  openForgotPassword();break;
        }
    }

    @Override
    public int onLayoutSet()
    {
        // Uses its own register layout, where the other screens here use activity_profile.
        return R.layout.activity_register;
    }

    @Override
    public void onViewReady() {}
}
