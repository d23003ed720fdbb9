package com.dorraria.gabayguro.android.fragment.wallet;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.adapter.PaybillsDetailsRecyclerViewAdapter;
import com.dorraria.gabayguro.android.dialog.CalendarDialog;
import com.dorraria.gabayguro.android.dialog.CalendarDialog2;
import com.dorraria.gabayguro.android.dialog.CalendarDialog3;
import com.dorraria.gabayguro.android.dialog.CalendarDialog4;
import com.dorraria.gabayguro.android.dialog.CalendarDialog5;
import com.dorraria.gabayguro.android.dialog.CalendarDialog6;
import com.dorraria.gabayguro.android.dialog.CalendarDialog7;
import com.dorraria.gabayguro.data.model.api.BillerDetailsModel;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;

/**
 * The fragment is the listener for its own clicks, spinner selections, adapter row clicks and
 * seven calendar dialogs. Three of those listener types share the simple name
 * DateTimePickerListener and differ only by their outer class, so every reference to them must
 * stay qualified as it is here.
 */
public class PaybillsFragment extends BaseFragment implements
        View.OnClickListener,
        CalendarDialog.DateTimePickerListener,
        CalendarDialog2.DateTimePickerListener2,
        CalendarDialog3.DateTimePickerListener3,
        CalendarDialog4.DateTimePickerListener4,
        CalendarDialog5.DateTimePickerListener5,
        CalendarDialog6.DateTimePickerListener,
        CalendarDialog7.DateTimePickerListener,
        PaybillsDetailsRecyclerViewAdapter.ClickListener,
        AdapterView.OnItemSelectedListener {

    @BindView(R.id.accountNameET)
    EditText accountNameET;
    @BindView(R.id.accountNameLayout)
    View accountNameLayout;
    @BindView(R.id.accountNameTXT)
    TextView accountNameTXT;
    @BindView(R.id.accountNumLayout)
    View accountNumLayout;
    @BindView(R.id.adamCourseLayout)
    View adamCourseLayout;
    @BindView(R.id.adamLayout)
    View adamLayout;
    @BindView(R.id.addressLayout)
    View addressLayout;
    @BindView(R.id.albayLayout)
    View albayLayout;
    @BindView(R.id.apecBranchLayout)
    View apecBranchLayout;
    @BindView(R.id.apecPayLayout)
    View apecPayLayout;
    @BindView(R.id.applicableMonthsLayout)
    View applicableMonthsLayout;
    @BindView(R.id.arrearLayout)
    View arrearLayout;
    @BindView(R.id.asianCourseLayout)
    View asianCourseLayout;
    @BindView(R.id.asianSemLayout)
    View asianSemLayout;
    @BindView(R.id.asianVisionLayout)
    View asianVisionLayout;
    @BindView(R.id.assocLayout)
    View assocLayout;
    @BindView(R.id.atmRefLayout)
    View atmRefLayout;
    @BindView(R.id.bankLayout)
    View bankLayout;
    @BindView(R.id.billAmountET)
    EditText billAmountET;
    @BindView(R.id.billAmountLayout)
    View billAmountLayout;
    @BindView(R.id.billDateLayout)
    View billDateLayout;
    @BindView(R.id.billDateTXT)
    TextView billDateTXT;
    @BindView(R.id.billNumberLayout)
    View billNumberLayout;
    /**
     * This name uses a lowercase "a", unlike billAmountET and billAmountLayout. References must
     * match the field exactly as declared.
     */
    @BindView(R.id.billamountTXT)
    TextView billamountTXT;
    @BindView(R.id.billingNumLayout)
    View billingNumLayout;
    @BindView(R.id.billingPremLayout)
    View billingPremLayout;
    @BindView(R.id.birFormSeriesLayout)
    View birFormSeriesLayout;
    @BindView(R.id.birFormTypeLayout)
    View birFormTypeLayout;
    @BindView(R.id.birRDOLayout)
    View birRDOLayout;
    @BindView(R.id.birTaxLayout)
    View birTaxLayout;
    @BindView(R.id.bookLayout)
    View bookLayout;
    @BindView(R.id.borrowLayout)
    View borrowLayout;
    @BindView(R.id.branchCodeLayout)
    View branchCodeLayout;
    @BindView(R.id.branchLayout)
    View branchLayout;
    @BindView(R.id.cagayanPayForLayout)
    View cagayanPayForLayout;
    @BindView(R.id.campusLayout)
    View campusLayout;
    @BindView(R.id.cebuPrevLayout)
    View cebuPrevLayout;
    @BindView(R.id.cityLayout)
    View cityLayout;
    @BindView(R.id.clearanceLayout)
    View clearanceLayout;
    @BindView(R.id.companyNameLayout)
    View companyNameLayout;
    @BindView(R.id.consumerIDLayout)
    View consumerIDLayout;
    @BindView(R.id.consumerNameET)
    EditText consumerNameET;
    @BindView(R.id.consumerNameLayout)
    View consumerNameLayout;
    @BindView(R.id.consumerNameTXT)
    TextView consumerNameTXT;
    @BindView(R.id.contactNumET)
    EditText contactNumET;
    @BindView(R.id.contactNumTXT)
    TextView contactNumTXT;
    @BindView(R.id.contactNumberLayout)
    View contactNumberLayout;
    @BindView(R.id.controlLayout)
    View controlLayout;
    @BindView(R.id.customerNameLayout)
    View customerNameLayout;
    @BindView(R.id.customerNameTXT)
    TextView customerNameTXT;
    @BindView(R.id.departureLayout)
    View departureLayout;
    @BindView(R.id.discDateLayout)
    View discDateLayout;
    @BindView(R.id.dueDateLayout)
    View dueDateLayout;
    @BindView(R.id.dueDateTXT)
    TextView dueDateTXT;
    @BindView(R.id.emailLayout)
    View emailLayout;
    @BindView(R.id.eplanLayout)
    View eplanLayout;
    @BindView(R.id.expireLayout)
    View expireLayout;
    @BindView(R.id.expireTXT)
    TextView expireTXT;
    @BindView(R.id.firstNameLayout)
    View firstNameLayout;
    @BindView(R.id.insurancePaymentLayout)
    View insurancePaymentLayout;
    @BindView(R.id.invoiceET)
    EditText invoiceET;
    @BindView(R.id.invoiceLayout)
    View invoiceLayout;
    @BindView(R.id.invoiceTXT)
    TextView invoiceTXT;
    @BindView(R.id.lastNameLayout)
    View lastNameLayout;
    @BindView(R.id.lifesubLayout)
    View lifesubLayout;
    @BindView(R.id.loanaccountNumLayout)
    View loanaccountNumLayout;

    /**
     * Sets up the form for one biller: it loads the biller's icon, then shows the rows that
     * biller's slug calls for. data, data.slug and the iconUrl chain must not be null, because a
     * null slug throws at the first equalsIgnoreCase. Matching ignores case but compares whole
     * strings, so "cebupac" matches CEBUPAC, while MARINA and MARINABC, or UNICEF and
     * UNICEF_DONATE, stay separate. Only the first branch that matches runs. This method only ever
     * switches rows to VISIBLE and only ever replaces captions and hints; it never restores them.
     * The hidden starting state must therefore come from the layout. If this method runs twice on
     * the same view, the first biller's rows and captions stay in place next to the second
     * biller's.
     */
    private void setData(BillerDetailsModel data) {
        // This needs an attached fragment, because getContext() returns null outside attach. The
        // xxxhdpi asset is requested whatever the screen density. Glide loads it asynchronously,
        // so the rows below become visible before the icon appears.
        Glide.with(getContext()).load(data.iconUrl.android.xxxhdpi).into(providerIV);

        // Each biller slug shows its own set of input rows and labels; unknown slugs show none.
        if (data.slug.equalsIgnoreCase("CEBUPAC")) {
            // The order of the setVisibility calls inside a branch has no effect on the screen.
            // Each row's position is fixed by the layout, and these calls only reveal rows.
            payorLayout.setVisibility(View.VISIBLE);
            departureLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PAL")) {
            lastNameLayout.setVisibility(View.VISIBLE);
            firstNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("VIACOM") ||
                data.slug.equalsIgnoreCase("BICORE") ||
                data.slug.equalsIgnoreCase("BINANGONAN_CABLE") ||
                data.slug.equalsIgnoreCase("BROADBAND_EVERYWHERE")) {
            // These four slugs share one form. A slug added to this condition gets exactly these
            // two rows and nothing else.
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CLNK1BC")) {
            accountNumLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
            contactNumberLayout.setVisibility(View.VISIBLE);
            // CLNK1BC gets the same rows as CABLELINK below plus the service type row.
            serviceTypeLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CABLELINK")) {
            accountNumLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
            contactNumberLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CIGNAL")) {
            firstNameLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.VISIBLE);
            middleNameLayout.setVisibility(View.VISIBLE);
            // Only the caption changes here. middleNameET keeps its layout hint, unlike EQUICOM
            // and ILECO1, which also set the hint.
            middlenameTXT.setText("Middle Initial");
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CNVRG")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("DASCABC")) {
            firstNameLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("DCTV")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            billDateLayout.setVisibility(View.VISIBLE);
            // The bill-date row is reused under the caption "Bill Month". Its views are the same
            // ones BANKARD shows with the default caption, so the caption is the only difference
            // between the two.
            billDateTXT.setText("Bill Month");
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("DESTINYCABLE")) {
            accountNumLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("EAGLE_VISION_INC") ||
                data.slug.equalsIgnoreCase("EXCEL_CABLE") ||
                data.slug.equalsIgnoreCase("FIL_PRODUCTS")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("GALAXY_CABLE")) {
            accountNumLayout.setVisibility(View.VISIBLE);
            contactNumberLayout.setVisibility(View.VISIBLE);
            // The caption and the hint get the same text, so the empty field and its label read
            // alike.
            contactNumTXT.setText("11 Digit Mobile Number");
            contactNumET.setHint("11 Digit Mobile Number");
        } else if (data.slug.equalsIgnoreCase("GENTRIAS_CABLE")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("INTEGRANET_NETWORK_SERVICES")) {
            customerNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("KABAYAN_CABLE")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("LEISUREBC") ||
                data.slug.equalsIgnoreCase("METCBLEBC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
            // LEISUREBC and METCBLEBC add the ATM reference row to the plain name and number pair
            // used by the cable slugs above.
            atmRefLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("ASIANVISION")) {
            asianVisionLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("NORTHSCBC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
            atmRefLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("NOW_CORP") ||
                data.slug.equalsIgnoreCase("PARASAT") ||
                data.slug.equalsIgnoreCase("PCCURDANETA")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PLANETCBBC") ||
                data.slug.equalsIgnoreCase("PLUSCBLBC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
            atmRefLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("RYLCBLCBC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("SKYAF")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
            // SKYAF adds due date and its own row to the name and number pair. SKYCABLE, tested
            // next, is a separate match with a different form.
            skyAFLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("SKYCABLE")) {
            accountNumLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("SKYLINE_CATV")) {
            accountNumLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("TAGAYTAY_BROADBAND_AND_CATV")) {
            customerNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("TREND_CABLE")) {
            accountNumLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("VERDANTBC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
            atmRefLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("AUB_CREDITCARDS")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("BPI")) {
            consumerNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("EQUICOM")) {
            lastNameLayout.setVisibility(View.VISIBLE);
            firstNameLayout.setVisibility(View.VISIBLE);
            middleNameLayout.setVisibility(View.VISIBLE);
            middlenameTXT.setText("Middle Initial");
            // Unlike CIGNAL, this branch sets both the caption and the hint of the middle-name
            // input.
            middleNameET.setHint("Middle Initial");
            contactNumberLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("MBCCCBC")) {
            consumerNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("BANKARD")) {
            // BANKARD shows the bill-date row without relabelling it, so it keeps the layout
            // caption unless an earlier call in the same view changed it.
            billDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("ROBINSONSBANK_CREDITCARD")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("UNBNKBC")) {
            consumerNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
            unionbankLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("BICC_DONATE") ||
                data.slug.equalsIgnoreCase("CRP_DONATE") ||
                data.slug.equalsIgnoreCase("CATW_DONATE") ||
                data.slug.equalsIgnoreCase("EAGLE_DONATE") ||
                data.slug.equalsIgnoreCase("GK_DONATE") ||
                data.slug.equalsIgnoreCase("GKNMC_DONATE") ||
                data.slug.equalsIgnoreCase("GMA_DONATE") ||
                data.slug.equalsIgnoreCase("GOODN_DONATE") ||
                data.slug.equalsIgnoreCase("GRAMEEN_DONATE") ||
                data.slug.equalsIgnoreCase("HBPH_DONATE") ||
                data.slug.equalsIgnoreCase("INQUIRE_DONATE") ||
                data.slug.equalsIgnoreCase("JCI_DONATE") ||
                data.slug.equalsIgnoreCase("JOLLI_DONATE") ||
                data.slug.equalsIgnoreCase("METROP_DONATE") ||
                data.slug.equalsIgnoreCase("NGBUF_DONATE") ||
                data.slug.equalsIgnoreCase("OXFAM_DONATE") ||
                data.slug.equalsIgnoreCase("PBSP_DONATE") ||
                data.slug.equalsIgnoreCase("PDRF_DONATE") ||
                data.slug.equalsIgnoreCase("PSTART_DONATE") ||
                data.slug.equalsIgnoreCase("REDCROSS_DONATE") ||
                data.slug.equalsIgnoreCase("ROCKED_DONATE") ||
                data.slug.equalsIgnoreCase("SAVETC_DONATE") ||
                data.slug.equalsIgnoreCase("SEAOIL_DONATE") ||
                data.slug.equalsIgnoreCase("SMEP_DONATE") ||
                data.slug.equalsIgnoreCase("SOSCV_DONATE") ||
                data.slug.equalsIgnoreCase("UNICEF_DONATE") ||
                data.slug.equalsIgnoreCase("UTPF_DONATE") ||
                data.slug.equalsIgnoreCase("UPASAA_DONATE") ||
                data.slug.equalsIgnoreCase("WV_DONATE") ||
                data.slug.equalsIgnoreCase("YESPNY_DONATE") ||
                data.slug.equalsIgnoreCase("NETASIA_DONATE")) {
            // Each donation slug in this condition shows only the account-number row.
            // ABSCBN_DONATE is tested in its own branch further down and ends up with the same
            // single row.
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("UNICEF")) {
            // UNICEF is matched as a whole string, apart from UNICEF_DONATE above. It adds
            // address, zip code, sex, city, contact, name and control rows to the account number.
            accountNumLayout.setVisibility(View.VISIBLE);
            addressLayout.setVisibility(View.VISIBLE);
            zipCodeLayout.setVisibility(View.VISIBLE);
            sexLayout.setVisibility(View.VISIBLE);
            cityLayout.setVisibility(View.VISIBLE);
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
            controlLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("VICTORYC")) {
            accountNumLayout.setVisibility(View.VISIBLE);
            victoryLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("WORLDVISION")) {
            accountNumLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("APEC1BC")) {
            albayLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
            invoiceLayout.setVisibility(View.VISIBLE);
            billAmountLayout.setVisibility(View.VISIBLE);
            billDateLayout.setVisibility(View.VISIBLE);
            // For APEC1BC both date rows are relabelled. The bill-date row becomes "Delivery Date"
            // and the due-date row becomes "Bill Month and Bill Year".
            billDateTXT.setText("Delivery Date");
            dueDateLayout.setVisibility(View.VISIBLE);
            dueDateTXT.setText("Bill Month and Bill Year");
        } else if (data.slug.equalsIgnoreCase("ANGELESEBC")) {
            dueDateLayout.setVisibility(View.VISIBLE);
            customerNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("ANTECBC")) {
            billDateLayout.setVisibility(View.VISIBLE);
            billDateTXT.setText("Bill Month");
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("BATELEC1")) {
            billDateLayout.setVisibility(View.VISIBLE);
            billDateTXT.setText("Bill Month");
            dueDateLayout.setVisibility(View.VISIBLE);
            consumerNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("BC_BTCO2")) {
            billDateLayout.setVisibility(View.VISIBLE);
            billDateTXT.setText("Bill Month");
            accountNameLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
            bookLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("BENECO")) {
            firstNameLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CAGAYANEPBC")) {
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
            // CAGAYANEPBC and CGYNCOOP, tested next, are separate matches with different rows.
            cagayanPayForLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CGYNCOOP")) {
            contactNumberLayout.setVisibility(View.VISIBLE);
            billDateLayout.setVisibility(View.VISIBLE);
            // The bill-date row takes the caption "Billing Period" for this slug only, out of the
            // branches here that relabel it.
            billDateTXT.setText("Billing Period");
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CANORECO")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CAMARSWDBC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
            periodLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CASURECO1")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CEBECO2BC")) {
            customerNameLayout.setVisibility(View.VISIBLE);
            // The customer-name caption is shortened to "Name". ILECO2 and MMDA do the same, and
            // the hint is left as the layout sets it.
            customerNameTXT.setText("Name");
            billDateLayout.setVisibility(View.VISIBLE);
            billDateTXT.setText("Bill Month");
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CEBECO3")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CLPC")) {
            firstNameLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("DAGECBC")) {
            contactNumberLayout.setVisibility(View.VISIBLE);
            consumerNameLayout.setVisibility(View.VISIBLE);
            // Both the hint and the caption of the consumer-name input become "Name". PNRLIBC
            // further down changes only the caption.
            consumerNameET.setHint("Name");
            consumerNameTXT.setText("Name");
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("DASURECO")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("DVOLT")) {
            lastNameLayout.setVisibility(View.VISIBLE);
            firstNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("EDM")) {
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("FLECOBC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            billAmountLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
            reconnectionLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("BC_INEC1")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            // Both the hint and the caption of the account-name input become "Name". COLLECTIUS
            // changes only the caption.
            accountNameET.setHint("Name");
            accountNameTXT.setText("Name");
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("ISECO")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("ILECO1")) {
            consumerIDLayout.setVisibility(View.VISIBLE);
            firstNameLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.VISIBLE);
            middleNameLayout.setVisibility(View.VISIBLE);
            // The caption is the short "MI" while the hint spells out "Middle Initial", so the two
            // read differently on screen.
            middlenameTXT.setText("MI");
            middleNameET.setHint("Middle Initial");
            dueDateLayout.setVisibility(View.VISIBLE);
            billNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("ILECO2")) {
            dueDateLayout.setVisibility(View.VISIBLE);
            customerNameLayout.setVisibility(View.VISIBLE);
            customerNameTXT.setText("Name");
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("ISLC1BC")) {
            dueDateLayout.setVisibility(View.VISIBLE);
            consumerNameLayout.setVisibility(View.VISIBLE);
            billDateLayout.setVisibility(View.VISIBLE);
            billDateTXT.setText("Bill Month");
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("ISCL2BC")) {
            billDateLayout.setVisibility(View.VISIBLE);
            billDateTXT.setText("Bill Month");
            dueDateLayout.setVisibility(View.VISIBLE);
            consumerNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("LUELCBC")) {
            billNumberLayout.setVisibility(View.VISIBLE);
            billDateLayout.setVisibility(View.VISIBLE);
            billDateTXT.setText("Bill Month");
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("LEYECO2")) {
            billDateLayout.setVisibility(View.VISIBLE);
            billDateTXT.setText("Bill Month");
            firstNameLayout.setVisibility(View.VISIBLE);
            contactNumberLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("LIMA_ENERZONE")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("MCECOBC")) {
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("MACTANENBC")) {
            lastNameLayout.setVisibility(View.VISIBLE);
            firstNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("MARECBC")) {
            billDateLayout.setVisibility(View.VISIBLE);
            billDateTXT.setText("Bill Month");
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
            billAmountLayout.setVisibility(View.VISIBLE);
            // The bill-amount input keeps its views but shows "Total Payable Amount" as both hint
            // and caption. Its caption view is billamountTXT.
            billAmountET.setHint("Total Payable Amount");
            billamountTXT.setText("Total Payable Amount");
            accountNumLayout.setVisibility(View.VISIBLE);
            surchargeLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("MERALCO") ||
                data.slug.equalsIgnoreCase("KLOAD")) {
            // MERALCO and KLOAD share this branch and show only the account number.
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("MORESCO1") ||
                data.slug.equalsIgnoreCase("NEECO2_AREA2") ||
                data.slug.equalsIgnoreCase("NEECO1")) {
            accountNumLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("NVLCOBC")) {
            accountNumLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PLECOBC")) {
            lastNameLayout.setVisibility(View.VISIBLE);
            firstNameLayout.setVisibility(View.VISIBLE);
            middleNameLayout.setVisibility(View.VISIBLE);
            middlenameTXT.setText("Middle Initial");
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
            meterLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PELCO1")) {
            accountNumLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PELC2BC")) {
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PELCO3") ||
                data.slug.equalsIgnoreCase("PRESCO")) {
            accountNumLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PANGASINAN1")) {
            meterLayout.setVisibility(View.VISIBLE);
            expireLayout.setVisibility(View.VISIBLE);
            firstNameLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.VISIBLE);
            middleNameLayout.setVisibility(View.VISIBLE);
            middlenameTXT.setText("Middle Initial");
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PANGASINAN3")) {
            billAmountLayout.setVisibility(View.VISIBLE);
            // PANGASINAN3 shows the bill-date row with the caption from the layout.
            shareCapitalLayout.setVisibility(View.VISIBLE);
            firstNameLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.VISIBLE);
            middleNameLayout.setVisibility(View.VISIBLE);
            middlenameTXT.setText("Middle Initial");
            dueDateLayout.setVisibility(View.VISIBLE);
            billDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PNLCOBC")) {
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("QUEZELCO1") ||
                data.slug.equalsIgnoreCase("QUEZELCO2")) {
            accountNumLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("SFELAPCO")) {
            customerNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("SJEC1BC")) {
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
            billDateLayout.setVisibility(View.VISIBLE);
            billDateTXT.setText("Bill Month");
            accountNameLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("SORSOGNBC")) {
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("SEZ")) {
            firstNameLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("SURSECO1")) {
            accountNumLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("VECO")) {
            firstNameLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("ZAMECO1") ||
                data.slug.equalsIgnoreCase("ZAMECO2")) {
            accountNumLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("BIR")) {
            branchCodeLayout.setVisibility(View.VISIBLE);
            birFormTypeLayout.setVisibility(View.VISIBLE);
            birFormSeriesLayout.setVisibility(View.VISIBLE);
            birRDOLayout.setVisibility(View.VISIBLE);
            birTaxLayout.setVisibility(View.VISIBLE);
            expireLayout.setVisibility(View.VISIBLE);
            // The expire row is captioned "Return Period" for BIR. PANGASINAN1 shows the same row
            // without relabelling it.
            expireTXT.setText("Return Period");
            emailLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("MPAYDFA")) {
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("DTIGOV")) {
            firstNameLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.VISIBLE);
            companyNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("MNLCLGUBC") ||
                data.slug.equalsIgnoreCase("MARINABC")) {
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("MARINA")) {
            // MARINA is a whole-string match separate from MARINABC above. MARINABC also shows the
            // contact number; this branch does not.
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("MMDA")) {
            clearanceLayout.setVisibility(View.VISIBLE);
            violationLayout.setVisibility(View.VISIBLE);
            violationCodeLayout.setVisibility(View.VISIBLE);
            customerNameLayout.setVisibility(View.VISIBLE);
            customerNameTXT.setText("Name");
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("MPAYNBI")) {
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("NHMFC")) {
            paymentEntryLayout.setVisibility(View.VISIBLE);
            borrowLayout.setVisibility(View.VISIBLE);
            payorLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("NSO")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PAGIBIGSTL") ||
                data.slug.equalsIgnoreCase("PIBIGFOFWCL")) {
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PIBIGFOFWHL")) {
            paymentOptionLayout.setVisibility(View.VISIBLE);
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PIBIGFOFWMC")) {
            periodLayout.setVisibility(View.VISIBLE);
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PIBIGFOFWST") ||
                data.slug.equalsIgnoreCase("PAGIBIGHL")) {
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PAGIBIGMC")) {
            accountNumLayout.setVisibility(View.VISIBLE);
            billDateLayout.setVisibility(View.VISIBLE);
            // "Period From" and "Period To" reuse the bill-date and due-date rows. The first row
            // holds the start of the range and the second holds the end.
            billDateTXT.setText("Period From");
            dueDateLayout.setVisibility(View.VISIBLE);
            dueDateTXT.setText("Period To");
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PIBIGMP2")) {
            contactNumberLayout.setVisibility(View.VISIBLE);
            // PIBIGMP2 and PAGIBIGMP2 below are different slugs. Only PAGIBIGMP2 adds the period
            // row.
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PAGIBIGMP2")) {
            periodLayout.setVisibility(View.VISIBLE);
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PSA")) {
            payorLayout.setVisibility(View.VISIBLE);
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("POEA")) {
            lastNameLayout.setVisibility(View.VISIBLE);
            firstNameLayout.setVisibility(View.VISIBLE);
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("SSSCBC")) {
            dueDateLayout.setVisibility(View.VISIBLE);
            // The due-date row is captioned "Birth Date" here. INSTASUBC does the same and the
            // hint is not changed.
            dueDateTXT.setText("Birth Date");
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("SSSRELEBC")) {
            companyNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("SSSRELIBC")) {
            // SSSRELIBC is the branch that shows loanaccountNumLayout; the other SSS slugs above
            // show different rows.
            loanaccountNumLayout.setVisibility(View.VISIBLE);
            firstNameLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.VISIBLE);
            middleNameLayout.setVisibility(View.VISIBLE);
            middlenameTXT.setText("Middle Initial");
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("TIEZABC")) {
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("FRTNC")) {
            soaNumberLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.VISIBLE);
            firstNameLayout.setVisibility(View.VISIBLE);
            middleNameLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("LIFEMEDINCMEMBERBC")) {
            subtypeLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("LIFEMEDINCSERVICESBC")) {
            lifesubLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("MAXICARE")) {
            lastNameLayout.setVisibility(View.VISIBLE);
            firstNameLayout.setVisibility(View.VISIBLE);
            middleNameLayout.setVisibility(View.VISIBLE);
            middlenameTXT.setText("Middle Initial");
            telephoneLayout.setVisibility(View.VISIBLE);
            // MAXICARE and SUNCELLULAR relabel the telephone row. Other slugs that show it keep
            // the layout caption.
            telephoneTXT.setText("Telephone Number");
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("APNBL")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            invoiceLayout.setVisibility(View.VISIBLE);
            // Both the hint and the caption of the invoice input become "Bill Invoice Number".
            // APEC1BC and NORWATER show the same row without relabelling it.
            invoiceET.setHint("Bill Invoice Number");
            invoiceTXT.setText("Bill Invoice Number");
            insurancePaymentLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("ASIANLFBC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("AXA")) {
            accountNumLayout.setVisibility(View.VISIBLE);
            // AXA shows the bill-date row with the caption from the layout.
            billDateLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("BPIMSBC")) {
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CARITAS") ||
                data.slug.equalsIgnoreCase("CARITASHEALTH")) {
            lastNameLayout.setVisibility(View.VISIBLE);
            firstNameLayout.setVisibility(View.VISIBLE);
            middleNameLayout.setVisibility(View.VISIBLE);
            middlenameTXT.setText("Middle Initial");
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CONNEXT_MARKETING")) {
            accountNumLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("GREPALIFE")) {
            billingPremLayout.setVisibility(View.VISIBLE);
            billingNumLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
            customerNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("INSTASUBC")) {
            lastNameLayout.setVisibility(View.VISIBLE);
            firstNameLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
            dueDateTXT.setText("Birth Date");
            contactNumberLayout.setVisibility(View.VISIBLE);
            // Only the caption changes to "Mobile No."; the hint of contactNumET stays as the
            // layout or an earlier call left it.
            contactNumTXT.setText("Mobile No.");
            addressLayout.setVisibility(View.VISIBLE);
            policyNumLayout.setVisibility(View.VISIBLE);
            applicableMonthsLayout.setVisibility(View.VISIBLE);
            medreimLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("MPIONERBC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("MANULIFE")) {
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("MANULIFECHINA")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("MANUPLAN") ||
                data.slug.equalsIgnoreCase("SONYLIFE") ||
                data.slug.equalsIgnoreCase("PHILAM")) {
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PRUDENTIAL")) {
            lastNameLayout.setVisibility(View.VISIBLE);
            firstNameLayout.setVisibility(View.VISIBLE);
            middleNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PIONISCBC") ||
                data.slug.equalsIgnoreCase("PIONIICBC")) {
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PNRLIBC")) {
            consumerNameLayout.setVisibility(View.VISIBLE);
            // Only the caption changes to "Name"; consumerNameET keeps its hint.
            consumerNameTXT.setText("Name");
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PRULIFE")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("BC_SONYL")) {
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("STANDINBC")) {
            customerNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("SUNLIFECANADA")) {
            sunlifeProductLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("SLIFEPLANS")) {
            sunlifePlanLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("AEON") ||
                data.slug.equalsIgnoreCase("AFC_SME_FINANCE") ||
                data.slug.equalsIgnoreCase("AFTERWEST_MICROLOANS") ||
                data.slug.equalsIgnoreCase("ANDALI")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("ASIALINK")) {
            firstNameLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.VISIBLE);
            middleNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("BANKOFMAKATIBC")) {
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("BENLIFY")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("BUKASPHFINCORPBC")) {
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CARDBANK_MRI") ||
                data.slug.equalsIgnoreCase("CARDRIZAL_MRI") ||
                data.slug.equalsIgnoreCase("CARDSME_MRI") ||
                data.slug.equalsIgnoreCase("CARDAGRI_MRI")) {
            firstNameLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.VISIBLE);
            middleNameLayout.setVisibility(View.VISIBLE);
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("SNAPCASH")) {
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CSHLO_DIRECT")) {
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CASHBEE") ||
                data.slug.equalsIgnoreCase("CHAILEASE_BERJAYA") ||
                data.slug.equalsIgnoreCase("CITI_APPLIANCE")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("COLLECTIUS")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            // Only the caption becomes "Customer Name"; accountNameET keeps its hint.
            accountNameTXT.setText("Customer Name");
            accountNumLayout.setVisibility(View.VISIBLE);
            contactNumberLayout.setVisibility(View.VISIBLE);
            bankLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CTFSI") ||
                data.slug.equalsIgnoreCase("CROPITAL") ||
                data.slug.equalsIgnoreCase("CVMFINABC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("EASYCASH")) {
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("EMCOR") ||
                data.slug.equalsIgnoreCase("ENTERPRISEBANK_LOAN")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("FINASWIDE")) {
            contactNumberLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.VISIBLE);
            firstNameLayout.setVisibility(View.VISIBLE);
            middleNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("MFI_LENDING")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("FUSELBC")) {
            customerNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("GLOBALDOMINION")) {
            lastNameLayout.setVisibility(View.VISIBLE);
            firstNameLayout.setVisibility(View.VISIBLE);
            middleNameLayout.setVisibility(View.VISIBLE);
            telephoneLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("GLOBAL_SME_LOANS")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("HCPHL")) {
            contactNumberLayout.setVisibility(View.VISIBLE);
            customerNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("HOME_OUTLET") ||
                data.slug.equalsIgnoreCase("iCASH_EXPRESS")) {
            // iCASH_EXPRESS is written with a lowercase "i" but matches any case, because the
            // comparison ignores case.
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("JACCS")) {
            borrowLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("KMBIINC")) {
            lastNameLayout.setVisibility(View.VISIBLE);
            firstNameLayout.setVisibility(View.VISIBLE);
            middleNameLayout.setVisibility(View.VISIBLE);
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("KSPRIME") ||
                data.slug.equalsIgnoreCase("KSERVICO") ||
                data.slug.equalsIgnoreCase("LIPA_BANK") ||
                data.slug.equalsIgnoreCase("LOAN_STAR") ||
                data.slug.equalsIgnoreCase("MAKATI_FINANCE") ||
                data.slug.equalsIgnoreCase("MITSUKOSHI") ||
                data.slug.equalsIgnoreCase("MOTORCENTRAL") ||
                data.slug.equalsIgnoreCase("MOTORSTAR") ||
                data.slug.equalsIgnoreCase("NORKIS") ||
                data.slug.equalsIgnoreCase("NWOW_MARKETING") ||
                data.slug.equalsIgnoreCase("OLM_FINANCING_CORP")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PYMYLMS")) {
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("INSULAR_SAVERS")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PRIME_LOAN_PLUS")) {
            customerNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("RADIOFCBC")) {
            contactNumberLayout.setVisibility(View.VISIBLE);
            customerNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("SIMBAYANAN_COOP") ||
                data.slug.equalsIgnoreCase("SOUTH_ASIALINK")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("STERLINGBANK")) {
            firstNameLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.VISIBLE);
            middleNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("SUMISHO") ||
                data.slug.equalsIgnoreCase("TAGUM_COOP")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("TANAYRURALBANK")) {
            firstNameLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.VISIBLE);
            middleNameLayout.setVisibility(View.VISIBLE);
            telephoneLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("U_PESO_LENDING")) {
            customerNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("UMBRELLA")) {
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("UNISTAR")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("EGARDENS")) {
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("EPLAN")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
            eplanLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("GOLDENHBC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            billNumberLayout.setVisibility(View.VISIBLE);
            atmRefLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("LOYOLAPLANS")) {
            bankLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("MAMEM")) {
            billDateLayout.setVisibility(View.VISIBLE);
            billDateTXT.setText("Bill Month");
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("MAGNIFICAT")) {
            lastNameLayout.setVisibility(View.VISIBLE);
            firstNameLayout.setVisibility(View.VISIBLE);
            middleNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("ABSCBN_DONATE")) {
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("AVONCOSBC")) {
            customerNameLayout.setVisibility(View.VISIBLE);
            branchLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("METRORETAILSTORESGRPBC")) {
            customerNameLayout.setVisibility(View.VISIBLE);
            // The caption text, including the parenthesised part, is shown to the user exactly as
            // written.
            customerNameTXT.setText("Card Name (Web Service response)");
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("MOGULGMBC") ||
                data.slug.equalsIgnoreCase("MULTPARBC")) {
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PERSONLBC")) {
            customerNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("SBGFCRPBC")) {
            customerNameLayout.setVisibility(View.VISIBLE);
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("SNAPPYCAB")) {
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("BRIAHOMES")) {
            lastNameLayout.setVisibility(View.VISIBLE);
            firstNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("BRITTPHBC") ||
                data.slug.equalsIgnoreCase("CAMELLABC") ||
                data.slug.equalsIgnoreCase("CARISSABC") ||
                data.slug.equalsIgnoreCase("CITIHOMBC") ||
                data.slug.equalsIgnoreCase("CRWASIABC")) {
            // The set of account name, bill number, ATM reference and account number appears in
            // many separate branches below. Changing the rows in one branch does not change the
            // others.
            accountNameLayout.setVisibility(View.VISIBLE);
            billNumberLayout.setVisibility(View.VISIBLE);
            atmRefLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("FADCO")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("HOMEMARBC")) {
            contactNumberLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.VISIBLE);
            firstNameLayout.setVisibility(View.VISIBLE);
            middleNameLayout.setVisibility(View.VISIBLE);
            particularLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("LUMINAHBC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            billNumberLayout.setVisibility(View.VISIBLE);
            atmRefLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("MLTECDCBC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PHOMES")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            contactNumberLayout.setVisibility(View.VISIBLE);
            phomePayLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PEXCELPBC")) {
            customerNameLayout.setVisibility(View.VISIBLE);
            pExcelLayout.setVisibility(View.VISIBLE);
            pExcelMonthLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("RCVMANCBC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            billNumberLayout.setVisibility(View.VISIBLE);
            atmRefLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("ROCKWELBC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            projectCodeLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("ADAMSONBC")) {
            lastNameLayout.setVisibility(View.VISIBLE);
            firstNameLayout.setVisibility(View.VISIBLE);
            middleNameLayout.setVisibility(View.VISIBLE);
            adamLayout.setVisibility(View.VISIBLE);
            adamCourseLayout.setVisibility(View.VISIBLE);
            totalAsessLayout.setVisibility(View.VISIBLE);
            yearLayout.setVisibility(View.VISIBLE);
            termLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("APECSCHBC")) {
            apecBranchLayout.setVisibility(View.VISIBLE);
            apecPayLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.VISIBLE);
            firstNameLayout.setVisibility(View.VISIBLE);
            studentBirthdayLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("ASIANCOLLEGE")) {
            asianSemLayout.setVisibility(View.VISIBLE);
            firstNameLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.VISIBLE);
            yearLayout.setVisibility(View.VISIBLE);
            middleNameLayout.setVisibility(View.VISIBLE);
            asianCourseLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("ATENEODENAGABC")) {
            customerNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("ICCTCFIBC")) {
            customerNameLayout.setVisibility(View.VISIBLE);
            branchLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("LYCEUMPBC")) {
            customerNameLayout.setVisibility(View.VISIBLE);
            campusLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("RIVERSIBC")) {
            lastNameLayout.setVisibility(View.VISIBLE);
            firstNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("USANCRLBC")) {
            customerNameLayout.setVisibility(View.VISIBLE);
            usanLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("BAYANTEL")) {
            accountNumLayout.setVisibility(View.VISIBLE);
            contactNumberLayout.setVisibility(View.VISIBLE);
            customerNameLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("GTSI")) {
            telephoneLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("INNOVE")) {
            telephoneLayout.setVisibility(View.VISIBLE);
            billDateLayout.setVisibility(View.VISIBLE);
            billDateTXT.setText("Bill Month");
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("GLOBE")) {
            accountNumLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
            telephoneLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PLDT")) {
            contactNumberLayout.setVisibility(View.VISIBLE);
            // PLDT is the branch that reveals pldtLayout, alongside contact number, account number
            // and account name.
            pldtLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("ULTERA")) {
            accountNumLayout.setVisibility(View.VISIBLE);
            productLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
            telephoneLayout.setVisibility(View.VISIBLE);
            serviceRefLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("RACITELCOM")) {
            firstNameLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.VISIBLE);
            middleNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("SMARTBRO")) {
            accountNumLayout.setVisibility(View.VISIBLE);
            productLayout.setVisibility(View.VISIBLE);
            // SMARTBRO shows the same five rows as ULTERA above. The two remain separate branches.
            accountNameLayout.setVisibility(View.VISIBLE);
            telephoneLayout.setVisibility(View.VISIBLE);
            serviceRefLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("SMARTCELLULAR")) {
            accountNumLayout.setVisibility(View.VISIBLE);
            // SMARTCELLULAR and SUNCELLULAR show the same rows. Only SUNCELLULAR relabels the
            // telephone caption.
            productLayout.setVisibility(View.VISIBLE);
            telephoneLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("SUNCELLULAR")) {
            accountNumLayout.setVisibility(View.VISIBLE);
            productLayout.setVisibility(View.VISIBLE);
            telephoneLayout.setVisibility(View.VISIBLE);
            telephoneTXT.setText("Telephone Number");
        } else if (data.slug.equalsIgnoreCase("RFID1BC")) {
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("EASYTRIP")) {
            accountNumLayout.setVisibility(View.VISIBLE);
            serialLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("AGONCWDBC")) {
            billNumberLayout.setVisibility(View.VISIBLE);
            atmRefLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("ANGELWDBC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            billNumberLayout.setVisibility(View.VISIBLE);
            atmRefLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("BACOLODCITYWBC")) {
            dueDateLayout.setVisibility(View.VISIBLE);
            meterLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("BALANGA_WATER")) {
            customerNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("BALIWAGWATER")) {
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("BASICENBC") ||
                data.slug.equalsIgnoreCase("BATACWDBC") ||
                data.slug.equalsIgnoreCase("BATANGWDBC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            billNumberLayout.setVisibility(View.VISIBLE);
            atmRefLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("BORACAYWATER")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("BPWATER")) {
            // BPWATER differs from BPMISC, tested next, only by the discDate row.
            discDateLayout.setVisibility(View.VISIBLE);
            billDateLayout.setVisibility(View.VISIBLE);
            billDateTXT.setText("Bill Month");
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("BPMISC")) {
            billDateLayout.setVisibility(View.VISIBLE);
            billDateTXT.setText("Bill Month");
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("BLKWCBC")) {
            customerNameLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CABANWDBC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            billNumberLayout.setVisibility(View.VISIBLE);
            atmRefLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CABUYWDBC")) {
            customerNameLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CADIZWDBC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            billNumberLayout.setVisibility(View.VISIBLE);
            atmRefLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CAGAYWDBC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
            winLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CALAPWDBC")) {
            customerNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CALASIAO_WATER") ||
                data.slug.equalsIgnoreCase("CALUMPIT_WATER")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CAMARNWDBC") ||
                data.slug.equalsIgnoreCase("CAMILWDBC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            billNumberLayout.setVisibility(View.VISIBLE);
            atmRefLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CARWDBC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
            billAmountLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CRMWDBC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("FERWDBC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            billNumberLayout.setVisibility(View.VISIBLE);
            atmRefLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CLARKWATER")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("DARWDBC") ||
                data.slug.equalsIgnoreCase("DASMAEDBC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            billNumberLayout.setVisibility(View.VISIBLE);
            atmRefLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("DAVAOWD")) {
            firstNameLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("DIGOSBC") ||
                data.slug.equalsIgnoreCase("DINWDBC")) {
            customerNameLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("DINGRASBC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            billNumberLayout.setVisibility(View.VISIBLE);
            atmRefLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("EQUILANBC")) {
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("FILINVEST_WATER")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("FPBACWDBC") ||
                data.slug.equalsIgnoreCase("FPCDOWDBC") ||
                data.slug.equalsIgnoreCase("FPCEBWDBC") ||
                data.slug.equalsIgnoreCase("FPDAVWDBC") ||
                data.slug.equalsIgnoreCase("FPILOWDBC") ||
                data.slug.equalsIgnoreCase("FLOWDBC") ||
                data.slug.equalsIgnoreCase("GAPWDBC")) {
            // These seven slugs share the same four-row form as the group above. Adding one here
            // gives it exactly these rows.
            accountNameLayout.setVisibility(View.VISIBLE);
            billNumberLayout.setVisibility(View.VISIBLE);
            atmRefLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("GENTRISBC")) {
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("GERONWDBC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            billNumberLayout.setVisibility(View.VISIBLE);
            atmRefLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("GOODHANDSMISC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("GOODHANDS")) {
            // GOODHANDS differs from GOODHANDSMISC above only by the discDate row. HAPPYWELL and
            // HAPPYWELLMISC follow the same pattern.
            accountNameLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
            discDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("GUAWDBD")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            billNumberLayout.setVisibility(View.VISIBLE);
            atmRefLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("HAPPYWELL")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            discDateLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("HAPPYWELLMISC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("HILONGOSWDBC") ||
                data.slug.equalsIgnoreCase("HIMAYWDBC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            billNumberLayout.setVisibility(View.VISIBLE);
            atmRefLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("ILAGAN_WATER")) {
            customerNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("ILONWDBC") ||
                data.slug.equalsIgnoreCase("IRIGAWDBC") ||
                data.slug.equalsIgnoreCase("JAENWDBC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            billNumberLayout.setVisibility(View.VISIBLE);
            atmRefLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("LAGUNAWATER")) {
            // LAGUNAWATER, LAGUNAWATERD and LGUNAWDBC are separate whole-string matches, each with
            // its own form.
            accountNumLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("LAGUNAWATERD")) {
            firstNameLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.VISIBLE);
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("LGUNAWDBC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("LEGAZPIWATER")) {
            // LEGAZPIWATER shows the bill-date row with the caption from the layout.
            billDateLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("LEMERYWDBC") ||
                data.slug.equalsIgnoreCase("LEYTEMWDBC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            billNumberLayout.setVisibility(View.VISIBLE);
            atmRefLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("LIBMANAN_WATER")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("LINGYNWDBC") ||
                data.slug.equalsIgnoreCase("LUBPAMWDBC") ||
                data.slug.equalsIgnoreCase("MAASMLWDBC") ||
                data.slug.equalsIgnoreCase("MABCTCWDBC") ||
                data.slug.equalsIgnoreCase("MALAYBALAYWDBC") ||
                data.slug.equalsIgnoreCase("MALOLSWDBC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            billNumberLayout.setVisibility(View.VISIBLE);
            atmRefLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("MANILAWATER")) {
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("MAPNDNWDBC") ||
                data.slug.equalsIgnoreCase("MARWATER") ||
                data.slug.equalsIgnoreCase("MAUBANWDBC") ||
                data.slug.equalsIgnoreCase("MAYANTOCWDBC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            billNumberLayout.setVisibility(View.VISIBLE);
            atmRefLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("MAYNILADD")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("METRO_ILOILO_WATER") ||
                data.slug.equalsIgnoreCase("METROZWDBC") ||
                data.slug.equalsIgnoreCase("MTSFLUWDBC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            billNumberLayout.setVisibility(View.VISIBLE);
            atmRefLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CEBUWATER")) {
            // CEBUWATER is the branch that reveals cebuPrevLayout, together with the account
            // number.
            cebuPrevLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("MEYWATER") ||
                data.slug.equalsIgnoreCase("MUNCWDBC") ||
                data.slug.equalsIgnoreCase("NASUGBWDBC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            billNumberLayout.setVisibility(View.VISIBLE);
            atmRefLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("NORWATER")) {
            invoiceLayout.setVisibility(View.VISIBLE);
            firstNameLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.VISIBLE);
            middleNameLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("OBANDO_WATER")) {
            customerNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("ORANIWDBC") ||
                data.slug.equalsIgnoreCase("PANABOWDBC") ||
                data.slug.equalsIgnoreCase("PANIQTWDBC") ||
                data.slug.equalsIgnoreCase("PINAMWDBC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            billNumberLayout.setVisibility(View.VISIBLE);
            atmRefLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PLARIDEL_WATER")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PORACWDBC") ||
                data.slug.equalsIgnoreCase("POZORBWDBC") ||
                data.slug.equalsIgnoreCase("QMETROWDBC") ||
                data.slug.equalsIgnoreCase("ROSALSWDBC") ||
                data.slug.equalsIgnoreCase("ROSARWDBC") ||
                data.slug.equalsIgnoreCase("SAMALWDBC") ||
                data.slug.equalsIgnoreCase("SANANTONIONEWDBC") ||
                data.slug.equalsIgnoreCase("SANCARLBC") ||
                data.slug.equalsIgnoreCase("SJDMWATER") ||
                data.slug.equalsIgnoreCase("SANPEDRBC") ||
                data.slug.equalsIgnoreCase("SANRAFABC") ||
                data.slug.equalsIgnoreCase("SILANGWBC") ||
                data.slug.equalsIgnoreCase("SRSOGONBC")) {
            // This is the longest shared group of the four-row form. Every slug in this condition
            // gets the same rows.
            accountNameLayout.setVisibility(View.VISIBLE);
            billNumberLayout.setVisibility(View.VISIBLE);
            atmRefLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("SLWI1BC") ||
                data.slug.equalsIgnoreCase("SOUTHLINK")) {
            // SLWI1BC and SOUTHLINK share one seven-row form that includes the south, water,
            // association and arrear rows.
            southLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
            waterLayout.setVisibility(View.VISIBLE);
            assocLayout.setVisibility(View.VISIBLE);
            arrearLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("STACRUZLAGWDBC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            billNumberLayout.setVisibility(View.VISIBLE);
            atmRefLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("STA_LUCIA_REALTY")) {
            // STA_LUCIA_REALTY and LUCIAWATER, tested next, are separate matches. LUCIAWATER also
            // shows the account name.
            billNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("LUCIAWATER")) {
            billNumberLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("STMWATER")) {
            firstNameLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.VISIBLE);
            middleNameLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("STAMARIBC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            billNumberLayout.setVisibility(View.VISIBLE);
            atmRefLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("SUBICWSBC")) {
            // SUBICWSBC is a separate match from SUBICWDBC below. It shows name rows and both date
            // rows instead of the four-row form.
            firstNameLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.VISIBLE);
            middleNameLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
            discDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("SUBICWDBC") ||
                data.slug.equalsIgnoreCase("SURIGAOMWDBC") ||
                data.slug.equalsIgnoreCase("TAALWDBC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            billNumberLayout.setVisibility(View.VISIBLE);
            atmRefLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("TABACO_WATER")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("TGYTYWDBC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            billNumberLayout.setVisibility(View.VISIBLE);
            atmRefLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("TWDISBC")) {
            dueDateLayout.setVisibility(View.VISIBLE);
            customerNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("TRLACWDBC") ||
                data.slug.equalsIgnoreCase("TIWIWDBC") ||
                data.slug.equalsIgnoreCase("TRECEEDBC") ||
                data.slug.equalsIgnoreCase("URDANETACWDBC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            billNumberLayout.setVisibility(View.VISIBLE);
            atmRefLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("WATERS_PH")) {
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        }
    }
}
