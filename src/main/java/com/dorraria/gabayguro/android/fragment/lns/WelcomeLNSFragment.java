/*
 * Welcome screen that, once its view is ready, asks the LNS request layer for the user's
 * application status and gates the continue button on the reply. The reply arrives as an EventBus
 * event while the fragment is started. Continue then asks the host activity to open the module
 * screen.
 */
package com.dorraria.gabayguro.android.fragment.lns;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.LNSActivity;
import com.dorraria.gabayguro.data.model.api.LNSStatusModel;
import com.dorraria.gabayguro.server.request.LNS;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WelcomeLNSFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.continueBTN) TextView continueBTN;

    private LNSActivity lnsActivity;

    public static WelcomeLNSFragment newInstance() {
        return new WelcomeLNSFragment();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.continueBTN:
                lnsActivity.openLNSModuleFragment();
                break;
        }
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_welcome_lns;
    }

    @Subscribe
    public void onResponse(LNS.CheckStatusWelcomeResponse response) {

        Log.d("RESULT", "COURSE RESPONSE : "+new Gson().toJson(response));

        SingleTransformer<LNSStatusModel> transformer = response.getData(SingleTransformer.class);

        // The first clause also requires status approved, so a pending status never passes and any
        // other status does. For example, rejected enables the button while PENDING blocks it.
        // isEnrolled and status must be non-null, or equalsIgnoreCase throws.
        if ((transformer.data.isEnrolled.equalsIgnoreCase("enrolled") && transformer.data.status.equalsIgnoreCase("approved")) || !transformer.data.status.equalsIgnoreCase("pending")) {
            continueBTN.setEnabled(true);

        } else {

            // Background removal and red text apply only on Lollipop or later. Older versions get
            // only the message and the disabled state.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                continueBTN.setBackground(null);
                continueBTN.setTextColor(getResources().getColor(R.color.red));
            }

            continueBTN.setText("You have pending LNS Application. Please have it approved before proceed.");
            // Disabling the button means a tap no longer reaches onClick, so the module screen
            // cannot be opened.
            continueBTN.setEnabled(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the activity reference that onViewReady assigns.
        lnsActivity.setTitle("Welcome to LNS");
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
    public void onViewReady() {
        // The host must be an LNSActivity, or this cast throws.
        lnsActivity = (LNSActivity)getContext();
        LNS.getDefault().checkStatusWelcome(getContext());
        continueBTN.setOnClickListener(this);
    }
}
