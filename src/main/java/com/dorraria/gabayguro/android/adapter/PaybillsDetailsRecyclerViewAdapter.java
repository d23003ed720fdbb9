/*
 * Shows one row per BillerDetailsModel, with the biller's icon and a form whose sections appear or
 * disappear by the biller's slug, and hands taps on createBTN to a ClickListener the caller sets.
 * onCreateViewHolder inflates adapter_paybills_details; onBindViewHolder runs an if-else chain on
 * the slug, compared without case, to choose which container layouts are visible; onClick reads
 * the tapped item back from the button's tag. Since holders are recycled, each branch sets
 * visibility for nearly every container, and amountLayout is the one container no branch changes,
 * so it keeps whatever the layout file gives it.
 */
package com.dorraria.gabayguro.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.BillerDetailsModel;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;
import com.squareup.picasso.Picasso;

public class PaybillsDetailsRecyclerViewAdapter extends BaseRecylerViewAdapter<PaybillsDetailsRecyclerViewAdapter.ViewHolder, BillerDetailsModel> {
    /**
     * Null until setClickListener is called; while null, createBTN taps reach no listener.
     */
    private ClickListener clickListener;

    public PaybillsDetailsRecyclerViewAdapter(Context context) {
        super(context);
    }

    /**
     * Traced example: slug "SkyCable" matches the cable branch, leaving account number, service,
     * bill date and due date visible, every other container hidden, and amountLayout as inflated.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setItem(getItem(position));
        // The tag is what onClick casts back to BillerDetailsModel, so it must be the same item
        // stored on the holder.
        holder.createBTN.setTag(getItem(position));
        holder.createBTN.setOnClickListener(this);

        // Loads the hdpi Android icon URL into providerIV, scaled by fit and centerCrop to the
        // view's measured size; no placeholder is given.
        Picasso.with(getContext()).load(holder.getItem().iconUrl.android.hdpi).fit().centerCrop().into(holder.providerIV);

        // The first matching branch wins; slugs compare ignoring case, so "cignal" and "Cignal"
        // also land here.
        if(holder.getItem().slug.equalsIgnoreCase("CIGNAL")){
            // CIGNAL is the only branch that shows the first, middle and last name containers; all
            // others hide them.
            holder.firstNameLayout.setVisibility(View.VISIBLE);
            holder.lastNameLayout.setVisibility(View.VISIBLE);
            holder.middleNameLayout.setVisibility(View.VISIBLE);
            holder.accountNumLayout.setVisibility(View.VISIBLE);


            holder.phoneLayout.setVisibility(View.GONE);
            holder.serviceLayout.setVisibility(View.GONE);
            holder.billDateLayout.setVisibility(View.GONE);
            holder.dueDateLayout.setVisibility(View.GONE);
            holder.accountNameLayout.setVisibility(View.GONE);
            holder.telephoneLayout.setVisibility(View.GONE);
            holder.customerNameLayout.setVisibility(View.GONE);
            holder.productLayout.setVisibility(View.GONE);

        }
        else if(holder.getItem().slug.equalsIgnoreCase("DESTINYCABLE") || holder.getItem().slug.equalsIgnoreCase("SKYCABLE") ){
            // DESTINYCABLE and SKYCABLE are the only billers showing the service and bill date
            // containers; this branch also hides serviceRefLayout itself, which the statement
            // after the chain does again.
            holder.firstNameLayout.setVisibility(View.GONE);
            holder.lastNameLayout.setVisibility(View.GONE);
            holder.middleNameLayout.setVisibility(View.GONE);
            holder.accountNumLayout.setVisibility(View.VISIBLE);
            holder.phoneLayout.setVisibility(View.GONE);

            holder.accountNameLayout.setVisibility(View.GONE);
            holder.customerNameLayout.setVisibility(View.GONE);
            holder.telephoneLayout.setVisibility(View.GONE);
            holder.productLayout.setVisibility(View.GONE);
            holder.serviceRefLayout.setVisibility(View.GONE);

            holder.serviceLayout.setVisibility(View.VISIBLE);
            holder.billDateLayout.setVisibility(View.VISIBLE);
            holder.dueDateLayout.setVisibility(View.VISIBLE);

        }
        else if(holder.getItem().slug.equalsIgnoreCase("MERALCO")){
            holder.firstNameLayout.setVisibility(View.GONE);
            holder.lastNameLayout.setVisibility(View.GONE);
            holder.middleNameLayout.setVisibility(View.GONE);
            holder.accountNumLayout.setVisibility(View.VISIBLE);
            holder.phoneLayout.setVisibility(View.GONE);

            holder.productLayout.setVisibility(View.GONE);
            holder.accountNameLayout.setVisibility(View.GONE);
            holder.telephoneLayout.setVisibility(View.GONE);

            holder.serviceLayout.setVisibility(View.GONE);
            holder.billDateLayout.setVisibility(View.GONE);
            holder.dueDateLayout.setVisibility(View.GONE);
            holder.customerNameLayout.setVisibility(View.GONE);
        }
        else if(holder.getItem().slug.equalsIgnoreCase("KLOAD")){

            holder.firstNameLayout.setVisibility(View.GONE);
            holder.lastNameLayout.setVisibility(View.GONE);
            holder.middleNameLayout.setVisibility(View.GONE);
            holder.accountNumLayout.setVisibility(View.VISIBLE);
            holder.phoneLayout.setVisibility(View.GONE);

            holder.serviceLayout.setVisibility(View.GONE);
            holder.billDateLayout.setVisibility(View.GONE);
            holder.dueDateLayout.setVisibility(View.GONE);
            holder.accountNameLayout.setVisibility(View.GONE);
            holder.customerNameLayout.setVisibility(View.GONE);
            holder.telephoneLayout.setVisibility(View.GONE);
            holder.productLayout.setVisibility(View.GONE);

        }
        else if(holder.getItem().slug.equalsIgnoreCase("BAYANTEL")){

            // BAYANTEL is the only branch that shows phoneLayout and customerNameLayout, alongside
            // the account number.
            holder.firstNameLayout.setVisibility(View.GONE);
            holder.lastNameLayout.setVisibility(View.GONE);
            holder.middleNameLayout.setVisibility(View.GONE);
            holder.accountNumLayout.setVisibility(View.VISIBLE);
            holder.phoneLayout.setVisibility(View.VISIBLE);
            holder.customerNameLayout.setVisibility(View.VISIBLE);

            holder.serviceLayout.setVisibility(View.GONE);
            holder.billDateLayout.setVisibility(View.GONE);
            holder.dueDateLayout.setVisibility(View.GONE);

            holder.accountNameLayout.setVisibility(View.GONE);
            holder.telephoneLayout.setVisibility(View.GONE);
            holder.productLayout.setVisibility(View.GONE);
        }
        else if(holder.getItem().slug.equalsIgnoreCase("GLOBE")){

            // GLOBE shows account number, account name and telephone; it matches the SMARTCELLULAR
            // branch except that productLayout stays hidden here.
            holder.firstNameLayout.setVisibility(View.GONE);
            holder.lastNameLayout.setVisibility(View.GONE);
            holder.middleNameLayout.setVisibility(View.GONE);
            holder.accountNumLayout.setVisibility(View.VISIBLE);
            holder.phoneLayout.setVisibility(View.GONE);
            holder.customerNameLayout.setVisibility(View.GONE);

            holder.serviceLayout.setVisibility(View.GONE);
            holder.billDateLayout.setVisibility(View.GONE);
            holder.dueDateLayout.setVisibility(View.GONE);
            holder.productLayout.setVisibility(View.GONE);
            holder.serviceRefLayout.setVisibility(View.GONE);
            holder.accountNameLayout.setVisibility(View.VISIBLE);
            holder.telephoneLayout.setVisibility(View.VISIBLE);


        }
        else if(holder.getItem().slug.equalsIgnoreCase("ULTERA") || holder.getItem().slug.equalsIgnoreCase("SMARTBRO")){

            // ULTERA and SMARTBRO show account number, product, account name, telephone and
            // service reference, the largest set after CIGNAL.
            holder.firstNameLayout.setVisibility(View.GONE);
            holder.lastNameLayout.setVisibility(View.GONE);
            holder.middleNameLayout.setVisibility(View.GONE);
            holder.accountNumLayout.setVisibility(View.VISIBLE);
            holder.phoneLayout.setVisibility(View.GONE);
            holder.customerNameLayout.setVisibility(View.GONE);

            holder.serviceLayout.setVisibility(View.GONE);
            holder.billDateLayout.setVisibility(View.GONE);
            holder.dueDateLayout.setVisibility(View.GONE);
            holder.productLayout.setVisibility(View.VISIBLE);

            holder.accountNameLayout.setVisibility(View.VISIBLE);
            holder.telephoneLayout.setVisibility(View.VISIBLE);
            // This VISIBLE only lasts because the return below skips the hiding statement after
            // the chain; without that return the field would be hidden again before the method
            // ends.
            holder.serviceRefLayout.setVisibility(View.VISIBLE);

            // the service reference field stays visible for these billers
            return;
        }
        else if(holder.getItem().slug.equalsIgnoreCase("SMARTCELLULAR") || holder.getItem().slug.equalsIgnoreCase("SUNCELLULAR")){

            // SMARTCELLULAR and SUNCELLULAR match the ULTERA branch except for serviceRefLayout,
            // which they leave to the statement after the chain to hide.
            holder.firstNameLayout.setVisibility(View.GONE);
            holder.lastNameLayout.setVisibility(View.GONE);
            holder.middleNameLayout.setVisibility(View.GONE);
            holder.accountNumLayout.setVisibility(View.VISIBLE);
            holder.phoneLayout.setVisibility(View.GONE);
            holder.customerNameLayout.setVisibility(View.GONE);

            holder.serviceLayout.setVisibility(View.GONE);
            holder.billDateLayout.setVisibility(View.GONE);
            holder.dueDateLayout.setVisibility(View.GONE);
            holder.productLayout.setVisibility(View.VISIBLE);

            holder.accountNameLayout.setVisibility(View.VISIBLE);
            holder.telephoneLayout.setVisibility(View.VISIBLE);


        }
        else if(holder.getItem().slug.equalsIgnoreCase("LAGUNAWATER")){

            // LAGUNAWATER shows the due date container without the bill date one, unlike the cable
            // branch, which shows both.
            holder.firstNameLayout.setVisibility(View.GONE);
            holder.lastNameLayout.setVisibility(View.GONE);
            holder.middleNameLayout.setVisibility(View.GONE);
            holder.accountNumLayout.setVisibility(View.VISIBLE);
            holder.phoneLayout.setVisibility(View.GONE);
            holder.customerNameLayout.setVisibility(View.GONE);

            holder.serviceLayout.setVisibility(View.GONE);
            holder.billDateLayout.setVisibility(View.GONE);
            holder.dueDateLayout.setVisibility(View.VISIBLE);
            holder.productLayout.setVisibility(View.GONE);
            holder.accountNameLayout.setVisibility(View.GONE);
            holder.telephoneLayout.setVisibility(View.GONE);

        }
        else {

            // MANILAWATER, any biller not listed above, MERALCO and KLOAD end with the same
            // result: of the managed layouts, only the account number is visible.
            holder.firstNameLayout.setVisibility(View.GONE);
            holder.lastNameLayout.setVisibility(View.GONE);
            holder.middleNameLayout.setVisibility(View.GONE);
            holder.accountNumLayout.setVisibility(View.VISIBLE);
            holder.phoneLayout.setVisibility(View.GONE);
            holder.customerNameLayout.setVisibility(View.GONE);

            holder.serviceLayout.setVisibility(View.GONE);
            holder.billDateLayout.setVisibility(View.GONE);
            holder.dueDateLayout.setVisibility(View.GONE);
            holder.productLayout.setVisibility(View.GONE);
            holder.accountNameLayout.setVisibility(View.GONE);
            holder.telephoneLayout.setVisibility(View.GONE);

        }
        // Reached by every branch except ULTERA and SMARTBRO. Branches that never set
        // serviceRefLayout rely on this line to hide it.
        holder.serviceRefLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Whatever the base adapter does with the click runs before the createBTN check below.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.createBTN:
                // A tap is dropped when no listener has been set; otherwise the listener gets the
                // biller stored in the button's tag.
                if (clickListener != null) {
                    clickListener.onItemClick((BillerDetailsModel) v.getTag());
                }
                break;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the adapter_paybills_details layout, whatever viewType is.
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_paybills_details));
    }

    public void setClickListener(ClickListener clickListener) {
        // Replaces any earlier listener; passing null stops createBTN taps from reaching a
        // listener.
        this.clickListener = clickListener;
    }

    /**
     * The View fields are the containers that onBindViewHolder shows or hides per biller; the
     * TextView and EditText fields give direct access to the row's inputs and button.
     */
    public class ViewHolder extends BaseRecylerViewAdapter.ViewHolder {

        @BindView(R.id.providerIV)
        ImageView providerIV;

        @BindView(R.id.firstNameLayout)
        View firstNameLayout;
        @BindView(R.id.lastNameLayout)
        View lastNameLayout;
        @BindView(R.id.middleNameLayout)
        View middleNameLayout;
        @BindView(R.id.accountNumLayout)
        View accountNumLayout;
        @BindView(R.id.amountLayout)
        View amountLayout;
        @BindView(R.id.phoneLayout)
        View phoneLayout;
        @BindView(R.id.serviceLayout)
        View serviceLayout;
        @BindView(R.id.billDateLayout)
        View billDateLayout;
        @BindView(R.id.dueDateLayout)
        View dueDateLayout;
        @BindView(R.id.customerNameLayout)
        View customerNameLayout;
        @BindView(R.id.accountNameLayout)
        View accountNameLayout;
        @BindView(R.id.telephoneLayout)
        View telephoneLayout;
        @BindView(R.id.productLayout)
        View productLayout;
        @BindView(R.id.serviceRefLayout)
        View serviceRefLayout;

        @BindView(R.id.createBTN)
        TextView createBTN;
        @BindView(R.id.billDateTXT)
        TextView billDateTXT;
        @BindView(R.id.dueDateTXT)
        TextView dueDateTXT;

        @BindView(R.id.amountET)
        EditText amountET;
        @BindView(R.id.firstNameET)
        EditText firstNameET;
        @BindView(R.id.lastNameET)
        EditText lastNameET;
        @BindView(R.id.middleNameET)
        EditText middleNameET;
        @BindView(R.id.accountNumET)
        EditText accountNumET;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Returns the item stored by setItem in onBindViewHolder, cast to BillerDetailsModel.
         */
        @Override
        public BillerDetailsModel getItem() {
            return (BillerDetailsModel) super.getItem();
        }
    }

    /**
     * Receives the BillerDetailsModel whose createBTN was tapped, as read from that button's tag.
     */
    public interface ClickListener {

        void onItemClick(BillerDetailsModel item_model);

    }
}
