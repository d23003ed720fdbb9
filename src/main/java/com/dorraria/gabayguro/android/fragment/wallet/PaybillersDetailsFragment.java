package com.dorraria.gabayguro.android.fragment.wallet;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.WalletActivity;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;

/**
 * WalletActivity.openPaybillersDetailsFragment() has no caller and passes no biller, so there is
 * nothing to load; this shows the default page under the pay-bills title.
 */
public class PaybillersDetailsFragment extends BaseFragment {

    public static final String TAG = PaybillersDetailsFragment.class.getName();

    public static PaybillersDetailsFragment newInstance() {
        return new PaybillersDetailsFragment();
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_default;
    }

    @Override
    public void onViewReady() {
        ((WalletActivity) getContext()).setTitle("Pay Bills");
    }
}
