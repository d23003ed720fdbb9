/*
 * Shows a changelog text and an update button that opens this app's Play Store listing through an
 * ACTION_VIEW intent.
 */
package com.dorraria.gabayguro.android.fragment.landing;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;

/**
 * Forced-update screen shown by the splash check. It shows the server changelog (passed in as
 * LandingActivity's "link") and sends the user to this app's store page.
 */
public class NewUpdateFragment extends BaseFragment {

    public static final String TAG = NewUpdateFragment.class.getName();

    @BindView(R.id.changeLogsTXT)
    TextView changeLogsTXT;

    private String changelog;

    public static NewUpdateFragment newInstance(String changelog) {
        NewUpdateFragment fragment = new NewUpdateFragment();
        // The field is set directly and also saved in the arguments Bundle. The Bundle copy is
        // what survives when the system recreates the fragment, at which point the field would be
        // null again.
        fragment.changelog = changelog;
        Bundle args = new Bundle();
        args.putString("changelog", changelog);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_new_update;
    }

    @Override
    public void onViewReady() {
        if (getArguments() != null) {
            // The stored argument wins, and the field serves only as the default when the key is
            // absent.
            changelog = getArguments().getString("changelog", changelog);
        }
        changeLogsTXT.setText(changelog);
    }

    @OnClick(R.id.updateBTN)
    void onUpdate() {
        // The store URL is built from the running package name. If no app can handle the view
        // intent, a failure toast is shown instead of the exception escaping.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getContext().getPackageName())));
        } catch (ActivityNotFoundException e) {
            ToastMessage.show(getContext(), "Error", ToastMessage.Status.FAILED);
        }
    }
}
