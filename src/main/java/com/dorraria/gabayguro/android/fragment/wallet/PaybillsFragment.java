package com.dorraria.gabayguro.android.fragment.wallet;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.WalletActivity;
import com.dorraria.gabayguro.android.adapter.PaybillsDetailsRecyclerViewAdapter;
import com.dorraria.gabayguro.android.dialog.CalendarDialog;
import com.dorraria.gabayguro.android.dialog.CalendarDialog2;
import com.dorraria.gabayguro.android.dialog.CalendarDialog3;
import com.dorraria.gabayguro.android.dialog.CalendarDialog4;
import com.dorraria.gabayguro.android.dialog.CalendarDialog5;
import com.dorraria.gabayguro.android.dialog.CalendarDialog6;
import com.dorraria.gabayguro.android.dialog.CalendarDialog7;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;

import icepick.State;

/**
 * One class serves as the click, spinner-selection, list-click and date-picker listener.
 * CalendarDialog, CalendarDialog6 and CalendarDialog7 each declare their own nested
 * DateTimePickerListener, so these are three distinct interfaces. If their callbacks share a
 * signature, one method here answers all three.
 */
public class PaybillsFragment extends BaseFragment implements View.OnClickListener, CalendarDialog.DateTimePickerListener, CalendarDialog2.DateTimePickerListener2, CalendarDialog3.DateTimePickerListener3, CalendarDialog4.DateTimePickerListener4, CalendarDialog5.DateTimePickerListener5, CalendarDialog6.DateTimePickerListener, CalendarDialog7.DateTimePickerListener, PaybillsDetailsRecyclerViewAdapter.ClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Holds the fully qualified class name, so it is unique to this fragment class.
     */
    public static final String TAG = PaybillsFragment.class.getName();

    /**
     * ButterKnife fills these bound views from generated code, so they must stay non-private. Each
     * id must exist in the layout this fragment inflates.
     */
    @BindView(R.id.accountNameET)
    EditText accountNameET;
    @BindView(R.id.accountNameLayout)
    View accountNameLayout;
    @BindView(R.id.accountNameTXT)
    TextView accountNameTXT;
    @BindView(R.id.accountNumET)
    EditText accountNumET;
    @BindView(R.id.accountNumLayout)
    View accountNumLayout;
    @BindView(R.id.adamAssessET)
    EditText adamAssessET;
    @BindView(R.id.adamCourseET)
    EditText adamCourseET;
    @BindView(R.id.adamCourseLayout)
    View adamCourseLayout;
    @BindView(R.id.adamLayout)
    View adamLayout;
    @BindView(R.id.adamPaySPR)
    Spinner adamPaySPR;
    @BindView(R.id.addressET)
    EditText addressET;
    @BindView(R.id.addressLayout)
    View addressLayout;
    @BindView(R.id.albayLayout)
    View albayLayout;
    @BindView(R.id.albaySPR)
    Spinner albaySPR;
    @BindView(R.id.amountET)
    EditText amountET;
    @BindView(R.id.amountLayout)
    View amountLayout;
    @BindView(R.id.apecBranchLayout)
    View apecBranchLayout;
    @BindView(R.id.apecBranchSPR)
    Spinner apecBranchSPR;
    @BindView(R.id.apecPayLayout)
    View apecPayLayout;
    @BindView(R.id.apecPaySPR)
    Spinner apecPaySPR;
    @BindView(R.id.applicableMonthsET)
    EditText applicableMonthsET;
    @BindView(R.id.applicableMonthsLayout)
    View applicableMonthsLayout;
    @BindView(R.id.arrearET)
    EditText arrearET;
    @BindView(R.id.arrearLayout)
    View arrearLayout;
    @BindView(R.id.asianCourseLayout)
    View asianCourseLayout;
    @BindView(R.id.asianCourseSPR)
    Spinner asianCourseSPR;
    @BindView(R.id.asianSemLayout)
    View asianSemLayout;
    @BindView(R.id.asianSemSPR)
    Spinner asianSemSPR;
    @BindView(R.id.asianVisionLayout)
    View asianVisionLayout;
    @BindView(R.id.asianVisionSPR)
    Spinner asianVisionSPR;
    @BindView(R.id.assocET)
    EditText assocET;
    @BindView(R.id.assocLayout)
    View assocLayout;
    @BindView(R.id.atmRefLayout)
    View atmRefLayout;
    @BindView(R.id.bankLayout)
    View bankLayout;
    @BindView(R.id.bankpaymentET)
    EditText bankpaymentET;
    @BindView(R.id.billAmountET)
    EditText billAmountET;
    @BindView(R.id.billAmountLayout)
    View billAmountLayout;
    @BindView(R.id.billDateLayout)
    View billDateLayout;
    @BindView(R.id.billDateTXT)
    TextView billDateTXT;
    @BindView(R.id.billNumberET)
    EditText billNumberET;
    @BindView(R.id.billNumberLayout)
    View billNumberLayout;
    @BindView(R.id.billamountTXT)
    TextView billamountTXT;
    @BindView(R.id.billingNumET)
    EditText billingNumET;
    @BindView(R.id.billingNumLayout)
    View billingNumLayout;
    @BindView(R.id.billingPremLayout)
    View billingPremLayout;
    @BindView(R.id.billingpremET)
    EditText billingpremET;
    @BindView(R.id.birFormSeriesLayout)
    View birFormSeriesLayout;
    @BindView(R.id.birFormSeriesSPR)
    Spinner birFormSeriesSPR;
    @BindView(R.id.birFormTypeLayout)
    View birFormTypeLayout;
    @BindView(R.id.birFormTypeSPR)
    Spinner birFormTypeSPR;
    @BindView(R.id.birRDOLayout)
    View birRDOLayout;
    @BindView(R.id.birRDOSPR)
    Spinner birRDOSPR;
    @BindView(R.id.birTaxLayout)
    View birTaxLayout;
    @BindView(R.id.birTaxSPR)
    Spinner birTaxSPR;
    @BindView(R.id.bookET)
    EditText bookET;
    @BindView(R.id.bookLayout)
    View bookLayout;
    @BindView(R.id.borrowLayout)
    View borrowLayout;
    @BindView(R.id.borrowNameET)
    EditText borrowNameET;
    @BindView(R.id.branchCodeET)
    EditText branchCodeET;
    @BindView(R.id.branchCodeLayout)
    View branchCodeLayout;
    @BindView(R.id.branchET)
    EditText branchET;
    @BindView(R.id.branchLayout)
    View branchLayout;
    @BindView(R.id.cableValueLayout)
    View cableValueLayout;
    @BindView(R.id.cableValueSPR)
    Spinner cableValueSPR;
    @BindView(R.id.cagayanPayForLayout)
    View cagayanPayForLayout;
    @BindView(R.id.cagayanPayForSPR)
    Spinner cagayanPayForSPR;
    @BindView(R.id.campusET)
    EditText campusET;
    @BindView(R.id.campusLayout)
    View campusLayout;
    @BindView(R.id.cebuPrevLayout)
    View cebuPrevLayout;
    @BindView(R.id.cebuPrevSPR)
    Spinner cebuPrevSPR;
    @BindView(R.id.cityET)
    EditText cityET;
    @BindView(R.id.cityLayout)
    View cityLayout;
    @BindView(R.id.clearanceLayout)
    View clearanceLayout;
    @BindView(R.id.clearanceSPR)
    Spinner clearanceSPR;
    @BindView(R.id.companyNameET)
    EditText companyNameET;
    @BindView(R.id.companyNameLayout)
    View companyNameLayout;
    @BindView(R.id.consumerIDET)
    EditText consumerIDET;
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
    @BindView(R.id.controlNumberET)
    EditText controlNumberET;
    @BindView(R.id.createBTN)
    TextView createBTN;
    @BindView(R.id.customerNameET)
    EditText customerNameET;
    @BindView(R.id.customerNameLayout)
    View customerNameLayout;
    @BindView(R.id.customerNameTXT)
    TextView customerNameTXT;
    @BindView(R.id.departureLayout)
    View departureLayout;
    @BindView(R.id.departureTXT)
    TextView departureTXT;
    @BindView(R.id.discDateLayout)
    View discDateLayout;
    @BindView(R.id.discDateTXT)
    TextView discDateTXT;
    @BindView(R.id.dueDateLayout)
    View dueDateLayout;
    @BindView(R.id.dueDateTXT)
    TextView dueDateTXT;
    @BindView(R.id.emailET)
    EditText emailET;
    @BindView(R.id.emailLayout)
    View emailLayout;
    @BindView(R.id.eplanLayout)
    View eplanLayout;
    @BindView(R.id.eplanSPR)
    Spinner eplanSPR;
    @BindView(R.id.expireLayout)
    View expireLayout;
    @BindView(R.id.expireTXT)
    TextView expireTXT;
    @BindView(R.id.firstNameET)
    EditText firstNameET;
    @BindView(R.id.firstNameLayout)
    View firstNameLayout;
    @BindView(R.id.insurancePaymentLayout)
    View insurancePaymentLayout;
    @BindView(R.id.insuranceSPR)
    Spinner insuranceSPR;
    @BindView(R.id.invoiceET)
    EditText invoiceET;
    @BindView(R.id.invoiceLayout)
    View invoiceLayout;
    @BindView(R.id.invoiceTXT)
    TextView invoiceTXT;
    @BindView(R.id.lastNameET)
    EditText lastNameET;
    @BindView(R.id.lastNameLayout)
    View lastNameLayout;
    @BindView(R.id.lifesubLayout)
    View lifesubLayout;
    @BindView(R.id.lifesubSPR)
    Spinner lifesubSPR;
    @BindView(R.id.loanaccountNumET)
    EditText loanaccountNumET;
    @BindView(R.id.loanaccountNumLayout)
    View loanaccountNumLayout;
    @BindView(R.id.medReimSPR)
    Spinner medReimSPR;
    @BindView(R.id.medreimLayout)
    View medreimLayout;
    @BindView(R.id.meterET)
    EditText meterET;
    @BindView(R.id.meterLayout)
    View meterLayout;
    @BindView(R.id.middleNameET)
    EditText middleNameET;
    @BindView(R.id.middleNameLayout)
    View middleNameLayout;
    @BindView(R.id.middlenameTXT)
    TextView middlenameTXT;
    @BindView(R.id.pExcelLayout)
    View pExcelLayout;
    @BindView(R.id.pExcelMonthLayout)
    View pExcelMonthLayout;
    @BindView(R.id.pExcelMonthSPR)
    Spinner pExcelMonthSPR;
    @BindView(R.id.pExcelSPR)
    Spinner pExcelSPR;
    @BindView(R.id.particularLayout)
    View particularLayout;
    @BindView(R.id.particularSPR)
    Spinner particularSPR;
    @BindView(R.id.paymentEntryLayout)
    View paymentEntryLayout;
    @BindView(R.id.paymentEntrySPR)
    Spinner paymentEntrySPR;
    @BindView(R.id.paymentOptionLayout)
    View paymentOptionLayout;
    @BindView(R.id.paymentOptionSPR)
    Spinner paymentOptionSPR;
    @BindView(R.id.payorLayout)
    View payorLayout;
    @BindView(R.id.payorNameET)
    EditText payorNameET;
    @BindView(R.id.periodFromTXT)
    TextView periodFromTXT;
    @BindView(R.id.periodLayout)
    View periodLayout;
    @BindView(R.id.periodToTXT)
    TextView periodToTXT;
    @BindView(R.id.phomePayLayout)
    View phomePayLayout;
    @BindView(R.id.phomePaySPR)
    Spinner phomePaySPR;
    @BindView(R.id.pldtLayout)
    View pldtLayout;
    @BindView(R.id.pldtSPR)
    Spinner pldtSPR;
    @BindView(R.id.policyET)
    EditText policyET;
    @BindView(R.id.policyNumLayout)
    View policyNumLayout;
    @BindView(R.id.productLayout)
    View productLayout;
    @BindView(R.id.projectCodeET)
    EditText projectCodeET;
    @BindView(R.id.projectCodeLayout)
    View projectCodeLayout;
    @BindView(R.id.providerIV)
    ImageView providerIV;
    @BindView(R.id.reconnectionET)
    EditText reconnectionET;
    @BindView(R.id.reconnectionLayout)
    View reconnectionLayout;
    @BindView(R.id.schoolYearET)
    EditText schoolYearET;
    @BindView(R.id.serialET)
    EditText serialET;
    @BindView(R.id.serialLayout)
    View serialLayout;
    @BindView(R.id.serviceRefET)
    EditText serviceRefET;
    @BindView(R.id.serviceRefLayout)
    View serviceRefLayout;
    @BindView(R.id.serviceTypeLayout)
    View serviceTypeLayout;
    @BindView(R.id.serviceTypeSPR)
    Spinner serviceTypeSPR;
    @BindView(R.id.sexLayout)
    View sexLayout;
    @BindView(R.id.sexSPR)
    Spinner sexSPR;
    @BindView(R.id.shareCapitalET)
    EditText shareCapitalET;
    @BindView(R.id.shareCapitalLayout)
    View shareCapitalLayout;
    @BindView(R.id.skyAFLayout)
    View skyAFLayout;
    @BindView(R.id.skyAFSPR)
    Spinner skyAFSPR;
    @BindView(R.id.soaNumberET)
    EditText soaNumberET;
    @BindView(R.id.soaNumberLayout)
    View soaNumberLayout;
    @BindView(R.id.southLayout)
    View southLayout;
    @BindView(R.id.southSPR)
    Spinner southSPR;
    @BindView(R.id.studentBdayET)
    EditText studentBdayET;
    @BindView(R.id.studentBirthdayLayout)
    View studentBirthdayLayout;
    @BindView(R.id.subTypeSPR)
    Spinner subTypeSPR;
    @BindView(R.id.subtypeLayout)
    View subtypeLayout;
    @BindView(R.id.sunlifePlanLayout)
    View sunlifePlanLayout;
    @BindView(R.id.sunlifePlanSPR)
    Spinner sunlifePlanSPR;
    @BindView(R.id.sunlifeProductLayout)
    View sunlifeProductLayout;
    @BindView(R.id.sunlifeProductSPR)
    Spinner sunlifeProductSPR;
    @BindView(R.id.surchargeET)
    EditText surchargeET;
    @BindView(R.id.surchargeLayout)
    View surchargeLayout;
    @BindView(R.id.telephoneET)
    EditText telephoneET;
    @BindView(R.id.telephoneLayout)
    View telephoneLayout;
    @BindView(R.id.telephoneTXT)
    TextView telephoneTXT;
    @BindView(R.id.termLayout)
    View termLayout;
    @BindView(R.id.termSPR)
    Spinner termSPR;
    @BindView(R.id.totalAsessLayout)
    View totalAsessLayout;
    @BindView(R.id.unionbankLayout)
    View unionbankLayout;
    @BindView(R.id.unionbankSPR)
    Spinner unionbankSPR;
    @BindView(R.id.usanCampSPR)
    Spinner usanCampSPR;
    @BindView(R.id.usanLayout)
    View usanLayout;
    @BindView(R.id.victoryLayout)
    View victoryLayout;
    @BindView(R.id.victorySPR)
    Spinner victorySPR;
    @BindView(R.id.violationCodeET)
    EditText violationCodeET;
    @BindView(R.id.violationCodeLayout)
    View violationCodeLayout;
    @BindView(R.id.violationLayout)
    View violationLayout;
    @BindView(R.id.violationSPR)
    Spinner violationSPR;
    @BindView(R.id.waterET)
    EditText waterET;
    @BindView(R.id.waterLayout)
    View waterLayout;
    @BindView(R.id.winET)
    EditText winET;
    @BindView(R.id.winLayout)
    View winLayout;
    @BindView(R.id.yearLayout)
    View yearLayout;
    @BindView(R.id.zipCodeET)
    EditText zipCodeET;
    @BindView(R.id.zipCodeLayout)
    View zipCodeLayout;

    private WalletActivity walletActivity;

    @State
    String argumentOne;
    @State
    String argumentTwo;

    /**
     * Maps the displayed label to a payment code. The switch compares strings with equals(), so
     * the labels must match the spinner entries exactly, including case and spacing. The spinner
     * must have a selected item. On an empty adapter getSelectedItem() returns null, and
     * toString() then throws.
     */
    private String adamPaySPR() {
        switch (adamPaySPR.getSelectedItem().toString()) {
            // The default label falls through into the case below it. Any unmatched label
            // therefore yields "B2", the same as "Old Accounts".
            default:
            case "Old Accounts":
                return "B2";
            case "Prelim Term":
                return "PT";
            case "Down Payment":
                return "DP";
            case "Final Term":
                return "FT";
            case "Mid Term":
                return "MT";
        }
    }

    /**
     * Converts the chosen branch name to its branch code. Names carry punctuation such as "Ortigas
     * Ext., Cainta" and "Sta. Rita, Sucat", and each must be copied character for character from
     * the spinner entries. Otherwise the selection silently falls to the default.
     */
    private String apecBranchSPR() {
        switch (apecBranchSPR.getSelectedItem().toString()) {
            // Falls through to the first case, so an unlisted branch sends "B03", the code for
            // "Aguinaldo Dasmarinas". It does not send "OTH".
            default:
            case "Aguinaldo Dasmarinas":
                return "B03";
            case "San Nicolas, Bacoor":
                return "B04";
            case "C. Raymundo":
                return "A07";
            case "JRU Lipa":
                return "B12";
            case "Others":
                return "OTH";
            case "Concepcion Uno, Marikina":
                return "A08";
            case "Poblacion Muntinlupa":
                return "B01";
            case "Calumpang, Marikina":
                return "B10";
            case "Silangan, Pateros":
                return "B07";
            case "Dona Juana, Holy Spirit":
                return "A02";
            case "Sta. Rita, Sucat":
                return "B02";
            case "Tondo":
                return "A10";
            case "North Fairview":
                return "A04";
            case "G. Tuazon, Sampaloc":
                return "B05";
            case "Concepcion Dos, Marikina":
                return "C02";
            case "V. Luna":
                return "A01";
            case "Dolores, Taytay":
                return "B08";
            case "Grace Park West":
                return "A09";
            case "Roxas Blvd, Pasay":
                return "B06";
            case "New Manila":
                return "C03";
            case "Las Pinas":
                return "C01";
            case "Ortigas Ext., Cainta":
                return "B09";
            case "Espana":
                return "B11";
        }
    }

    /**
     * Maps the payment purpose label to its short code. It carries the same precondition of a
     * non-null selected item as the other spinner helpers.
     */
    private String apecPaySPR() {
        switch (apecPaySPR.getSelectedItem().toString()) {
            // An unmatched label sends "AF", the same as "Admission Fee", because default falls
            // through into that case.
            default:
            case "Admission Fee":
                return "AF";
            case "Others":
                return "OTH";
            case "Miscellaneous":
                return "MISC";
            case "Penalties":
                return "PEN";
            case "Tuition Fee":
                return "TF";
        }
    }

    /**
     * Every listed course label is returned unchanged. The switch only limits the result to known
     * course codes. Any other text becomes "ACT".
     */
    private String asianCourseSPR() {
        switch (asianCourseSPR.getSelectedItem().toString()) {
            case "BSTM":
                return "BSTM";
            case "CG6":
                return "CG6";
            case "DAT":
                return "DAT";
            case "ECT":
                return "ECT";
            case "BSBA":
                return "BSBA";
            case "BSCE":
                return "BSCE";
            case "BSCR":
                return "BSCR";
            case "BSCS":
                return "BSCS";
            case "BSHM":
                return "BSHM";
            case "BSIT":
                return "BSIT";
            // Here default sits last and shares its code with "ACT". For example, a label "BSN"
            // returns "ACT", while "BSIT" returns "BSIT".
            default:
            case "ACT":
                return "ACT";
        }
    }

    /**
     * Like the course helper, this returns the label itself for the six known series. It does not
     * translate them. Anything else, including a renamed entry such as "2000 series" in lower
     * case, returns "2000 Series".
     */
    private String birFormSeries() {
        switch (birFormSeriesSPR.getSelectedItem().toString()) {
            case "1600 Series":
                return "1600 Series";
            case "0600 Series":
                return "0600 Series";
            case "2500 Series":
                return "2500 Series";
            case "2200 Series":
                return "2200 Series";
            case "1700 Series":
                return "1700 Series";
            default:
            case "2000 Series":
                return "2000 Series";
        }
    }

    /**
     * Returns an int flag, not a string code. "Up to Current" gives 0, and "Previous Only" or any
     * other label gives 1. Callers receive 1 whenever the label text changes.
     */
    private int cebuPrevSPR() {
        switch (cebuPrevSPR.getSelectedItem().toString()) {
            case "Up to Current":
                return 0;
            // Falls through to "Previous Only", so 1 is the result for every label except the
            // exact "Up to Current".
            default:
            case "Previous Only":
                return 1;
        }

    }

}
