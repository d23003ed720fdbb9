/*
 * Shows bill-payment categories in a list. onViewReady wires row clicks and requests the
 * categories through Paybills.pay. The reply arrives as a Paybills.PayRespo event on the default
 * EventBus, which this fragment listens to only between onStart and onStop. onResponse replaces
 * categories and builds the adapter from their names in the same order, so a clicked row's
 * position indexes the matching entry.
 */
package com.dorraria.gabayguro.android.fragment.wallet;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.WalletActivity;
import com.dorraria.gabayguro.server.request.PaybillsCategoryModel;
import com.dorraria.gabayguro.server.request.Paybills;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Bill-payment categories. A category opens its billers (PaymayaBillersFragment) by name and slug.
 */
public class PayBillersFragment extends BaseFragment {

    public static final String TAG = PayBillersFragment.class.getName();

    @BindView(R.id.billersLV)
    ListView billersLV;
    @BindView(R.id.placeHolderTXT)
    TextView placeHolderTXT;

    private WalletActivity walletActivity;
    /**
     * Starts empty, and each successful reply replaces it whole rather than adding to it; row
     * positions index into it.
     */
    private List<PaybillsCategoryModel> categories = new ArrayList<>();

    public static PayBillersFragment newInstance() {
        return new PayBillersFragment();
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_pay_billers;
    }

    @Override
    public void onViewReady() {
        walletActivity = (WalletActivity) getContext();
        walletActivity.setTitle("Pay Bills");
        // The lookup by position depends on the adapter mirroring categories in order; for
        // example, a tap on row 2 opens categories.get(2) by its name and slug.
        billersLV.setOnItemClickListener((parent, view, position, id) ->
                walletActivity.openPaymayaBillers(categories.get(position).name, categories.get(position).slug));
        Paybills.getDefault().pay(getContext());
    }

    @Subscribe
    public void onResponse(Paybills.PayRespo response) {
        CollectionTransformer<PaybillsCategoryModel> transformer = response.getData(CollectionTransformer.class);
        if (transformer.status) {
            categories = transformer.data;
            List<String> names = new ArrayList<>();
            for (PaybillsCategoryModel category : categories) names.add(category.name);
            billersLV.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
            // The placeholder shows only when the reply holds no categories; an empty data list
            // gives an empty list view with the placeholder visible.
            placeHolderTXT.setVisibility(names.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            // On failure the previous categories and adapter stay as they were, and only the
            // server's message is shown.
            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.FAILED);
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
}
