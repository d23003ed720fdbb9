package com.dorraria.gabayguro.android.activity;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.fragment.wallet.FinanceManagementFragment;
import com.dorraria.gabayguro.android.fragment.wallet.PayBillersFragment;
import com.dorraria.gabayguro.android.fragment.wallet.PaybillersDetailsFragment;
import com.dorraria.gabayguro.android.fragment.wallet.PaybillsFragment;
import com.dorraria.gabayguro.android.fragment.wallet.PaymayaBillersFragment;
import com.dorraria.gabayguro.android.fragment.wallet.ViewIDFragment;
import com.dorraria.gabayguro.android.fragment.wallet.WalletFragment;
import com.dorraria.gabayguro.android.route.RouteActivity;

/**
 * The Wallet fragments are located here.
 */
public class WalletActivity extends RouteActivity {

    public static final String TAG = WalletActivity.class.getName();

    /**
     * Open the PaybillersDetails Fragment
     */
    public void openPaybillersDetailsFragment() {
        // The paybillers fragments and the PayMaya billers fragment are not reachable through
        // initialFragment, only through direct calls.
        switchFragment(PaybillersDetailsFragment.newInstance());
    }

    /**
     * Open the PaybillersFragment Fragment
     */
    public void openPaybillersFragemnt() {
        switchFragment(PayBillersFragment.newInstance());
    }

    /**
     * Open the PaybillsFragment Fragment
     * @param cTitle the title
     * @param cID the ID
     */
    public void openPaybillsFragemnt(String cTitle, String cID) {
        // Title and ID are passed through unchanged to the fragment.
        switchFragment(PaybillsFragment.newInstance(cTitle, cID));
    }

    /**
     * Open the PaymayaBillersFragment Fragment
     * @param cTitle the title
     * @param cID the ID
     */
    public void openPaymayaBillers(String cTitle, String cID) {
        switchFragment(PaymayaBillersFragment.newInstance(cTitle, cID));
    }

    /**
     * Open the ViewIDFragment
     */
    public void openIDFragemnt() {
        switchFragment(ViewIDFragment.newInstance());
    }

    /**
     * Open the WalletFragment Fragment
     */
    public void openWalletFragment() {
        switchFragment(WalletFragment.newInstance());
    }

    /**
     * Open the FinanceManagementFragment Fragment
     */
    public void openFinanceServicesFragemnt() {
        switchFragment(FinanceManagementFragment.newInstance());
    }

    @Override
    public void initialFragment(String parent, String current) {
        // "id_card" and "finance" open their own fragments; "wallet" and any other value open
        // WalletFragment, so a fragment is always shown.
        switch (current) {
            case "id_card":          openIDFragemnt();break;
            case "finance":          openFinanceServicesFragemnt();break;
            case "wallet":
            default:                 openWalletFragment();break;
        }
    }

    @Override
    public int onLayoutSet() {
        // This activity shares the profile layout.
        return R.layout.activity_profile;
    }

    @Override
    public void onViewReady() {}

}
