/*
 * Presents a menu of financial services and routes each button tap. Banking, insurance and wallet
 * taps log a Firebase Analytics event. Banking and insurance then open a fixed external link,
 * while pay bills and wallet ask the host WalletActivity to switch fragments. The remaining button
 * starts a payment request whose answer comes back as a WalletPaymentResponse on EventBus, only
 * between onStart and onStop, and opens the returned link in an in-app web view dialog.
 * onViewReady creates the analytics instance that the logging handlers rely on.
 */
package com.dorraria.gabayguro.android.fragment.wallet;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.WalletActivity;
import com.dorraria.gabayguro.android.dialog.WebViewDialog;
import com.dorraria.gabayguro.server.request.Auth;
import com.dorraria.gabayguro.server.request.Wallet;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FinanceManagementFragment extends BaseFragment {
    public static final String TAG = FinanceManagementFragment.class.getName();

    @BindView(R.id.bayadExpressBTN) View bayadExpressBTN;
    @BindView(R.id.insuranceBTN) View insuranceBTN;


    private WalletActivity walletActivity;

    private FirebaseAnalytics firebaseAnalytics;


    public static FinanceManagementFragment newInstance() {
        return new FinanceManagementFragment();
    }

    @OnClick(R.id.bankingBTN)
    void onBankingBTN(){
        Bundle bundle = new Bundle();
        bundle.putString("Onclick","Success");
        firebaseAnalytics.logEvent("diskarTechClick", bundle);
        openWebPage();
    }

    @OnClick(R.id.bayadExpressBTN)
    void onBayadExpressBTN(){
        // Nothing is shown yet; the outcome is handled when the matching WalletPaymentResponse
        // reaches onResponse.
        Wallet.getDefault().paymentAPI(getContext());
    }

    @OnClick(R.id.insuranceBTN)
    void onInsuranceBTN(){
        Bundle bundle = new Bundle();
        bundle.putString("Onclick","Success");
        firebaseAnalytics.logEvent("diskarTechInsuranceClick", bundle);
        openWebPage();
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_finance_service;
    }

    @OnClick(R.id.paybillsBTN)
    void onPaybillsBTN(){
        walletActivity.openPaybillersFragemnt();
    }

    @Subscribe
    public void onResponse(Auth.LoginResponse response) {
    }


    @Subscribe
    public void onResponse(Wallet.WalletPaymentResponse response) {
        BaseTransformer transformer = response.getData(BaseTransformer.class);

        // On success the dialog loads the link carried in the response body. On failure only a
        // short toast appears.
        if (response.isSuccess()){
            WebViewDialog.newInstance("Pay Bills", transformer.link).show(getChildFragmentManager(), TAG);
        }else{
            Toast.makeText(getContext(),"Can't load pay bills. Please try again.",Toast.LENGTH_SHORT).show();
        }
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
        // Assumes the host is a WalletActivity; the title is set each time the view becomes ready.
        walletActivity = (WalletActivity) getContext();
        walletActivity.setTitle("Financial Services");

        firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
    }

    @OnClick(R.id.walletBTN)
    void onWalletBTN() {
        Bundle bundle = new Bundle();
        bundle.putString("Onclick","Success");
        firebaseAnalytics.logEvent("paymaya_wallet_click", bundle);
        walletActivity.openWalletFragment();
    }

    public void openWebPage(){
        Uri webpage = Uri.parse("https://diskartech.page.link/start");
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);

        try {
            // ActivityNotFoundException is thrown when no installed app can open the link; it is
            // caught and reported with a toast.
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(),"Error",Toast.LENGTH_SHORT).show();
        }
    }

    public void openWebPage(String url) {
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        // Unlike the no-argument version, this checks for a handling app first and silently does
        // nothing when there is none.
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            startActivity(intent);
        }
    }
}
