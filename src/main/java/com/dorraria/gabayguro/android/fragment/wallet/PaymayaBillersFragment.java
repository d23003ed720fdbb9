/*
 * Lists the billers of one category. newInstance stores the title and slug in the fragment
 * arguments. onViewReady reads them back, sets the title, wires row clicks and requests that
 * slug's billers through Paybills.paybillsBillers. The reply arrives as a
 * Paybills.PayMayaBillersResponse event on the default EventBus, received only between onStart and
 * onStop, and onResponse rebuilds the list from it.
 */
package com.dorraria.gabayguro.android.fragment.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.WalletActivity;
import com.dorraria.gabayguro.data.model.api.BillersModel;
import com.dorraria.gabayguro.server.request.Paybills;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Billers of one category (title, slug). A biller opens its payment form, which takes the biller
 * slug first and the title second.
 */
public class PaymayaBillersFragment extends BaseFragment {

    public static final String TAG = PaymayaBillersFragment.class.getName();

    @BindView(R.id.billersLV)
    ListView billersLV;
    @BindView(R.id.placeHolderTXT)
    TextView placeHolderTXT;

    private WalletActivity walletActivity;
    private List<BillersModel> billers = new ArrayList<>();
    private String title;
    private String slug;

    public static PaymayaBillersFragment newInstance(String title, String slug) {
        PaymayaBillersFragment fragment = new PaymayaBillersFragment();
        // These fields do not survive the system re-creating the fragment, but the arguments
        // Bundle below does; that is why onViewReady reads from the arguments.
        fragment.title = title;
        fragment.slug = slug;
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("slug", slug);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_pay_billers;
    }

    @Override
    public void onViewReady() {
        walletActivity = (WalletActivity) getContext();
        // getArguments is set only by newInstance, so the fragment must be created through it to
        // get here without a NullPointerException.
        title = getArguments().getString("title");
        slug = getArguments().getString("slug");
        walletActivity.setTitle(title);
        billersLV.setOnItemClickListener((parent, view, position, id) ->
                walletActivity.openPaybillsFragemnt(billers.get(position).slug, billers.get(position).name));
        Paybills.getDefault().paybillsBillers(getContext(), slug);
    }

    @Subscribe
    public void onResponse(Paybills.PayMayaBillersResponse response) {
        CollectionTransformer<BillersModel> transformer = response.getData(CollectionTransformer.class);
        if (transformer.status) {
            billers = transformer.data;
            List<String> names = new ArrayList<>();
            for (BillersModel biller : billers) names.add(biller.name);
            billersLV.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
            // An empty reply gives an empty list with the placeholder visible.
            placeHolderTXT.setVisibility(names.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            // A failed reply keeps the earlier billers and adapter and only shows the server's
            // message.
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
