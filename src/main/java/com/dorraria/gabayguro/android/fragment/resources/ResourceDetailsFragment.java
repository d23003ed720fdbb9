/*
 * Shows one resource's details and lets the user redeem it for points. newInstance stores the id
 * in the arguments, and onViewReady reads it back and sends the details request. The answer
 * arrives over EventBus in the DetailsResponse handler, which fills the title, text, image and
 * button label. Tapping the redeem button sends a redeem request, and its RedeemResponse handler
 * shows a toast and, on success, moves the host activity to the redeemed list. Responses reach
 * this fragment only between onStart and onStop, while it is registered on the bus.
 */
package com.dorraria.gabayguro.android.fragment.resources;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.ResourcesActivity;
import com.dorraria.gabayguro.data.model.api.ResourcesModel;
import com.dorraria.gabayguro.server.request.Resources;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ResourceDetailsFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.articleIV)
    ImageView articleIV;

    @BindView(R.id.articleTitleTXT)
    TextView articleTitleTXT;

    @BindView(R.id.articleDetails)
    TextView articleDetails;

    @BindView(R.id.redeemBTN)
    TextView redeemBTN;

    private int id;

    private ResourcesActivity resourcesActivity;

    public static final String TAG = ResourceDetailsFragment.class.getName();

    /**
     * The id goes into a field and into arguments, so it survives recreation. The details request
     * and the redeem request both read it.
     */
    public static ResourceDetailsFragment newInstance(int id) {
        ResourceDetailsFragment detailsFragment = new ResourceDetailsFragment();
        detailsFragment.id = id;
        Bundle args = new Bundle();
        args.putInt("id", id);
        detailsFragment.setArguments(args);
        return detailsFragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {}
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_resource_details;
    }

    /**
     * Uses the id held in the field, which onViewReady refreshes from the arguments, so the redeem
     * targets the resource whose details are shown.
     */
    @OnClick(R.id.redeemBTN)
    void onRedeem() {
        Resources.getDefault().redeem(getContext(), id);
    }

    /**
     * On success the views are filled from the ResourcesModel payload, and on failure the server
     * message is shown instead. For example, a priceDisplay of 150 labels the button "REDEEM (150
     * points)". Picasso shows the primary color while the thumbnail loads and if loading fails.
     */
    @Subscribe
    public void onResponse(Resources.DetailsResponse response) {
        SingleTransformer singleTransformer = response.getData(SingleTransformer.class);
        if (singleTransformer.status) {
            this.articleTitleTXT.setText(((ResourcesModel) singleTransformer.data).productName);
            this.articleDetails.setText(((ResourcesModel) singleTransformer.data).content);
            Picasso.with(getContext()).load(((ResourcesModel) singleTransformer.data).thumbnail.fullPath).placeholder(R.color.colorPrimary)
                    .error(R.color.colorPrimary).into(this.articleIV);
            this.redeemBTN.setText("REDEEM (" + ((ResourcesModel) singleTransformer.data).priceDisplay + " points)");
        } else {
            Toast.makeText(getContext(), singleTransformer.msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On success the host is switched to its redeemed mode with a zero id and an empty code. On
     * failure the user stays on this screen and sees the message.
     */
    @Subscribe
    public void onResponse(Resources.RedeemResponse response) {
        BaseTransformer baseTransformer = response.getData(BaseTransformer.class);
        if (baseTransformer.status) {
            ToastMessage.show(getContext(), baseTransformer.msg, ToastMessage.Status.SUCCESS);
            resourcesActivity.startResourcesActivity("redeemed", 0, "");
        } else {
            ToastMessage.show(getContext(), baseTransformer.msg, ToastMessage.Status.FAILED);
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

    /**
     * The host must be a ResourcesActivity, or the cast throws. Reading the id from the arguments
     * covers a fragment the system has recreated, where the field assignment made in newInstance
     * is lost.
     */
    @Override
    public void onViewReady() {
        this.resourcesActivity = (ResourcesActivity) getContext();
        this.resourcesActivity.setTitle("Details");
        this.id = getArguments().getInt("id");
        Resources.getDefault().details(getContext(), this.id);
    }

}
