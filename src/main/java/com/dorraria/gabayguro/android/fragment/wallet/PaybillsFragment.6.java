package com.dorraria.gabayguro.android.fragment.wallet;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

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
import com.dorraria.gabayguro.data.model.api.BillerDetailsModel;
import com.dorraria.gabayguro.server.request.Paybills;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;

import icepick.State;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Pay-bills form for a single biller. argumentOne decides which request onClick sends and which
 * biller details are fetched, and argumentTwo becomes the activity title. The layout holds the
 * fields of every biller, and each branch reads only the ones its request needs. This fragment is
 * the click listener for the create button and for seven date fields.
 */
public class PaybillsFragment
        extends BaseFragment
        implements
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

    /**
     * Tag under which the date pickers are added to the child fragment manager.
     */
    public static final String TAG;

    @BindView(R.id.accountNameET)
    EditText accountNameET;
    @BindView(R.id.accountNumET)
    EditText accountNumET;
    @BindView(R.id.adamAssessET)
    EditText adamAssessET;
    @BindView(R.id.adamCourseET)
    EditText adamCourseET;
    @BindView(R.id.adamPaySPR)
    Spinner adamPaySPR;
    @BindView(R.id.addressET)
    EditText addressET;
    @BindView(R.id.amountET)
    EditText amountET;
    @BindView(R.id.apecBranchSPR)
    Spinner apecBranchSPR;
    @BindView(R.id.apecPaySPR)
    Spinner apecPaySPR;
    @BindView(R.id.applicableMonthsET)
    EditText applicableMonthsET;
    @BindView(R.id.arrearET)
    EditText arrearET;
    @BindView(R.id.asianCourseSPR)
    Spinner asianCourseSPR;
    @BindView(R.id.assocET)
    EditText assocET;
    /**
     * Icepick restores this across recreation, and onViewReady uses it as the activity title.
     */
    @State
    String argumentTwo;
    @BindView(R.id.bankpaymentET)
    EditText bankpaymentET;
    @BindView(R.id.billAmountET)
    EditText billAmountET;
    @BindView(R.id.billDateTXT)
    TextView billDateTXT;
    @BindView(R.id.billNumberET)
    EditText billNumberET;
    @BindView(R.id.billingNumET)
    EditText billingNumET;
    @BindView(R.id.billingpremET)
    EditText billingpremET;
    @BindView(R.id.bookET)
    EditText bookET;
    @BindView(R.id.borrowNameET)
    EditText borrowNameET;
    @BindView(R.id.branchCodeET)
    EditText branchCodeET;
    @BindView(R.id.branchET)
    EditText branchET;
    @BindView(R.id.campusET)
    EditText campusET;
    @BindView(R.id.cebuPrevSPR)
    Spinner cebuPrevSPR;
    @BindView(R.id.cityET)
    EditText cityET;
    @BindView(R.id.companyNameET)
    EditText companyNameET;
    @BindView(R.id.consumerIDET)
    EditText consumerIDET;
    @BindView(R.id.consumerNameET)
    EditText consumerNameET;
    @BindView(R.id.contactNumET)
    EditText contactNumET;
    @BindView(R.id.controlNumberET)
    EditText controlNumberET;
    @BindView(R.id.createBTN)
    TextView createBTN;
    @BindView(R.id.customerNameET)
    EditText customerNameET;
    @BindView(R.id.departureTXT)
    TextView departureTXT;
    @BindView(R.id.discDateTXT)
    TextView discDateTXT;
    @BindView(R.id.dueDateTXT)
    TextView dueDateTXT;
    @BindView(R.id.emailET)
    EditText emailET;

    @BindView(R.id.eplanSPR)
    Spinner eplanSPR;
    @BindView(R.id.expireTXT)
    TextView expireTXT;
    @BindView(R.id.firstNameET)
    EditText firstNameET;
    @BindView(R.id.invoiceET)
    EditText invoiceET;
    @BindView(R.id.lastNameET)
    EditText lastNameET;
    @BindView(R.id.loanaccountNumET)
    EditText loanaccountNumET;
    @BindView(R.id.meterET)
    EditText meterET;
    @BindView(R.id.middleNameET)
    EditText middleNameET;
    @BindView(R.id.pExcelMonthSPR)
    Spinner pExcelMonthSPR;
    @BindView(R.id.pExcelSPR)
    Spinner pExcelSPR;
    @BindView(R.id.particularSPR)
    Spinner particularSPR;
    @BindView(R.id.payorNameET)
    EditText payorNameET;
    @BindView(R.id.periodFromTXT)
    TextView periodFromTXT;
    @BindView(R.id.periodToTXT)
    TextView periodToTXT;
    @BindView(R.id.phomePaySPR)
    Spinner phomePaySPR;
    @BindView(R.id.pldtSPR)
    Spinner pldtSPR;
    @BindView(R.id.policyET)
    EditText policyET;
    @BindView(R.id.projectCodeET)
    EditText projectCodeET;

    @BindView(R.id.reconnectionET)
    EditText reconnectionET;
    @BindView(R.id.schoolYearET)
    EditText schoolYearET;
    @BindView(R.id.serialET)
    EditText serialET;
    @BindView(R.id.serviceRefET)
    EditText serviceRefET;
    @BindView(R.id.shareCapitalET)
    EditText shareCapitalET;
    @BindView(R.id.soaNumberET)
    EditText soaNumberET;
    @BindView(R.id.southSPR)
    Spinner southSPR;
    @BindView(R.id.studentBdayET)
    EditText studentBdayET;
    @BindView(R.id.surchargeET)
    EditText surchargeET;
    @BindView(R.id.telephoneET)
    EditText telephoneET;
    @BindView(R.id.termSPR)
    Spinner termSPR;
    @BindView(R.id.usanCampSPR)
    Spinner usanCampSPR;
    @BindView(R.id.violationCodeET)
    EditText violationCodeET;

    /**
     * Biller code. Icepick keeps it across recreation. onViewReady requests the biller details for
     * it, and onClick picks the payment request from it. It has to be set before the view is ready
     * and before the create button can be pressed.
     */
    @State
    String argumentOne;

    /**
     * onViewReady sets this field. The payment response handler uses it to go back to the wallet
     * screen. It stays null until onViewReady has run.
     */
    private WalletActivity walletActivity;

    // Date fields open a calendar picker; the create button pays the bill for the selected biller code.
    @Override
    public void onClick(View v) {
        // Only the date cases assign this. The create and default cases return before it is read.
        DialogFragment dialogFragment;
        // Each date field opens a picker that gets the field's current text and a callback
        // belonging to that field alone.
        switch (v.getId()) {
            case R.id.billDateTXT:
                // billDateTXT, departureTXT, discDateTXT, expireTXT and periodToTXT all open
                // CalendarDialog.
                dialogFragment = CalendarDialog.newInstance(this::forDisplay, billDateTXT.getText().toString());
                break;

            case R.id.departureTXT:
                dialogFragment = CalendarDialog.newInstance(this::forDisplay6, departureTXT.getText().toString());
                break;

            case R.id.discDateTXT:
                dialogFragment = CalendarDialog.newInstance(this::forDisplay7, discDateTXT.getText().toString());
                break;

            case R.id.dueDateTXT:
                // dueDateTXT opens CalendarDialog2 and periodFromTXT opens CalendarDialog3. Every
                // other date field uses CalendarDialog.
                dialogFragment = CalendarDialog2.newInstance(this::forDisplay2, dueDateTXT.getText().toString());
                break;

            case R.id.expireTXT:
                dialogFragment = CalendarDialog.newInstance(this::forDisplay5, expireTXT.getText().toString());
                break;

            case R.id.periodFromTXT:
                dialogFragment = CalendarDialog3.newInstance(this::forDisplay3, periodFromTXT.getText().toString());
                break;

            case R.id.periodToTXT:
                dialogFragment = CalendarDialog.newInstance(this::forDisplay4, periodToTXT.getText().toString());
                break;

            case R.id.createBTN:

                // argumentOne is the biller code and must be non-null here, because
                // equalsIgnoreCase is called on it. Matching ignores case, and the first matching
                // branch wins, so a code written into two conditions is handled by the earlier
                // one. A code that matches no branch sends nothing and shows the user nothing.
                // Every argument is a positional string, so the order inside each call must match
                // the Paybills method it calls. Several billers take last name before first name,
                // and others take first name before last.
                if(argumentOne.equalsIgnoreCase("CEBUPAC")){
                    // Only this branch trims its date text. Every other field is sent exactly as
                    // typed, and a blank field goes out as an empty string.
                    Paybills.getDefault().payCebu(
                            getContext(),
                            argumentOne,
                            payorNameET.getText().toString(),
                            amountET.getText().toString(),
                            departureTXT.getText().toString().trim(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("PAL")){
                    Paybills.getDefault().payPal(
                            getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            lastNameET.getText().toString(),
                            firstNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("VIACOM")){
                    Paybills.getDefault().payViaCom(
                            getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("BICORE")){
                    Paybills.getDefault().payBiocore(
                            getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("BINANGONAN_CABLE")){
                    Paybills.getDefault().payBinagonanCable(
                            getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("BROADBAND_EVERYWHERE")){
                    Paybills.getDefault().payBroadbandEver(
                            getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("CLNK1BC")){
                    Paybills.getDefault().payCLNK1BC(
                            getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            getServiceType(),
                            contactNumET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("CABLELINK")){
                    Paybills.getDefault().payCABLELINK(
                            getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            contactNumET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("CIGNAL")){
                    Paybills.getDefault().paybillCignal(
                            getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            firstNameET.getText().toString(),
                            lastNameET.getText().toString(),
                            middleNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("CNVRG")){
                    Paybills.getDefault().payCNVRG(
                            getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("DASCABC")){
                    Paybills.getDefault().payDASCABC(
                            getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            firstNameET.getText().toString(),
                            lastNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("DCTV")){
                    Paybills.getDefault().payDCTV(
                            getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            billDateTXT.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("DESTINYCABLE")){
                    Paybills.getDefault().payDESTINYCABLE(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            lastNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("EAGLE_VISION_INC")){
                    Paybills.getDefault().payEAGLE_VISION_INC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("EXCEL_CABLE")){
                    Paybills.getDefault().payEXCEL_CABLE(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("FIL_PRODUCTS")){
                    Paybills.getDefault().payFIL_PRODUCTS(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("GALAXY_CABLE")){
                    Paybills.getDefault().payGALAXY_CABLE(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            contactNumET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("GENTRIAS_CABLE")){
                    Paybills.getDefault().payGENTRIAS_CABLE(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("INTEGRANET_NETWORK_SERVICES")){
                    Paybills.getDefault().payINTEGRANET_NETWORK_SERVICES(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            customerNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("KABAYAN_CABLE")){
                    Paybills.getDefault().payKABAYAN_CABLE(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("ASIANVISION")){
                    Paybills.getDefault().payASIANVISION(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            getAsianVision(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("NOW_CORP")){
                    Paybills.getDefault().payNOW_CORP(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("PARASAT")){
                    Paybills.getDefault().payPARASAT(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("PCCURDANETA")){
                    Paybills.getDefault().payPCCURDANETA(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("RYLCBLCBC")){
                    Paybills.getDefault().payRYLCBLCBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("SKYAF")){
                    Paybills.getDefault().paySKYAF(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            getskyAFSPR(),
                            accountNameET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("SKYCABLE")){
                    Paybills.getDefault().paySKYCABLE(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            lastNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("SKYLINE_CATV")){
                    Paybills.getDefault().paySKYLINE_CATV(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("TAGAYTAY_BROADBAND_AND_CATV")){
                    Paybills.getDefault().payTAGAYTAY_BROADBAND_AND_CATV(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            customerNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("TREND_CABLE")){
                    Paybills.getDefault().payTREND_CABLE(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("AUB_CREDITCARDS ")){
                    Paybills.getDefault().payAUB_CREDITCARDS(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("BPI")){
                    Paybills.getDefault().payBPI(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            consumerNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("EQUICOM")){
                    Paybills.getDefault().payEQUICOM(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            lastNameET.getText().toString(),
                            firstNameET.getText().toString(),
                            middleNameET.getText().toString(),
                            contactNumET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("MBCCCBC")){
                    Paybills.getDefault().payMBCCCBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            consumerNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("BANKARD")){
                    Paybills.getDefault().payBANKARD(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            billDateTXT.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("ROBINSONSBANK_CREDITCARD")){
                    Paybills.getDefault().payROBINSONSBANK_CREDITCARD(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("UNBNKBC")){
                    Paybills.getDefault().payUNBNKBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            getunionbankSPR(),
                            consumerNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("BICC_DONATE") || argumentOne.equalsIgnoreCase("CRP_DONATE") || argumentOne.equalsIgnoreCase("CATW_DONATE") || argumentOne.equalsIgnoreCase("EAGLE_DONATE")
                || argumentOne.equalsIgnoreCase("GK_DONATE") || argumentOne.equalsIgnoreCase("GKNMC_DONATE") || argumentOne.equalsIgnoreCase("GMA_DONATE") || argumentOne.equalsIgnoreCase("GOODN_DONATE")
                || argumentOne.equalsIgnoreCase("GRAMEEN_DONATE") || argumentOne.equalsIgnoreCase("HBPH_DONATE") || argumentOne.equalsIgnoreCase("INQUIRE_DONATE") || argumentOne.equalsIgnoreCase("JCI_DONATE")
                || argumentOne.equalsIgnoreCase("JOLLI_DONATE") || argumentOne.equalsIgnoreCase("METROP_DONATE") || argumentOne.equalsIgnoreCase("NGBUF_DONATE") || argumentOne.equalsIgnoreCase("OXFAM_DONATE")
                || argumentOne.equalsIgnoreCase("PBSP_DONATE") || argumentOne.equalsIgnoreCase("PDRF_DONATE") || argumentOne.equalsIgnoreCase("PSTART_DONATE") || argumentOne.equalsIgnoreCase("REDCROSS_DONATE")
                || argumentOne.equalsIgnoreCase("ROCKED_DONATE") || argumentOne.equalsIgnoreCase("SAVETC_DONATE") || argumentOne.equalsIgnoreCase("SEAOIL_DONATE") || argumentOne.equalsIgnoreCase("SMEP_DONATE")
                || argumentOne.equalsIgnoreCase("SOSCV_DONATE") || argumentOne.equalsIgnoreCase("UNICEF_DONATE") || argumentOne.equalsIgnoreCase("UTPF_DONATE") || argumentOne.equalsIgnoreCase("UPASAA_DONATE")
                || argumentOne.equalsIgnoreCase("WV_DONATE") || argumentOne.equalsIgnoreCase("YESPNY_DONATE") || argumentOne.equalsIgnoreCase("NETASIA_DONATE")) {
                    // All of these donation codes share one request that carries only the amount
                    // and account number. UNICEF without the _DONATE suffix is a separate branch
                    // below.
                    Paybills.getDefault().payCharity(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("UNICEF")){
                    // Plain UNICEF sends a fuller donor form, unlike UNICEF_DONATE in the shared
                    // donation branch above.
                    Paybills.getDefault().payCharityUnic(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            contactNumET.getText().toString(),
                            addressET.getText().toString(),
                            zipCodeET.getText().toString(),
                            getSex(),
                            cityET.getText().toString(),
                            controlNumberET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("VICTORYC")){
                    Paybills.getDefault().payVICTORYC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            getVictory(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("WORLDVISION")){
                    Paybills.getDefault().payWORLDVISION(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("APEC1BC")){

                    Paybills.getDefault().payAPEC1BC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            getAlbay(),
                            accountNameET.getText().toString(),
                            invoiceET.getText().toString(),
                            billAmountET.getText().toString(),
                            billDateTXT.getText().toString(),
                            billDateTXT.getText().toString(),
                            billDateTXT.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("ANGELESEBC")){
                    Paybills.getDefault().payANGELESEBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            customerNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("ANTECBC")){
                    Paybills.getDefault().payANTECBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNameET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("BATELEC1")){
                    Paybills.getDefault().payBATELEC1(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            consumerNameET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("BC_BTCO2")){
                    Paybills.getDefault().payBC_BTCO2(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            consumerNameET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            bookET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("BENECO")){
                    Paybills.getDefault().payBENECO(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            firstNameET.getText().toString(),
                            lastNameET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("CAGAYANEPBC")){
                    Paybills.getDefault().payCAGAYANEPBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            contactNumET.getText().toString(),
                            getCagayan(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("CGYNCOOP")){
                    Paybills.getDefault().payCGYNCOOP(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            contactNumET.getText().toString(),
                            billDateTXT.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("CANORECO")){
                    // payDefault carries only the amount, account name and account number. Billers
                    // that need nothing more go through it.
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("CAMARSWDBC")) {
                    Paybills.getDefault().payCAMARSWDBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            periodFromTXT.getText().toString(),
                            periodToTXT.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("CASURECO1")){
                    Paybills.getDefault().payCASURECO1(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            contactNumET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("CEBECO2BC")){
                    Paybills.getDefault().payCEBECO2BC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            consumerNameET.getText().toString(),
                            billDateTXT.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("CEBECO3")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("CLPC")){
                    Paybills.getDefault().payCLPC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            firstNameET.getText().toString(),
                            lastNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("DAGECBC")){
                    Paybills.getDefault().payDAGECBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            contactNumET.getText().toString(),
                            customerNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("DASURECO")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("DVOLT")){
                    Paybills.getDefault().payDVOLT(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            lastNameET.getText().toString(),
                            firstNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("EDM")){
                    // EDM expects the contact number in international form. The first character is
                    // dropped and "+63" is put in front, so "09171234567" becomes "+639171234567".
                    // If the contact field is empty, substring(1) throws
                    // StringIndexOutOfBoundsException, so this branch needs at least one character
                    // typed.
                    String MobileNumber = "+63"+ contactNumET.getText().toString().substring(1);
                    Paybills.getDefault().payEDM(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            MobileNumber,
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("FLECOBC")){
                    Paybills.getDefault().payFLECOBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            billAmountET.getText().toString(),
                            reconnectionET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("BC_INEC1")){
                    Paybills.getDefault().payBC_INEC1(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            customerNameET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("ISECO")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("ILECO1")){
                    Paybills.getDefault().payILECO1(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            consumerIDET.getText().toString(),
                            firstNameET.getText().toString(),
                            lastNameET.getText().toString(),
                            middleNameET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            billNumberET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("ILECO2")){
                    Paybills.getDefault().payILECO2(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            consumerNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("ISLC1BC")){
                    Paybills.getDefault().payISLC1BC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            consumerNameET.getText().toString(),
                            billDateTXT.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("ISCL2BC")){
                    Paybills.getDefault().payISCL2BC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            consumerNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("LUELCBC")){
                    Paybills.getDefault().payLUELCBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            billNumberET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("LEYECO2")){
                    Paybills.getDefault().payLEYECO2(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            firstNameET.getText().toString(),
                            contactNumET.getText().toString(),
                            lastNameET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            billDateTXT.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("LIMA_ENERZONE")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("MCECOBC")){
                    Paybills.getDefault().payMCECOBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            contactNumET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("MACTANENBC")){
                    Paybills.getDefault().payMACTANENBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            lastNameET.getText().toString(),
                            firstNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("MARECBC")){
                    Paybills.getDefault().payMARECBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            billDateTXT.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNameET.getText().toString(),
                            billAmountET.getText().toString(),
                            surchargeET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("MERALCO") || argumentOne.equalsIgnoreCase("KLOAD")){
                    // MERALCO and KLOAD send the same request with only the amount and account
                    // number.
                    Paybills.getDefault().payMERALCO(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("MORESCO1")) {
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                } else if(argumentOne.equalsIgnoreCase("NEECO2_AREA2")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                } else if(argumentOne.equalsIgnoreCase("NEECO1")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                } else if(argumentOne.equalsIgnoreCase("NVLCOBC")){
                    Paybills.getDefault().payNVLCOBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("PLECOBC")){
                    Paybills.getDefault().payPLECOBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            lastNameET.getText().toString(),
                            firstNameET.getText().toString(),
                            middleNameET.getText().toString(),
                            meterET.getText().toString(),
                            contactNumET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("PELCO1")) {
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                } else if(argumentOne.equalsIgnoreCase("PELC2BC")){
                    // PELC2BC shares payNVLCOBC with NVLCOBC and sends the due date the same way.
                    Paybills.getDefault().payNVLCOBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNumET.getText().toString());
                } else if(argumentOne.equalsIgnoreCase("PELCO3")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                } else if(argumentOne.equalsIgnoreCase("PRESCO")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                } else if(argumentOne.equalsIgnoreCase("PANGASINAN1")){
                    Paybills.getDefault().payPANGASINAN1(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            meterET.getText().toString(),
                            expireTXT.getText().toString(),
                            firstNameET.getText().toString(),
                            lastNameET.getText().toString(),
                            middleNameET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("PANGASINAN3")){
                    Paybills.getDefault().payPANGASINAN3(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            billAmountET.getText().toString(),
                            shareCapitalET.getText().toString(),
                            firstNameET.getText().toString(),
                            lastNameET.getText().toString(),
                            middleNameET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            billDateTXT.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("PNLCOBC")){
                    Paybills.getDefault().payPNLCOBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("QUEZELCO1") || argumentOne.equalsIgnoreCase("QUEZELCO2")){
                    // Both QUEZELCO codes go through payDefault.
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("SFELAPCO")){
                    Paybills.getDefault().paySFELAPCO(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            customerNameET.getText().toString(),
                            accountNumET.getText().toString());

                }
                else if(argumentOne.equalsIgnoreCase("SJEC1BC")){
                    Paybills.getDefault().paySJEC1BC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNameET.getText().toString(),
                            billDateTXT.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("SORSOGNBC")){
                    // SORSOGNBC shares payPNLCOBC with PNLCOBC and sends only the amount and
                    // account number.
                    Paybills.getDefault().payPNLCOBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNumET.getText().toString());
                } else if(argumentOne.equalsIgnoreCase("SEZ")) {
                    Paybills.getDefault().paySEZ(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            firstNameET.getText().toString(),
                            lastNameET.getText().toString(),
                            accountNumET.getText().toString());

                }
                else if(argumentOne.equalsIgnoreCase("SURSECO1")){
                    // For SURSECO1, the name argument of payDefault comes from customerNameET, not
                    // accountNameET.
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            customerNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("VECO")){
                    Paybills.getDefault().payVECO(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            firstNameET.getText().toString(),
                            lastNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("ZAMECO1") || argumentOne.equalsIgnoreCase("ZAMECO2")){
                    // Both ZAMECO codes fill the name argument of payDefault from customerNameET,
                    // as SURSECO1 does.
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            customerNameET.getText().toString(),
                            accountNumET.getText().toString());
                } else if(argumentOne.equalsIgnoreCase("BIR")){
                    Paybills.getDefault().payBIR(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            branchCodeET.getText().toString(),
                            getBIR(),
                            birFormSeries(),
                            getBirRDO(),
                            getBirTaxType(),
                            expireTXT.getText().toString(),
                            emailET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("MPAYDFA")){
                    // This uses the same conversion as EDM but without the plus sign, so
                    // "09171234567" becomes "639171234567". An empty contact field throws on
                    // substring(1) here as well.
                    String MobileNumber = "63"+ contactNumET.getText().toString().substring(1);
                    Paybills.getDefault().payMPAYDFA(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            MobileNumber,
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("DTIGOV")){
                    Paybills.getDefault().payDTIGOV(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            firstNameET.getText().toString(),
                            lastNameET.getText().toString(),
                            companyNameET.getText().toString(),
                            accountNumET.getText().toString());

                }
                else if(argumentOne.equalsIgnoreCase("MNLCLGUBC") || argumentOne.equalsIgnoreCase("MARINABC") ){
                    // Both codes go through payMPAYDFA with the contact number sent as typed,
                    // without the "63" conversion done in the MPAYDFA branch.
                    Paybills.getDefault().payMPAYDFA(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            contactNumET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("MARINA")){
                    Paybills.getDefault().payMARINA(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("MMDA")){
                    Paybills.getDefault().payMMDA(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            getMMDAClerance(),
                            getMMDAViolation(),
                            violationCodeET.getText().toString(),
                            customerNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("MPAYNBI")){
                    Paybills.getDefault().payMPAYNBI(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            contactNumET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("NHMFC")){
                    Paybills.getDefault().payNHMFC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            getNHMFC(),
                            borrowNameET.getText().toString(),
                            payorNameET.getText().toString(),
                            accountNumET.getText().toString());

                }
                else if(argumentOne.equalsIgnoreCase("NSO")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("PAGIBIGSTL")){
                    Paybills.getDefault().payPAGIBIGSTL(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            contactNumET.getText().toString(),
                            accountNumET.getText().toString());

                }
                else if(argumentOne.equalsIgnoreCase("PIBIGFOFWCL")){
                    Paybills.getDefault().payPIBIGFOFWCL(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            contactNumET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("PIBIGFOFWHL")){
                    Paybills.getDefault().payPIBIGFOFWHL(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            getOFW(),
                            contactNumET.getText().toString(),
                            accountNumET.getText().toString());

                }
                else if(argumentOne.equalsIgnoreCase("PIBIGFOFWMC")){
                    Paybills.getDefault().payPIBIGFOFWMC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            periodFromTXT.getText().toString(),
                            periodToTXT.getText().toString(),
                            contactNumET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("PIBIGFOFWST")){
                    Paybills.getDefault().payPIBIGFOFWST(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            contactNumET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("PAGIBIGHL")){
                    Paybills.getDefault().payPAGIBIGHL(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            contactNumET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("PAGIBIGMC")){
                    Paybills.getDefault().payPAGIBIGMC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            contactNumET.getText().toString(),
                            billDateTXT.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("PIBIGMP2")){
                    Paybills.getDefault().payPIBIGMP2(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            contactNumET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("PAGIBIGMP2")){
                    Paybills.getDefault().payPAGIBIGMP2(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            periodFromTXT.getText().toString(),
                            periodToTXT.getText().toString(),
                            contactNumET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("PSA")){
                    Paybills.getDefault().payPSA(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            payorNameET.getText().toString(),
                            contactNumET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("POEA")){
                    Paybills.getDefault().payPOEA(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            lastNameET.getText().toString(),
                            firstNameET.getText().toString(),
                            contactNumET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("SSSCBC")){
                    Paybills.getDefault().paySSSCBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("SSSRELEBC")){
                    Paybills.getDefault().paySSSRELEBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            companyNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("SSSRELIBC")){
                    Paybills.getDefault().paySSSRELIBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            loanaccountNumET.getText().toString(),
                            firstNameET.getText().toString(),
                            lastNameET.getText().toString(),
                            middleNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("TIEZABC")){
                    Paybills.getDefault().payTIEZABC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            contactNumET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("FRTNC")){
                    Paybills.getDefault().payFRTNC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            soaNumberET.getText().toString(),
                            lastNameET.getText().toString(),
                            firstNameET.getText().toString(),
                            middleNameET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("LIFEMEDINCMEMBERBC")){
                    Paybills.getDefault().payLIFEMEDINCMEMBERBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            getLifeLine(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("LIFEMEDINCSERVICESBC")){
                    Paybills.getDefault().payLIFEMEDINCSERVICESBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            getLifeLine2(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("MAXICARE")){
                    Paybills.getDefault().payMAXICARE(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            lastNameET.getText().toString(),
                            firstNameET.getText().toString(),
                            middleNameET.getText().toString(),
                            telephoneET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("APNBL")){
                    Paybills.getDefault().payAPNBL(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            invoiceET.getText().toString(),
                            getAlli(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("ASIANLFBC")){
                    Paybills.getDefault().payASIANLFBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("AXA")){
                    Paybills.getDefault().payAXA(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("BPIMSBC")){
                    Paybills.getDefault().payBPIMSBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            contactNumET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("CARITAS") || argumentOne.equalsIgnoreCase("CARITASHEALTH")){
                    // CARITAS and CARITASHEALTH share payCARITAS.
                    Paybills.getDefault().payCARITAS(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            lastNameET.getText().toString(),
                            firstNameET.getText().toString(),
                            middleNameET.getText().toString(),
                            contactNumET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("CONNEXT_MARKETING")){
                    Paybills.getDefault().payCONNEXT_MARKETING(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("GREPALIFE")){
                    Paybills.getDefault().payGREPALIFE(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            billingpremET.getText().toString(),
                            billingNumET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            customerNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("INSTASUBC")){
                    Paybills.getDefault().payINSTASUBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            lastNameET.getText().toString(),
                            firstNameET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            contactNumET.getText().toString(),
                            addressET.getText().toString(),
                            policyET.getText().toString(),
                            applicableMonthsET.getText().toString(),
                            getMeid(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("MPIONERBC")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("MANULIFE")){
                    Paybills.getDefault().payMANULIFE(getContext(),
                            argumentOne, amountET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("MANULIFECHINA")){
                    Paybills.getDefault().payMANULIFECHINA(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("MANUPLAN") || argumentOne.equalsIgnoreCase("SONYLIFE") || argumentOne.equalsIgnoreCase("PHILAM")){
                    // These three codes reuse payMANULIFE with the same fields as the MANULIFE
                    // branch above.
                    Paybills.getDefault().payMANULIFE(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("PRUDENTIAL")){
                    Paybills.getDefault().payPRUDENTIAL(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            lastNameET.getText().toString(),
                            firstNameET.getText().toString(),
                            middleNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("PIONISCBC")){
                    Paybills.getDefault().payPIONISCBC(getContext(),
                            argumentOne, amountET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("PIONIICBC")){
                    Paybills.getDefault().payPIONIICBC(getContext(),
                            argumentOne, amountET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("PNRLIBC")){
                    Paybills.getDefault().payPNRLIBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            customerNameET.getText().toString(),
                            contactNumET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("PRULIFE")){
                    Paybills.getDefault().payPRULIFE(getContext(),
                            argumentOne, amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("BC_SONYL")){
                    Paybills.getDefault().payBC_SONYL(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("STANDINBC")){
                    Paybills.getDefault().paySTANDINBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            customerNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("SUNLIFECANADA")){
                    Paybills.getDefault().paySUNLIFECANADA(getContext(),
                            argumentOne, amountET.getText().toString(),
                            getSunLifeCanada(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("SLIFEPLANS")){
                    Paybills.getDefault().paySLIFEPLANS(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            getSunLife2(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("AEON") || argumentOne.equalsIgnoreCase("AFC_SME_FINANCE") ||
                        argumentOne.equalsIgnoreCase("AFTERWEST_MICROLOANS") || argumentOne.equalsIgnoreCase("ANDALI")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("ASIALINK")){
                    Paybills.getDefault().payASIALINK(getContext(),
                            argumentOne, amountET.getText().toString(),
                            firstNameET.getText().toString(),
                            lastNameET.getText().toString(),
                            middleNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("BANKOFMAKATIBC")){
                    Paybills.getDefault().payBANKOFMAKATIBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            contactNumET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("BENLIFY")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("BUKASPHFINCORPBC")){

                    Paybills.getDefault().payBUKASPHFINCORPBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            contactNumET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("CARDBANK_MRI") ||
                        argumentOne.equalsIgnoreCase("CARDRIZAL_MRI") ||
                        argumentOne.equalsIgnoreCase("CARDSME_MRI") ||
                        argumentOne.equalsIgnoreCase("CARDAGRI_MRI")){
                    // All four CARD codes share one request with full name and contact number.
                    Paybills.getDefault().payCARDBANK_MRI(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            firstNameET.getText().toString(),
                            lastNameET.getText().toString(),
                            middleNameET.getText().toString(),
                            contactNumET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("SNAPCASH")){
                    Paybills.getDefault().paySNAPCASH(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("CSHLO_DIRECT")){
                    // This is the same "+63" conversion as EDM: "09171234567" becomes
                    // "+639171234567". An empty contact field throws on substring(1).
                    String MobileNumber = "+63"+ contactNumET.getText().toString().substring(1);
                    Paybills.getDefault().payCSHLO_DIRECT(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            MobileNumber,
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("CASHBEE")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("CHAILEASE_BERJAYA")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("CITI_APPLIANCE")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("COLLECTIUS")){
                    Paybills.getDefault().payCOLLECTIUS(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            contactNumET.getText().toString(),
                            bankpaymentET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("CTFSI")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("CROPITAL")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("CVMFINABC")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("EASYCASH")){
                    Paybills.getDefault().payEASYCASH(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            contactNumET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("EMCOR")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("ENTERPRISEBANK_LOAN")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("FINASWIDE")){
                    Paybills.getDefault().payFINASWIDE(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            contactNumET.getText().toString(),
                            firstNameET.getText().toString(),
                            lastNameET.getText().toString(),
                            middleNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("MFI_LENDING")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("FUSELBC")){
                    Paybills.getDefault().payFUSELBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            customerNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("GLOBALDOMINION")){
                    Paybills.getDefault().payGLOBALDOMINION(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            lastNameET.getText().toString(),
                            firstNameET.getText().toString(),
                            middleNameET.getText().toString(),
                            contactNumET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("GLOBAL_SME_LOANS")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("HCPHL")){
                    Paybills.getDefault().payHCPHL(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            contactNumET.getText().toString(),
                            customerNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("HOME_OUTLET")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("JACCS")){
                    Paybills.getDefault().payJACCS(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            borrowNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("KMBIINC")){
                    Paybills.getDefault().payKMBIINC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            firstNameET.getText().toString(),
                            lastNameET.getText().toString(),
                            middleNameET.getText().toString(),
                            contactNumET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("KSPRIME")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("KSERVICO")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("LIPA_BANK")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("LOAN_STAR")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("MAKATI_FINANCE")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("MITSUKOSHI")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("MOTORCENTRAL")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("MOTORSTAR")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("NORKIS")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("NWOW_MARKETING")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("OLM_FINANCING_CORP")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("PYMYLMS")){
                    Paybills.getDefault().payPYMYLMS(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("INSULAR_SAVERS")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("PRIME_LOAN_PLUS")){
                    Paybills.getDefault().payPRIME_LOAN_PLUS(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            customerNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("RADIOFCBC")){
                    Paybills.getDefault().payRADIOFCBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            contactNumET.getText().toString(),
                            customerNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("SIMBAYANAN_COOP")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("SOUTH_ASIALINK")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("STERLINGBANK")){
                    Paybills.getDefault().paySTERLINGBANK(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            firstNameET.getText().toString(),
                            lastNameET.getText().toString(),
                            middleNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("SUMISHO")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("TAGUM_COOP")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("TANAYRURALBANK")){
                    Paybills.getDefault().payTANAYRURALBANK(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            firstNameET.getText().toString(),
                            lastNameET.getText().toString(),
                            middleNameET.getText().toString(),
                            telephoneET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("U_PESO_LENDING")){
                    // U_PESO_LENDING shares payPRIME_LOAN_PLUS and sends the same customer name
                    // field as PRIME_LOAN_PLUS.
                    Paybills.getDefault().payPRIME_LOAN_PLUS(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            customerNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("UMBRELLA")){
                    Paybills.getDefault().payUMBRELLA(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            contactNumET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("UNISTAR")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("EGARDENS")){
                    Paybills.getDefault().payEGARDENS(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("EPLAN")){
                    Paybills.getDefault().payEPLAN(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            eplanSPR(),
                            accountNameET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("LOYOLAPLANS")){
                    Paybills.getDefault().payLOYOLAPLANS(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            bankpaymentET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("MAMEM")){
                    Paybills.getDefault().payMAMEM(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("MAGNIFICAT")){
                    Paybills.getDefault().payMAGNIFICAT(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            lastNameET.getText().toString(),
                            firstNameET.getText().toString(),
                            middleNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("ABSCBN_DONATE")){
                    Paybills.getDefault().payABSCBN_DONATE(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("AVONCOSBC")){
                    Paybills.getDefault().payAVONCOSBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            customerNameET.getText().toString(),
                            branchET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("METRORETAILSTORESGRPBC")){
                    Paybills.getDefault().payMETRORETAILSTORESGRPBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            customerNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("MOGULGMBC") || argumentOne.equalsIgnoreCase("MULTPARBC")){
                    // MOGULGMBC and MULTPARBC share payMOGULGMBC.
                    Paybills.getDefault().payMOGULGMBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            contactNumET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("PERSONLBC")){
                    Paybills.getDefault().payPERSONLBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            customerNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("SBGFCRPBC")){
                    Paybills.getDefault().paySBGFCRPBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            customerNameET.getText().toString(),
                            contactNumET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("SNAPPYCAB")){
                    Paybills.getDefault().paySNAPPYCAB(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            contactNumET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("BRIAHOMES")){
                    Paybills.getDefault().payBRIAHOMES(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            firstNameET.getText().toString(),
                            lastNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("FADCO")){
                    Paybills.getDefault().payFADCO(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("HOMEMARBC")){
                    // getSelectedItem returns null when the spinner has no items, so particularSPR
                    // must have items here or toString throws.
                    Paybills.getDefault().payHOMEMARBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            contactNumET.getText().toString(),
                            lastNameET.getText().toString(),
                            firstNameET.getText().toString(),
                            middleNameET.getText().toString(),
                            particularSPR.getSelectedItem().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("MLTECDCBC")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("PHOMES")){
                    // phomePaySPR must have items for the same reason; an empty spinner makes
                    // toString throw NullPointerException.
                    Paybills.getDefault().payPHOMES(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            contactNumET.getText().toString(),
                            phomePaySPR.getSelectedItem().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("PEXCELPBC")){
                    Paybills.getDefault().payPEXCELPBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            pExcelSPR(),
                            customerNameET.getText().toString(),
                            pExcelMonthSPR(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("ROCKWELBC")){
                    Paybills.getDefault().payROCKWELBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            projectCodeET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("ADAMSONBC")){
                    Paybills.getDefault().payADAMSONBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            lastNameET.getText().toString(),
                            firstNameET.getText().toString(),
                            middleNameET.getText().toString(),
                            adamPaySPR(),
                            adamCourseET.getText().toString(),
                            adamAssessET.getText().toString(),
                            schoolYearET.getText().toString(),
                            termSPR(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("APECSCHBC")){
                    Paybills.getDefault().payAPECSCHBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            apecBranchSPR(),
                            apecPaySPR(),
                            lastNameET.getText().toString(),
                            firstNameET.getText().toString(),
                            studentBdayET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("ASIANCOLLEGE")){
                    Paybills.getDefault().payASIANCOLLEGE(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            getAsianSem(),
                            firstNameET.getText().toString(),
                            lastNameET.getText().toString(),
                            schoolYearET.getText().toString(),
                            middleNameET.getText().toString(),
                            asianCourseSPR(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("ATENEODENAGABC")){
                    Paybills.getDefault().payATENEODENAGABC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            customerNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("ICCTCFIBC")){
                    Paybills.getDefault().payICCTCFIBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            customerNameET.getText().toString(),
                            branchET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("LYCEUMPBC")){
                    Paybills.getDefault().payLYCEUMPBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            customerNameET.getText().toString(),
                            campusET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("RIVERSIBC")){
                    Paybills.getDefault().payRIVERSIBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            lastNameET.getText().toString(),
                            firstNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("USANCRLBC")){
                    Paybills.getDefault().payUSANCRLBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            customerNameET.getText().toString(),
                            usanCampSPR(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("BAYANTEL")){
                    Paybills.getDefault().payBAYANTEL(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            contactNumET.getText().toString(),
                            customerNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("GTSI")){
                    Paybills.getDefault().payGTSI(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            contactNumET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("INNOVE")){
                    Paybills.getDefault().payINNOVE(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            contactNumET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("GLOBE")){
                    Paybills.getDefault().payGLOBE(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            contactNumET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("PLDT")){
                    Paybills.getDefault().payPLDT(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            contactNumET.getText().toString(),
                            pldtSPR(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("ULTERA")){
                    Paybills.getDefault().payULTERA(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            serviceRefET.getText().toString(),
                            contactNumET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("RACITELCOM")){
                    Paybills.getDefault().payRACITELCOM(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            firstNameET.getText().toString(),
                            lastNameET.getText().toString(),
                            middleNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("SMARTBRO")){
                    Paybills.getDefault().paySMARTBRO(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            serviceRefET.getText().toString(),
                            contactNumET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("SMARTCELLULAR") || argumentOne.equalsIgnoreCase("SUNCELLULAR")){
                    // SMARTCELLULAR and SUNCELLULAR share paySMARTCELLULAR.
                    Paybills.getDefault().paySMARTCELLULAR(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            contactNumET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("RFID1BC")){
                    Paybills.getDefault().payRFID1BC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("EASYTRIP")){
                    Paybills.getDefault().payEASYTRIP(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            serialET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("BACOLODCITYWBC")){
                    Paybills.getDefault().payBACOLODCITYWBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            meterET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("BALANGA_WATER")){
                    Paybills.getDefault().payBALANGA_WATER(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            customerNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("BALIWAGWATER")){
                    Paybills.getDefault().payBALIWAGWATER(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("BORACAYWATER")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("BPWATER")){
                    Paybills.getDefault().payBPWATER(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            discDateTXT.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("BPMISC")){
                    Paybills.getDefault().payBPMISC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("BLKWCBC")){
                    Paybills.getDefault().payBLKWCBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            customerNameET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("CABUYWDBC")){
                    Paybills.getDefault().payCABUYWDBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            customerNameET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("CAGAYWDBC")){
                    Paybills.getDefault().payCAGAYWDBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNameET.getText().toString(),
                            winET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("CALAPWDBC")){
                    Paybills.getDefault().payCALAPWDBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            customerNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("CALASIAO_WATER")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("CALUMPIT_WATER")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("CARWDBC")){
                    Paybills.getDefault().payCARWDBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            billAmountET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("CRMWDBC")){
                    Paybills.getDefault().payCRMWDBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("CLARKWATER")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("DAVAOWD")){
                    Paybills.getDefault().payDAVAOWD(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            firstNameET.getText().toString(),
                            lastNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("DIGOSBC")){
                    Paybills.getDefault().payDIGOSBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            customerNameET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("DINWDBC")){
                    Paybills.getDefault().payDINWDBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            customerNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("EQUILANBC")){
                    Paybills.getDefault().payEQUILANBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("FILINVEST_WATER")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("GENTRISBC")){
                    Paybills.getDefault().payGENTRISBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("GOODHANDSMISC")){
                    Paybills.getDefault().payGOODHANDSMISC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("GOODHANDS")){
                    Paybills.getDefault().payGOODHANDS(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            discDateTXT.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("HAPPYWELL")){
                    Paybills.getDefault().payHAPPYWELL(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            discDateTXT.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("HAPPYWELLMISC")){
                    Paybills.getDefault().payHAPPYWELLMISC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("ILAGAN_WATER")){
                    Paybills.getDefault().payILAGAN_WATER(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            customerNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("LAGUNAWATER")){
                    Paybills.getDefault().payLAGUNAWATER(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("LAGUNAWATERD")){
                    Paybills.getDefault().payLAGUNAWATERD(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            firstNameET.getText().toString(),
                            lastNameET.getText().toString(),
                            contactNumET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("LGUNAWDBC")){
                    Paybills.getDefault().payLGUNAWDBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("LEGAZPIWATER")){
                    Paybills.getDefault().payLEGAZPIWATER(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            billDateTXT.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("LIBMANAN_WATER")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("MANILAWATER")){
                    Paybills.getDefault().paybillManilawater(getContext(), argumentOne, amountET.getText().toString(), accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("MAYNILADD")){
                    Paybills.getDefault().payMAYNILADD(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("METRO_ILOILO_WATER")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("CEBUWATER")){
                    Paybills.getDefault().payCEBUWATER(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            cebuPrevSPR(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("NORWATER")){
                    Paybills.getDefault().payNORWATER(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            firstNameET.getText().toString(),
                            lastNameET.getText().toString(),
                            middleNameET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            invoiceET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("OBANDO_WATER")){
                    Paybills.getDefault().payOBANDO_WATER(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            customerNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("PLARIDEL_WATER")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("SLWI1BC")){
                    Paybills.getDefault().paySLWI1BC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            southSPR(),
                            dueDateTXT.getText().toString(),
                            accountNameET.getText().toString(),
                            waterET.getText().toString(),
                            assocET.getText().toString(),
                            arrearET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("SOUTHLINK")){
                    Paybills.getDefault().paySOUTHLINK(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            southSPR(),
                            arrearET.getText().toString(),
                            waterET.getText().toString(),
                            assocET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("STA_LUCIA_REALTY")){
                    Paybills.getDefault().paySTA_LUCIA_REALTY(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            billNumberET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("LUCIAWATER")){
                    Paybills.getDefault().payLUCIAWATER(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            billNumberET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("STMWATER")){
                    Paybills.getDefault().paySTMWATER(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            firstNameET.getText().toString(),
                            lastNameET.getText().toString(),
                            middleNameET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("SUBICWSBC")){
                    Paybills.getDefault().paySUBICWSBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            lastNameET.getText().toString(),
                            firstNameET.getText().toString(),
                            middleNameET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            discDateTXT.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("TABACO_WATER")){
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("TWDISBC")){
                    Paybills.getDefault().payTWDISBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            customerNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("WATERS_PH")){
                    Paybills.getDefault().payWATERS_PH(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            contactNumET.getText().toString(),
                            accountNumET.getText().toString());
                }

                // The create button never opens a dialog, so this case returns before the show
                // call below. dialogFragment is assigned only in the date cases.
                return;
            // Any other view id returns here. Without this return, dialogFragment would be
            // unassigned at the show call, and Java rejects that.
            default: return;
        }

        // This line is reached only from the seven date cases, and each of them assigns
        // dialogFragment. Showing the dialog through the child fragment manager ties the picker to
        // this fragment's lifecycle.
        dialogFragment.show(getChildFragmentManager(), TAG);
    }

    /**
     * The layout that holds every biller field read in onClick.
     */
    @Override public int onLayoutSet() {
        return R.layout.fragment_pay_bills;
    }

    @Override
    public void onViewReady() {
        // The host context is cast directly, so the host must be a WalletActivity. Any other host
        // makes this line throw ClassCastException.
        walletActivity = (WalletActivity) getContext();
        walletActivity.setTitle(argumentTwo);


        // Only these eight views send clicks to onClick. A view that is not registered here never
        // reaches it.
        createBTN.setOnClickListener(this);
        billDateTXT.setOnClickListener(this);
        dueDateTXT.setOnClickListener(this);
        periodFromTXT.setOnClickListener(this);
        periodToTXT.setOnClickListener(this);
        expireTXT.setOnClickListener(this);
        departureTXT.setOnClickListener(this);
        discDateTXT.setOnClickListener(this);


        // Requests the details for the current biller. The result comes back through
        // onResponse(PaymayaBillerDetailsResponse), which receives it only while the fragment is
        // registered on EventBus between onStart and onStop.
        Paybills.getDefault().paybillsDetails(getContext(), argumentOne);


        setSPR();
    }

    /**
     * Item clicks from the details adapter are ignored.
     */
    @Override
    public void onItemClick(BillerDetailsModel billerDetailsModel) {

    }

    @Override public void onStart() {
        super.onStart();
        // Registration is paired with unregister in onStop. That keeps the fragment from being
        // registered twice, which EventBus rejects with an exception, and means no events arrive
        // while the fragment is stopped.
        EventBus.getDefault().register(this);
    }

    @Override public void onStop() {
        // Unregistering before super.onStop stops event delivery before the fragment's own stop
        // work runs.
        EventBus.getDefault().unregister(this);
        super.onStop();
    } 

    /**
     * Biller details result. getData is read before the success check. A failed response changes
     * nothing, and the form keeps what it already shows.
     */
    @Subscribe
    public void onResponse(Paybills.PaymayaBillerDetailsResponse response) {
        SingleTransformer modelSingleTransformer = (SingleTransformer) response.getData(SingleTransformer.class);
        if (response.isSuccess()) {
            setData((BillerDetailsModel) modelSingleTransformer.data);
        }
    }

    /**
     * Payment result. On success the user gets a toast and is sent back to the wallet screen
     * through walletActivity. On failure the server's error description is shown, which requires a
     * failed response to carry both error and its description.
     */
    @Subscribe
    public void onResponse(Paybills.PayPalResponse response) {
        // The variable is declared as BaseTransformer but holds the cast SingleTransformer. Only
        // its error field is read, and only on failure.
        BaseTransformer singleTransformer = (SingleTransformer) response.getData(SingleTransformer.class);
        if (response.isSuccess()) {
            ToastMessage.show(getContext(), "Paid Successfully", ToastMessage.Status.SUCCESS);
            walletActivity.openWalletFragment();
        }else{
            ToastMessage.show(getContext(), singleTransformer.error.description.toString(),ToastMessage.Status.FAILED);
        }
    }

    /**
     * Spinner selection is not tracked here. Spinner values are read when the create button is
     * pressed.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
