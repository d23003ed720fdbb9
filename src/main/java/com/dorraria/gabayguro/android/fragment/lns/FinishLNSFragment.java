/*
 * Closing screen of the LNS flow: it sets the title and finishes the host LNSActivity when
 * continue is tapped.
 */
package com.dorraria.gabayguro.android.fragment.lns;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.LNSActivity;
import com.dorraria.gabayguro.server.request.LNS;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FinishLNSFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.continueBTN)
    TextView continueBTN;

    private LNSActivity lnsActivity;

    public static FinishLNSFragment newInstance() {
        return new FinishLNSFragment();
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.continueBTN) {

            // Ends the host activity, not only this fragment.
            this.lnsActivity.finish();
        }
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_finish_lns;
    }

    @Subscribe
    public void onResponse(LNS.EnrollResponse response) {


    }

    @Override
    public void onResume() {
        super.onResume();

        this.lnsActivity.setTitle("LNS Certification");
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

        // The host must be an LNSActivity, since the continue button finishes it.
        this.lnsActivity = (LNSActivity) getContext();

        this.continueBTN.setOnClickListener(this);
    }
}
