package com.dorraria.gabayguro.vendor.android.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.preference.Data;

import icepick.Icepick;

/**
 * Base of every activity: sets the layout from onLayoutSet(), binds views and Icepick state, then
 * calls onViewReady() and, on a fresh start, initialFragment() with the tags RouteManager put in the
 * Intent ("" when absent). Fragments go into R.id.container; the title goes into R.id.titleTXT.
 */
public class BaseActivity extends AppCompatActivity {

    @BindView(R.id.titleTXT)
    TextView activityTitleTXT;

    /**
     * Each screen returns its layout. RouteActivity, the concrete base of all screens, overrides
     * none of these three.
     */
    public int onLayoutSet() {
        return 0;
    }

    public void onViewReady() {
    }

    public void initialFragment(String activityTag, String fragmentTag) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences back every stored value (token, user), so they are set before anything reads them.
        Data.setSharedPreferences(this);
        setContentView(onLayoutSet());
        ButterKnife.bind(this);
        Icepick.restoreInstanceState(this, savedInstanceState);
        onViewReady();
        // On recreation the fragment manager restores the shown fragments itself.
        if (savedInstanceState == null) {
            initialFragment(getTag(RouteManager.ACTIVITY_TAG), getTag(RouteManager.FRAGMENT_TAG));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    private String getTag(String key) {
        String tag = getIntent().getStringExtra(key);
        return tag != null ? tag : "";
    }

    /**
     * Replaces the shown fragment. Each one goes on the back stack, so Back returns to the previous
     * fragment; Back on the first one closes the activity. The commit is asynchronous.
     */
    public void switchFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The Bundle given to RouteManager.Route.addFragmentBundle, or an empty one.
     */
    public Bundle getFragmentBundle() {
        Bundle bundle = getIntent().getBundleExtra(RouteManager.FRAGMENT_BUNDLE);
        return bundle != null ? bundle : new Bundle();
    }

    public TextView getActivityTitleTXT() {
        return activityTitleTXT;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        activityTitleTXT.setText(title);
    }

    public void setTitleCenter(String title) {
        setTitle(title);
        activityTitleTXT.setGravity(Gravity.CENTER);
    }

    public Context getContext() {
        return this;
    }
}
