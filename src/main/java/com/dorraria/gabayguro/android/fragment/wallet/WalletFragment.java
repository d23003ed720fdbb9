/*
 * Shows the wallet's available and current balances and its contact number, with buttons that open
 * an external payments app or request a pay-bills link. onViewReady starts the balance request.
 * Answers come back as EventBus events to the two onResponse methods, and they reach the fragment
 * only between onStart and onStop, while it is registered. A false balance status opens a web-view
 * dialog on a connect URL instead of filling the text views. The host context must be a
 * WalletActivity, since it is cast to that type.
 */
package com.dorraria.gabayguro.android.fragment.wallet;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.WalletActivity;
import com.dorraria.gabayguro.android.dialog.PaymayaWebViewDialog;
import com.dorraria.gabayguro.android.dialog.WebViewDialog;
import com.dorraria.gabayguro.config.Url;
import com.dorraria.gabayguro.data.model.api.WalletModel;
import com.dorraria.gabayguro.server.request.Wallet;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WalletFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener, PaymayaWebViewDialog.Callback {

    /**
     * Used as the tag for both dialogs shown through the child fragment manager.
     */
    public static final String TAG = WalletFragment.class.getCanonicalName();

    @BindView(R.id.walletSRL)
    SwipeRefreshLayout walletSRL;
    @BindView(R.id.balanceTXT)
    TextView balanceTXT;
    @BindView(R.id.currentTXT)
    TextView currentTXT;
    @BindView(R.id.contactTXT)
    TextView contactTXT;

    /**
     * Set in onViewReady and used by onResume to set the screen title.
     */
    private WalletActivity walletActivity;

    public WalletFragment() {
        // Required empty public constructor
    }

    public static WalletFragment newInstance() {
        return new WalletFragment();
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_wallet;
    }

    @Override
    public void onViewReady() {
        // Throws ClassCastException if the hosting context is not a WalletActivity.
        walletActivity = (WalletActivity) getContext();

        // Request API from server
        refreshList();

        // Listener for refresh
        walletSRL.setOnRefreshListener(this);
    }

    /**
     * Starts the balance request and returns nothing; the result arrives later through
     * onResponse(WalletBalanceResponse).
     */
    public void refreshList() {
        Wallet.getDefault().walletBalance(getContext(), walletSRL);
    }

    private void openApp() {
        try { // need a try catch here because if the app is not available on user's device, it will throw an error
            // getLaunchIntentForPackage returns null when that package is not installed, so
            // setFlags then throws and control moves to the catch block.
            Intent launchIntent = requireContext().getPackageManager().getLaunchIntentForPackage("com.paymaya");
            // NEW_TASK launches the external app in its own task instead of on top of this app's
            // back stack.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(launchIntent);
        } catch (Exception e) {
            // The fallback opens the app's store listing with ACTION_VIEW on any failure, because
            // the catch takes every Exception.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.paymaya"));
            startActivity(intent);
        }

    }

    /**
     * Sending funds and cashing in both just open the external app; neither changes this
     * fragment's state.
     */
    @OnClick(R.id.sendFundsBTN)
    void onSendFund() {
        openApp();
    }

    @OnClick(R.id.cashinBTN)
    void onCashin() {
        openApp();
    }

    @OnClick(R.id.paybillBTN)
    void onPaybill() {
        // Requests a payment link; the answer is handled by onResponse(WalletPaymentResponse).
        Wallet.getDefault().paymentAPI(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        walletActivity.setTitle("Wallet");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means responses posted while the
        // fragment is stopped are not delivered here, so its views are not touched then.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe
    public void onResponse(Wallet.WalletBalanceResponse response) {
        SingleTransformer transformer = response.getData(SingleTransformer.class);
        // data is cast to WalletModel on each line. The available balance fills balanceTXT and the
        // current balance fills currentTXT, each as the currency, a space, then amountDisplay:
        // currency PHP with amountDisplay 100.00 gives "PHP 100.00".
        if (transformer.status) {
            balanceTXT.setText(((WalletModel)transformer.data).balance.available.currency + " " + ((WalletModel)transformer.data).balance.available.amountDisplay);
            currentTXT.setText("Current Balance: " + ((WalletModel)transformer.data).balance.current.currency + " " + ((WalletModel)transformer.data).balance.current.amountDisplay);
            contactTXT.setText(((WalletModel)transformer.data).contactNumber);
        } else {
            // When status is false no balance is shown. Instead a dialog opens on a URL built from
            // Url.host plus the connect path string resource, with this fragment as its callback.
            PaymayaWebViewDialog paymayaWebViewDialog = PaymayaWebViewDialog.newInstance(
                "",
                Url.host("https://api.example")+getString(R.string.url_paymaya_connect),
                    this
            );
            paymayaWebViewDialog.show(getChildFragmentManager(), TAG);
        }
    }

    @Subscribe
    public void onResponse(Wallet.WalletPaymentResponse response) {
        BaseTransformer bt = response.getData(BaseTransformer.class);
        // Success is read from response.isSuccess(), while the link comes from the parsed
        // BaseTransformer; on failure only a short toast is shown.
        if (response.isSuccess()) {
            WebViewDialog dialog = WebViewDialog.newInstance("Pay Bills", bt.link);
            dialog.show(getChildFragmentManager(), TAG);
        } else {
            Toast.makeText(getContext(), "Can't load pay bills. Please try again.", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onSuccessDismiss() {

    }
}
