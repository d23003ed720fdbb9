/*
 * Builds a bill-payment form for one biller and submits it. newInstance stores the biller code and
 * screen title. onViewReady sets the title, wires the date rows and the create button, fills every
 * spinner through setSPR, and asks Paybills for the biller's details. When the details event
 * arrives, setData loads the icon and reveals the rows that the biller's slug needs. Date rows
 * open calendar dialogs whose callbacks write the picked text back. The create button reads the
 * fields, turns spinner choices into codes with the private helpers, and calls the Paybills method
 * picked by the biller code; result events then show a toast.
 */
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
import com.bumptech.glide.Glide;
import com.dorraria.gabayguro.data.model.api.BillerDetailsModel;
import android.widget.ArrayAdapter;
import androidx.fragment.app.DialogFragment;
import com.dorraria.gabayguro.server.request.Paybills;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * One class serves as the click, spinner-selection, list-click and date-picker listener.
 * CalendarDialog, CalendarDialog6 and CalendarDialog7 each declare their own nested
 * DateTimePickerListener, so these are three distinct interfaces. If their callbacks share a
 * signature, one method here answers all three.
 */
// Spinner fields and the helper methods that map each spinner's selected text to its short payment code.
public class PaybillsFragment extends BaseFragment implements View.OnClickListener, CalendarDialog.DateTimePickerListener, CalendarDialog2.DateTimePickerListener2, CalendarDialog3.DateTimePickerListener3, CalendarDialog4.DateTimePickerListener4, CalendarDialog5.DateTimePickerListener5, CalendarDialog6.DateTimePickerListener, CalendarDialog7.DateTimePickerListener, PaybillsDetailsRecyclerViewAdapter.ClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Fully qualified class name. onClick uses it as the tag when it shows a calendar dialog on
     * the child fragment manager, so every date dialog opened from this screen shares one tag.
     */
    public static final String TAG = PaybillsFragment.class.getName();

    @BindView(R.id.accountNameET)
    EditText accountNameET;
    @BindView(R.id.accountNameLayout)
    View accountNameLayout;
    /**
     * Label above the account name box. setData relabels it "Name" for BC_INEC1 and "Customer
     * Name" for COLLECTIUS; the box's value is read the same way whatever the label says.
     */
    @BindView(R.id.accountNameTXT)
    TextView accountNameTXT;
    /**
     * Account number as typed, never trimmed or checked. Every pay call in onClick passes this
     * text as its last argument, so it is the one field each biller branch sends.
     */
    @BindView(R.id.accountNumET)
    EditText accountNumET;
    /**
     * Container row for the account number. The biller branches in setData turn it visible;
     * nothing in this class hides it again.
     */
    @BindView(R.id.accountNumLayout)
    View accountNumLayout;
    /**
     * Assessment text sent only by the ADAMSONBC branch, placed after the course and before the
     * school year in payADAMSONBC.
     */
    @BindView(R.id.adamAssessET)
    EditText adamAssessET;
    /**
     * Course text typed by the user, read only by the ADAMSONBC branch, where it follows the
     * adamPaySPR code.
     */
    @BindView(R.id.adamCourseET)
    EditText adamCourseET;
    @BindView(R.id.adamCourseLayout)
    View adamCourseLayout;
    @BindView(R.id.adamLayout)
    View adamLayout;
    /**
     * Payment-type spinner for ADAMSONBC. adamPaySPR() turns its label into a two-letter code such
     * as "PT" for "Prelim Term".
     */
    @BindView(R.id.adamPaySPR)
    Spinner adamPaySPR;
    /**
     * Address text read by the UNICEF and INSTASUBC branches; in payCharityUnic it follows the
     * contact number, in payINSTASUBC it follows the contact number as well but precedes the
     * policy number.
     */
    @BindView(R.id.addressET)
    EditText addressET;
    @BindView(R.id.addressLayout)
    View addressLayout;
    @BindView(R.id.albayLayout)
    View albayLayout;
    /**
     * Statement-of-account spinner for APEC1BC. getAlbay() sends 0, 1 or 2 as an int, and unlisted
     * labels collapse to 0.
     */
    @BindView(R.id.albaySPR)
    Spinner albaySPR;
    /**
     * Amount as typed, passed as a raw string without parsing, so empty or non-numeric text goes
     * to Paybills unchanged. In every pay call except payCebu it is the third argument; payCebu
     * puts the payor name first.
     */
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
    /**
     * Applicable-months text, read only by INSTASUBC, where it sits between the policy number and
     * the getMeid() int.
     */
    @BindView(R.id.applicableMonthsET)
    EditText applicableMonthsET;
    @BindView(R.id.applicableMonthsLayout)
    View applicableMonthsLayout;
    /**
     * Arrears text for SLWI1BC and SOUTHLINK. The two pay calls place it differently: sixth after
     * water and association fees for SLWI1BC, but right after the southSPR code for SOUTHLINK.
     */
    @BindView(R.id.arrearET)
    EditText arrearET;
    @BindView(R.id.arrearLayout)
    View arrearLayout;
    @BindView(R.id.asianCourseLayout)
    View asianCourseLayout;
    /**
     * Course spinner for ASIANCOLLEGE; asianCourseSPR() returns the label itself for the listed
     * courses and "ACT" for anything else.
     */
    @BindView(R.id.asianCourseSPR)
    Spinner asianCourseSPR;
    @BindView(R.id.asianSemLayout)
    View asianSemLayout;
    /**
     * Semester spinner for ASIANCOLLEGE; getAsianSem() sends 1, 2 or 3 as an int.
     */
    @BindView(R.id.asianSemSPR)
    Spinner asianSemSPR;
    @BindView(R.id.asianVisionLayout)
    View asianVisionLayout;
    /**
     * Branch spinner for ASIANVISION; getAsianVision() maps the visible town name to an "ASVCA"
     * account code.
     */
    @BindView(R.id.asianVisionSPR)
    Spinner asianVisionSPR;
    /**
     * Association-fee text read by SLWI1BC and SOUTHLINK only; its position differs between the
     * two calls.
     */
    @BindView(R.id.assocET)
    EditText assocET;
    @BindView(R.id.assocLayout)
    View assocLayout;
    /**
     * Row revealed for many water-district and property billers. No input field inside it is bound
     * in this class, so none of its content is read on submit.
     */
    @BindView(R.id.atmRefLayout)
    View atmRefLayout;
    @BindView(R.id.bankLayout)
    View bankLayout;
    /**
     * Bank text shown through bankLayout; COLLECTIUS sends it after the contact number and
     * LOYOLAPLANS sends it right after the amount.
     */
    @BindView(R.id.bankpaymentET)
    EditText bankpaymentET;
    /**
     * Bill amount text, sent by APEC1BC, FLECOBC, MARECBC, PANGASINAN3 and CARWDBC. For MARECBC
     * setData relabels it "Total Payable Amount", but the value is read from this same box.
     */
    @BindView(R.id.billAmountET)
    EditText billAmountET;
    @BindView(R.id.billAmountLayout)
    View billAmountLayout;
    @BindView(R.id.billDateLayout)
    View billDateLayout;
    /**
     * This TextView is both the prompt and the value. setData may write a label such as "Bill
     * Month" into it, tapping it opens CalendarDialog, and forDisplay replaces the text with the
     * picked date. Submit reads whatever it shows, so if no date was picked the label text is what
     * is sent.
     */
    @BindView(R.id.billDateTXT)
    TextView billDateTXT;
    /**
     * Bill number text read by ILECO1, LUELCBC, STA_LUCIA_REALTY and LUCIAWATER. Other billers
     * that show billNumberLayout reach pay calls that do not take it.
     */
    @BindView(R.id.billNumberET)
    EditText billNumberET;
    @BindView(R.id.billNumberLayout)
    View billNumberLayout;
    @BindView(R.id.billamountTXT)
    TextView billamountTXT;
    /**
     * Billing number for GREPALIFE, sent after the billing premium text.
     */
    @BindView(R.id.billingNumET)
    EditText billingNumET;
    @BindView(R.id.billingNumLayout)
    View billingNumLayout;
    @BindView(R.id.billingPremLayout)
    View billingPremLayout;
    /**
     * Billing premium for GREPALIFE, the first field after the amount in payGREPALIFE.
     */
    @BindView(R.id.billingpremET)
    EditText billingpremET;
    @BindView(R.id.birFormSeriesLayout)
    View birFormSeriesLayout;
    /**
     * BIR form series spinner; birFormSeries() returns the label as shown, with "2000 Series" for
     * anything unlisted.
     */
    @BindView(R.id.birFormSeriesSPR)
    Spinner birFormSeriesSPR;
    @BindView(R.id.birFormTypeLayout)
    View birFormTypeLayout;
    /**
     * BIR form type spinner; getBIR() passes listed labels through and turns anything else into
     * "1600".
     */
    @BindView(R.id.birFormTypeSPR)
    Spinner birFormTypeSPR;
    @BindView(R.id.birRDOLayout)
    View birRDOLayout;
    /**
     * Revenue district spinner for BIR; getBirRDO() passes listed codes through and turns unlisted
     * ones into "100".
     */
    @BindView(R.id.birRDOSPR)
    Spinner birRDOSPR;
    @BindView(R.id.birTaxLayout)
    View birTaxLayout;
    /**
     * BIR tax type spinner; getBirTaxType() passes listed two-letter codes through and turns
     * unlisted ones into "PT".
     */
    @BindView(R.id.birTaxSPR)
    Spinner birTaxSPR;
    /**
     * Book number text, read only by BC_BTCO2, where it comes just before the account number.
     */
    @BindView(R.id.bookET)
    EditText bookET;
    @BindView(R.id.bookLayout)
    View bookLayout;
    @BindView(R.id.borrowLayout)
    View borrowLayout;
    /**
     * Borrower name read by NHMFC, after the getNHMFC code, and by JACCS, right after the amount.
     */
    @BindView(R.id.borrowNameET)
    EditText borrowNameET;
    /**
     * Branch code for BIR, sent first after the amount and before the four spinner codes.
     */
    @BindView(R.id.branchCodeET)
    EditText branchCodeET;
    @BindView(R.id.branchCodeLayout)
    View branchCodeLayout;
    /**
     * Branch text read by AVONCOSBC and ICCTCFIBC, both placing it after the customer name.
     */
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
    /**
     * Pay-for spinner for CAGAYANEPBC; getCagayan() sends 0 for arrears and 1 for total amount.
     */
    @BindView(R.id.cagayanPayForSPR)
    Spinner cagayanPayForSPR;
    /**
     * Campus text for LYCEUMPBC, sent after the customer name. It is free text, unlike the USAN
     * campus spinner.
     */
    @BindView(R.id.campusET)
    EditText campusET;
    @BindView(R.id.campusLayout)
    View campusLayout;
    @BindView(R.id.cebuPrevLayout)
    View cebuPrevLayout;
    /**
     * Bill scope spinner for CEBUWATER; cebuPrevSPR() sends 0 for "Up to Current" and 1 otherwise.
     */
    @BindView(R.id.cebuPrevSPR)
    Spinner cebuPrevSPR;
    /**
     * City text, read only by the UNICEF branch between the sex code and the control number.
     */
    @BindView(R.id.cityET)
    EditText cityET;
    @BindView(R.id.cityLayout)
    View cityLayout;
    @BindView(R.id.clearanceLayout)
    View clearanceLayout;
    /**
     * Clearance spinner for MMDA; getMMDAClerance() sends 1 only for the 30-peso option.
     */
    @BindView(R.id.clearanceSPR)
    Spinner clearanceSPR;
    /**
     * Company name read by DTIGOV, after first and last name, and by SSSRELEBC, right after the
     * amount.
     */
    @BindView(R.id.companyNameET)
    EditText companyNameET;
    @BindView(R.id.companyNameLayout)
    View companyNameLayout;
    /**
     * Consumer ID read only by ILECO1, the first field after the amount in payILECO1.
     */
    @BindView(R.id.consumerIDET)
    EditText consumerIDET;
    @BindView(R.id.consumerIDLayout)
    View consumerIDLayout;
    /**
     * Consumer name read by BPI, MBCCCBC, UNBNKBC, BATELEC1, DAGECBC, ISLC1BC, ISCL2BC and
     * PNRLIBC. For DAGECBC and PNRLIBC setData relabels its row "Name".
     */
    @BindView(R.id.consumerNameET)
    EditText consumerNameET;
    @BindView(R.id.consumerNameLayout)
    View consumerNameLayout;
    @BindView(R.id.consumerNameTXT)
    TextView consumerNameTXT;
    /**
     * Contact number as typed. Most branches send it raw; EDM and CSHLO_DIRECT rewrite a leading
     * digit into "+63", and MPAYDFA into "63", before sending.
     */
    @BindView(R.id.contactNumET)
    EditText contactNumET;
    /**
     * Label for the contact row. GALAXY_CABLE sets it to "11 Digit Mobile Number" and INSTASUBC to
     * "Mobile No."; only GALAXY_CABLE also changes the hint.
     */
    @BindView(R.id.contactNumTXT)
    TextView contactNumTXT;
    @BindView(R.id.contactNumberLayout)
    View contactNumberLayout;
    @BindView(R.id.controlLayout)
    View controlLayout;
    /**
     * Control number for UNICEF, sent just before the account name.
     */
    @BindView(R.id.controlNumberET)
    EditText controlNumberET;
    /**
     * A TextView used as the submit control; onViewReady registers this fragment as its click
     * listener, and onClick's createBTN case does the dispatch to Paybills.
     */
    @BindView(R.id.createBTN)
    TextView createBTN;
    /**
     * Customer name, read by many billers. For CEBECO2BC, ILECO2 and MMDA setData relabels the row
     * "Name", and for METRORETAILSTORESGRPBC it shows a longer label; only the label changes,
     * never the hint.
     */
    @BindView(R.id.customerNameET)
    EditText customerNameET;
    @BindView(R.id.customerNameLayout)
    View customerNameLayout;
    @BindView(R.id.customerNameTXT)
    TextView customerNameTXT;
    @BindView(R.id.departureLayout)
    View departureLayout;
    /**
     * Departure date for CEBUPAC. It opens CalendarDialog with forDisplay6 as callback, and the
     * CEBUPAC branch trims its text before sending, the only date row that is trimmed.
     */
    @BindView(R.id.departureTXT)
    TextView departureTXT;
    @BindView(R.id.discDateLayout)
    View discDateLayout;
    /**
     * Discount or disconnection date, filled through CalendarDialog and forDisplay7. BPWATER,
     * GOODHANDS, HAPPYWELL and SUBICWSBC send its text.
     */
    @BindView(R.id.discDateTXT)
    TextView discDateTXT;
    @BindView(R.id.dueDateLayout)
    View dueDateLayout;
    /**
     * Due date row value, filled through CalendarDialog2 and forDisplay2, the only row that uses
     * CalendarDialog2. setData gives it different prompts per biller, such as "Birth Date" for
     * SSSCBC and INSTASUBC, and the prompt is sent as is if no date was picked.
     */
    @BindView(R.id.dueDateTXT)
    TextView dueDateTXT;
    /**
     * Email text, read only by BIR, placed after the return period and before the account number.
     */
    @BindView(R.id.emailET)
    EditText emailET;
    @BindView(R.id.emailLayout)
    View emailLayout;
    @BindView(R.id.eplanLayout)
    View eplanLayout;
    /**
     * Plan spinner for EPLAN; eplanSPR() turns its label into a one-letter code.
     */
    @BindView(R.id.eplanSPR)
    Spinner eplanSPR;
    @BindView(R.id.expireLayout)
    View expireLayout;
    /**
     * Expiry row value, filled through CalendarDialog and forDisplay5. PANGASINAN1 sends it after
     * the meter number; for BIR setData relabels it "Return Period" and it follows the tax type.
     */
    @BindView(R.id.expireTXT)
    TextView expireTXT;
    /**
     * First name, read by many billers. Check each Paybills signature before reordering: some
     * branches put first name before last name and others after.
     */
    @BindView(R.id.firstNameET)
    EditText firstNameET;
    @BindView(R.id.firstNameLayout)
    View firstNameLayout;
    @BindView(R.id.insurancePaymentLayout)
    View insurancePaymentLayout;
    /**
     * Payment kind spinner for APNBL; getAlli() returns "Policy Loan", "Top-up" or "Premium".
     */
    @BindView(R.id.insuranceSPR)
    Spinner insuranceSPR;
    /**
     * Invoice text read by APEC1BC, APNBL and NORWATER. For APNBL setData changes both hint and
     * label to "Bill Invoice Number".
     */
    @BindView(R.id.invoiceET)
    EditText invoiceET;
    @BindView(R.id.invoiceLayout)
    View invoiceLayout;
    @BindView(R.id.invoiceTXT)
    TextView invoiceTXT;
    /**
     * Last name, read by many billers. PAL, EQUICOM, DVOLT, MACTANENBC, PLECOBC, POEA, FRTNC,
     * MAXICARE and several others send it before the first name.
     */
    @BindView(R.id.lastNameET)
    EditText lastNameET;
    @BindView(R.id.lastNameLayout)
    View lastNameLayout;
    @BindView(R.id.lifesubLayout)
    View lifesubLayout;
    /**
     * Service spinner for LIFEMEDINCSERVICESBC; getLifeLine2() turns it into E, S, A, D or P.
     */
    @BindView(R.id.lifesubSPR)
    Spinner lifesubSPR;
    /**
     * Loan account number, read only by SSSRELIBC, just after the amount.
     */
    @BindView(R.id.loanaccountNumET)
    EditText loanaccountNumET;
    @BindView(R.id.loanaccountNumLayout)
    View loanaccountNumLayout;
    /**
     * Reimbursement spinner for INSTASUBC. getMeid() only recognises the labels "1" and "0".
     */
    @BindView(R.id.medReimSPR)
    Spinner medReimSPR;
    @BindView(R.id.medreimLayout)
    View medreimLayout;
    /**
     * Meter number read by PLECOBC, PANGASINAN1 and BACOLODCITYWBC.
     */
    @BindView(R.id.meterET)
    EditText meterET;
    @BindView(R.id.meterLayout)
    View meterLayout;
    /**
     * Middle name box. Several billers relabel its row "Middle Initial" or "MI"; the value is read
     * the same way and sent without any length limit.
     */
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
    /**
     * Month spinner for PEXCELPBC; pExcelMonthSPR() drops the "01 - " style prefix and sends the
     * month name.
     */
    @BindView(R.id.pExcelMonthSPR)
    Spinner pExcelMonthSPR;
    /**
     * Project spinner for PEXCELPBC; pExcelSPR() turns the project name into a PXL or PRXL code.
     */
    @BindView(R.id.pExcelSPR)
    Spinner pExcelSPR;
    @BindView(R.id.particularLayout)
    View particularLayout;
    /**
     * Particular spinner for HOMEMARBC. Its selected label is sent raw, without a mapping helper.
     */
    @BindView(R.id.particularSPR)
    Spinner particularSPR;
    @BindView(R.id.paymentEntryLayout)
    View paymentEntryLayout;
    /**
     * Payment entry spinner for NHMFC; getNHMFC() turns it into F1, F2 or PEA.
     */
    @BindView(R.id.paymentEntrySPR)
    Spinner paymentEntrySPR;
    @BindView(R.id.paymentOptionLayout)
    View paymentOptionLayout;
    /**
     * Payment option spinner for PIBIGFOFWHL; getOFW() sends the single letter at the start of
     * each label.
     */
    @BindView(R.id.paymentOptionSPR)
    Spinner paymentOptionSPR;
    @BindView(R.id.payorLayout)
    View payorLayout;
    /**
     * Payor name read by CEBUPAC, NHMFC and PSA. In payCebu it comes before the amount.
     */
    @BindView(R.id.payorNameET)
    EditText payorNameET;
    /**
     * Start of a period, filled through CalendarDialog3 and forDisplay3, the only row using
     * CalendarDialog3. CAMARSWDBC, PIBIGFOFWMC and PAGIBIGMP2 send it just before periodToTXT.
     */
    @BindView(R.id.periodFromTXT)
    TextView periodFromTXT;
    @BindView(R.id.periodLayout)
    View periodLayout;
    /**
     * End of a period, filled through the plain CalendarDialog and forDisplay4, so the two ends of
     * one period use different dialog classes.
     */
    @BindView(R.id.periodToTXT)
    TextView periodToTXT;
    @BindView(R.id.phomePayLayout)
    View phomePayLayout;
    /**
     * Payment type spinner for PHOMES; its selected label is sent raw.
     */
    @BindView(R.id.phomePaySPR)
    Spinner phomePaySPR;
    @BindView(R.id.pldtLayout)
    View pldtLayout;
    /**
     * Service spinner for PLDT; pldtSPR() sends "PL" for landline only and "PD" otherwise.
     */
    @BindView(R.id.pldtSPR)
    Spinner pldtSPR;
    /**
     * Policy number, read only by INSTASUBC after the address.
     */
    @BindView(R.id.policyET)
    EditText policyET;
    @BindView(R.id.policyNumLayout)
    View policyNumLayout;
    /**
     * Row revealed for ULTERA, SMARTBRO, SMARTCELLULAR and SUNCELLULAR. No input inside it is
     * bound here, so nothing from it is sent.
     */
    @BindView(R.id.productLayout)
    View productLayout;
    /**
     * Project code for ROCKWELBC, sent after the account name.
     */
    @BindView(R.id.projectCodeET)
    EditText projectCodeET;
    @BindView(R.id.projectCodeLayout)
    View projectCodeLayout;
    /**
     * Biller icon; setData loads the xxxhdpi icon URL into it with Glide when the details event
     * arrives.
     */
    @BindView(R.id.providerIV)
    ImageView providerIV;
    /**
     * Reconnection fee text, read only by FLECOBC, after the bill amount.
     */
    @BindView(R.id.reconnectionET)
    EditText reconnectionET;
    @BindView(R.id.reconnectionLayout)
    View reconnectionLayout;
    /**
     * School year text, read by ADAMSONBC after the assessment and by ASIANCOLLEGE after the last
     * name.
     */
    @BindView(R.id.schoolYearET)
    EditText schoolYearET;
    /**
     * Serial number for EASYTRIP, sent just before the account number.
     */
    @BindView(R.id.serialET)
    EditText serialET;
    @BindView(R.id.serialLayout)
    View serialLayout;
    /**
     * Service reference for ULTERA and SMARTBRO, sent right after the amount.
     */
    @BindView(R.id.serviceRefET)
    EditText serviceRefET;
    @BindView(R.id.serviceRefLayout)
    View serviceRefLayout;
    @BindView(R.id.serviceTypeLayout)
    View serviceTypeLayout;
    /**
     * Service type spinner for CLNK1BC; getServiceType() sends 1 for Internet and 0 for anything
     * else.
     */
    @BindView(R.id.serviceTypeSPR)
    Spinner serviceTypeSPR;
    @BindView(R.id.sexLayout)
    View sexLayout;
    /**
     * Sex spinner for UNICEF; getSex() sends "M" or "F".
     */
    @BindView(R.id.sexSPR)
    Spinner sexSPR;
    /**
     * Share capital text, read only by PANGASINAN3, after the bill amount.
     */
    @BindView(R.id.shareCapitalET)
    EditText shareCapitalET;
    @BindView(R.id.shareCapitalLayout)
    View shareCapitalLayout;
    @BindView(R.id.skyAFLayout)
    View skyAFLayout;
    /**
     * Affiliate spinner for SKYAF; getskyAFSPR() maps it to a SKYAF code.
     */
    @BindView(R.id.skyAFSPR)
    Spinner skyAFSPR;
    /**
     * SOA number for FRTNC, the first field after the amount.
     */
    @BindView(R.id.soaNumberET)
    EditText soaNumberET;
    @BindView(R.id.soaNumberLayout)
    View soaNumberLayout;
    @BindView(R.id.southLayout)
    View southLayout;
    /**
     * Bill type spinner for SLWI1BC and SOUTHLINK; southSPR() turns it into W, M or D.
     */
    @BindView(R.id.southSPR)
    Spinner southSPR;
    /**
     * Student birthday as free text for APECSCHBC; unlike the date rows, it opens no picker and
     * has no format check.
     */
    @BindView(R.id.studentBdayET)
    EditText studentBdayET;
    @BindView(R.id.studentBirthdayLayout)
    View studentBirthdayLayout;
    /**
     * Membership type spinner for LIFEMEDINCMEMBERBC; getLifeLine() turns it into I, F or H.
     */
    @BindView(R.id.subTypeSPR)
    Spinner subTypeSPR;
    @BindView(R.id.subtypeLayout)
    View subtypeLayout;
    @BindView(R.id.sunlifePlanLayout)
    View sunlifePlanLayout;
    /**
     * Plan type spinner for SLIFEPLANS; getSunLife2() sends "E" or "P".
     */
    @BindView(R.id.sunlifePlanSPR)
    Spinner sunlifePlanSPR;
    @BindView(R.id.sunlifeProductLayout)
    View sunlifeProductLayout;
    /**
     * Product spinner for SUNLIFECANADA; getSunLifeCanada() sends "SLife1" or "SLife2".
     */
    @BindView(R.id.sunlifeProductSPR)
    Spinner sunlifeProductSPR;
    /**
     * Surcharge text, read only by MARECBC, after the bill amount.
     */
    @BindView(R.id.surchargeET)
    EditText surchargeET;
    @BindView(R.id.surchargeLayout)
    View surchargeLayout;
    /**
     * Telephone text read by MAXICARE, GLOBALDOMINION, TANAYRURALBANK, GTSI, INNOVE, GLOBE,
     * ULTERA, SMARTBRO and the two cellular billers.
     */
    @BindView(R.id.telephoneET)
    EditText telephoneET;
    @BindView(R.id.telephoneLayout)
    View telephoneLayout;
    @BindView(R.id.telephoneTXT)
    TextView telephoneTXT;
    @BindView(R.id.termLayout)
    View termLayout;
    /**
     * Term spinner for ADAMSONBC; termSPR() turns it into "1", "2" or "3" as a string.
     */
    @BindView(R.id.termSPR)
    Spinner termSPR;
    @BindView(R.id.totalAsessLayout)
    View totalAsessLayout;
    @BindView(R.id.unionbankLayout)
    View unionbankLayout;
    /**
     * Card type spinner for UNBNKBC; getunionbankSPR() sends 1 for Visa and 0 otherwise.
     */
    @BindView(R.id.unionbankSPR)
    Spinner unionbankSPR;
    /**
     * Campus spinner for USANCRLBC; usanCampSPR() turns it into "1" to "5".
     */
    @BindView(R.id.usanCampSPR)
    Spinner usanCampSPR;
    @BindView(R.id.usanLayout)
    View usanLayout;
    @BindView(R.id.victoryLayout)
    View victoryLayout;
    /**
     * Branch spinner for VICTORYC; getVictory() turns it into a three-digit branch code.
     */
    @BindView(R.id.victorySPR)
    Spinner victorySPR;
    /**
     * Violation code text, read only by MMDA, after the two int codes.
     */
    @BindView(R.id.violationCodeET)
    EditText violationCodeET;
    @BindView(R.id.violationCodeLayout)
    View violationCodeLayout;
    @BindView(R.id.violationLayout)
    View violationLayout;
    /**
     * Violation type spinner for MMDA; getMMDAViolation() sends 1 for jaywalking and 0 otherwise.
     */
    @BindView(R.id.violationSPR)
    Spinner violationSPR;
    /**
     * Water bill text for SLWI1BC and SOUTHLINK.
     */
    @BindView(R.id.waterET)
    EditText waterET;
    @BindView(R.id.waterLayout)
    View waterLayout;
    /**
     * WIN text, read only by CAGAYWDBC, after the account name.
     */
    @BindView(R.id.winET)
    EditText winET;
    @BindView(R.id.winLayout)
    View winLayout;
    @BindView(R.id.yearLayout)
    View yearLayout;
    /**
     * Zip code, read only by UNICEF, after the address.
     */
    @BindView(R.id.zipCodeET)
    EditText zipCodeET;
    @BindView(R.id.zipCodeLayout)
    View zipCodeLayout;

    /**
     * Host activity, set in onViewReady by casting the context. The success handler uses it to
     * return to the wallet screen, so a payment event must not arrive before onViewReady has run.
     */
    private WalletActivity walletActivity;

    /**
     * Biller code. onViewReady uses it to request the biller details, and onClick uses it to
     * choose the pay call; it is also passed as the second argument of every pay call.
     */
    @State
    String argumentOne;
    /**
     * Screen title, passed to the host activity's setTitle in onViewReady.
     */
    @State
    String argumentTwo;

    /**
     * Turns the selected payment label into a two-letter code. The default label sits in the same
     * group as "Old Accounts", so a label not listed falls through and also returns "B2". Java
     * switches on strings compare with equals, so case and spacing must match the spinner text
     * exactly.
     */
    private String adamPaySPR() {
        switch (adamPaySPR.getSelectedItem().toString()) {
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
     * Turns the selected APEC branch label into a three-character branch code, for example "Tondo"
     * gives "A10" and "Las Pinas" gives "C01". An unlisted label falls through the default into
     * the first case and returns "B03".
     */
    private String apecBranchSPR() {
        switch (apecBranchSPR.getSelectedItem().toString()) {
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
     * Turns the selected APEC payment label into its code, for example "Tuition Fee" gives "TF".
     * Unlisted labels return "AF", the code of the first case that the default shares.
     */
    private String apecPaySPR() {
        switch (apecPaySPR.getSelectedItem().toString()) {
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
     * Returns the course label unchanged for the listed courses. Any other label reaches the
     * default, which falls through to "ACT", so an unlisted course is sent as "ACT".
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
            default:
            case "ACT":
                return "ACT";
        }
    }

    /**
     * Returns the listed series label unchanged. Unlisted labels reach the default, grouped with
     * "2000 Series", and are sent as that value.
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
     * Returns 0 only for "Up to Current"; every other label, "Previous Only" included, returns 1.
     * The result goes to payCEBUWATER as an int.
     */
    private int cebuPrevSPR() {
        switch (cebuPrevSPR.getSelectedItem().toString()) {
            case "Up to Current":
                return 0;
            default:
            case "Previous Only":
                return 1;
        }

    }

    // method to get eplan trans_type
    private String eplanSPR(){
        // The local variable is named gender but holds the plan label. "Pension Plan" gives "P"
        // while "Pension" gives "E", so the two similar labels map to different letters; "Life
        // Plan" and any unlisted label give "L".
        String gender = eplanSPR.getSelectedItem().toString();
        switch (gender) {
            case "Pension Plan":
                return "P";
            case "Education":
                return "D";
            case "Pension":
                return "E";
            case "Cremation":
                return "C";
            case "Life Plan":
            default:
                return "L";
        }
    }

    // method to get Albay SOA option
    private int getAlbay(){
        // Returns 1 for "APEC SOA" and 2 for "ALECO SOA". "No SOA presented" and any unlisted
        // label both return 0, so the server cannot tell them apart.
        String occu_custom = albaySPR.getSelectedItem().toString();
        switch (occu_custom) {
            case "No SOA presented":
                return 0;
            case "APEC SOA":
                return 1;
            case "ALECO SOA":
                return 2;
            default:
                return 0;
        }
    }

    // method to get Alli trans_type
    private String getAlli(){
        // Passes "Policy Loan" and "Top-up" through unchanged. "Premium" and any other label
        // return "Premium".
        String transType = insuranceSPR.getSelectedItem().toString();
        switch (transType) {
            case "Policy Loan":
                return "Policy Loan";
            case "Top-up":
                return "Top-up";
            case "Premium":
            default:
                return "Premium";
        }
    }

    // method to get semester
    private int getAsianSem(){
        // Returns 1, 2 or 3 for first semester, second semester and summer. The match is exact, so
        // a label such as "1st Semester" with a capital S falls to the default and returns 1.
        String semester = asianSemSPR.getSelectedItem().toString();
        switch (semester) {
            case "1st semester":
                return 1;
            case "2nd semester":
                return 2;
            case "Summer":
                return 3;
            default:
                return 1;
        }
    }

    // method to get Asian Vision account code
    private String getAsianVision(){
        String acctNo = asianVisionSPR.getSelectedItem().toString();
        switch (acctNo) {
            case "Olongapo (Colorview CATV)":
                return "ASVCA1";
            case "Subic (Subic CATV)":
                return  "ASVCA2";
            case "Lucena (Quezon CATV)":
                return  "ASVCA3";
            case "Sariaya (Sariaya Cable)":
                return  "ASVCA4";
            case "Lemery (Aclan Cable)":
                return  "ASVCA15";
            case "Padre Garcia (JM Cable)":
                return  "ASVCA16";
            case "Iba (Colorview - Northwest)":
                return  "ASVCA17";
            case "Masinloc (Colorview \u2013 Northwest)":
                return  "ASVCA18";
            case "San Marcelino (Subic CATV)":
                return  "ASVCA19";
            case "Castillejos (Wesky Cable)":
                return  "ASVCA21";
            case "Batangas (Batangas CATV)":
                return  "ASVCA9";
            case "Bauan (Batangas CATV)":
                return  "ASVCA26";
            case "Mabini (Batangas CATV)":
                return  "ASVCA27";
            case "Tayabas (Tayabas Resources)":
                return  "ASVCA33";
            case "Taal (Excelite CATV)":
                return  "ASVCA34";
            case "Mauban (Southeast Cable)":
                return  "ASVCA35";
            case "Barretto (Colorview CATV)":
                return  "ASVCA44";
            default:
                return "ASVCA1";
        }
    }

    // method to get BIR form type
    private String getBIR(){
        // Returns every listed BIR form label unchanged, so it only guards against unexpected
        // text. Anything unlisted, including a form not in the case list, becomes "1600".
        String formType = birFormTypeSPR.getSelectedItem().toString();
        switch (formType) {
            case "1702-EX":
                return "1702-EX";
            case "1702-MX":
                return "1702-MX";
            case "1702-RT":
                return "1702-RT";
            case "0605":
                return "0605";
            case "0620":
                return "0620";
            case "1602":
                return "1602";
            case "1603":
                return "1603";
            case "1621":
                return "1621";
            case "1700":
                return "1700";
            case "1701":
                return "1701";
            case "1702":
                return "1702";
            case "1704":
                return "1704";
            case "2000":
                return "2000";
            case "2552":
                return "2552";
            case "2553":
                return "2553";
            case "0611A":
                return "0611A";
            case "0619E":
                return "0619E";
            case "0619F":
                return "0619F";
            case "1601C":
                return "1601C";
            case "1601E":
                return "1601E";
            case "1601F":
                return "1601F";
            case "1602Q":
                return "1602Q";
            case "1603Q":
                return "1603Q";
            case "1701A":
                return "1701A";
            case "1701Q":
                return "1701Q";
            case "1702Q":
                return "1702Q";
            case "2200A":
                return "2200A";
            case "2200C":
                return "2200C";
            case "2200M":
                return "2200M";
            case "2200P":
                return "2200P";
            case "2200S":
                return "2200S";
            case "2200T":
                return "2200T";
            case "2550M":
                return "2550M";
            case "2550Q":
                return "2550Q";
            case "2551M":
                return "2551M";
            case "2551Q":
                return "2551Q";
            case "1600WP":
                return "1600WP";
            case "1601EQ":
                return "1601EQ";
            case "1601FQ":
                return "1601FQ";
            case "1604-E":
                return "1604-E";
            case "1620XC":
                return "1620XC";
            case "2200AN":
                return "2200AN";
            case "1604-CF":
                return "1604-CF";
            case "1600":
            default:
                return "1600";
        }
    }

    // method to get BIR Tax Type
    private String getBirTaxType(){
        // Returns the listed two-letter tax type unchanged; an unlisted label becomes "PT", the
        // same value as the last case.
        String stats_type = birTaxSPR.getSelectedItem().toString();
        switch (stats_type) {
            case "WW":
                return "WW";
            case "WB":
                return "WB";
            case "WC":
                return "WC";
            case "IE":
                return "IE";
            case "AP":
                return "AP";
            case "SO":
                return "SO";
            case "WX":
                return "WX";
            case "WE":
                return "WE";
            case "NT":
                return "NT";
            case "VT":
                return "VT";
            case "IT":
                return "IT";
            case "RF":
                return "RF";
            case "MC":
                return "MC";
            case "WR":
                return "WR";
            case "FC":
                return "FC";
            case "CG":
                return "CG";
            case "ET":
                return "ET";
            case "CS":
                return "CS";
            case "PM":
                return "PM";
            case "ST":
                return "ST";
            case "SL":
                return "SL";
            case "DN":
                return "DN";
            case "WO":
                return "WO";
            case "FP":
                return "FP";
            case "WF":
                return "WF";
            case "ES":
                return "ES";
            case "WG":
                return "WG";
            case "DS":
                return "DS";
            case "QP":
                return "QP";
            case "XA":
                return "XA";
            case "XV":
                return "XV";
            case "XB":
                return "XB";
            case "XM":
                return "XM";
            case "XC":
                return "XC";
            case "XP":
                return "XP";
            case "XT":
                return "XT";
            case "XF":
                return "XF";
            case "XG":
                return "XG";
            case "PT":
            default:
                return "PT";
        }
    }

    // method to get RDO
    private String getBirRDO(){
        // Passes listed revenue district codes through unchanged, leading zeros kept because they
        // are strings. Codes missing from the list, for example "053" or "128", fall to the
        // default and are sent as "100".
        String rdo = birRDOSPR.getSelectedItem().toString();
        switch (rdo) {
            case "17A":
                return "17A";
            case "17B":
                return "17B";
            case "21A":
                return "21A";
            case "21B":
                return "21B";
            case "21C":
                return "21C";
            case "23A":
                return "23A";
            case "23B":
                return "23B";
            case "25A":
                return "25A";
            case "25B":
                return "25B";
            case "53A":
                return "53A";
            case "53B":
                return "53B";
            case "54A":
                return "54A";
            case "54B":
                return "54B";
            case "93A":
                return "93A";
            case "93B":
                return "93B";
            case "001":
                return "001";
            case "002":
                return "002";
            case "003":
                return "003";
            case "004":
                return "004";
            case "005":
                return "005";
            case "006":
                return "006";
            case "007":
                return "007";
            case "008":
                return "008";
            case "009":
                return "009";
            case "010":
                return "010";
            case "011":
                return "011";
            case "012":
                return "012";
            case "013":
                return "013";
            case "014":
                return "014";
            case "015":
                return "015";
            case "016":
                return "016";
            case "018":
                return "018";
            case "019":
                return "019";
            case "020":
                return "020";
            case "022":
                return "022";
            case "024":
                return "024";
            case "026":
                return "026";
            case "027":
                return "027";
            case "028":
                return "028";
            case "029":
                return "029";
            case "030":
                return "030";
            case "031":
                return "031";
            case "032":
                return "032";
            case "033":
                return "033";
            case "034":
                return "034";
            case "035":
                return "035";
            case "036":
                return "036";
            case "037":
                return "037";
            case "038":
                return "038";
            case "039":
                return "039";
            case "040":
                return "040";
            case "041":
                return "041";
            case "042":
                return "042";
            case "043":
                return "043";
            case "044":
                return "044";
            case "045":
                return "045";
            case "046":
                return "046";
            case "047":
                return "047";
            case "048":
                return "048";
            case "049":
                return "049";
            case "050":
                return "050";
            case "051":
                return "051";
            case "052":
                return "052";
            case "055":
                return "055";
            case "056":
                return "056";
            case "057":
                return "057";
            case "058":
                return "058";
            case "059":
                return "059";
            case "060":
                return "060";
            case "061":
                return "061";
            case "062":
                return "062";
            case "063":
                return "063";
            case "064":
                return "064";
            case "065":
                return "065";
            case "066":
                return "066";
            case "067":
                return "067";
            case "068":
                return "068";
            case "069":
                return "069";
            case "070":
                return "070";
            case "071":
                return "071";
            case "072":
                return "072";
            case "073":
                return "073";
            case "074":
                return "074";
            case "075":
                return "075";
            case "076":
                return "076";
            case "077":
                return "077";
            case "078":
                return "078";
            case "079":
                return "079";
            case "080":
                return "080";
            case "081":
                return "081";
            case "082":
                return "082";
            case "083":
                return "083";
            case "084":
                return "084";
            case "085":
                return "085";
            case "086":
                return "086";
            case "087":
                return "087";
            case "088":
                return "088";
            case "089":
                return "089";
            case "090":
                return "090";
            case "091":
                return "091";
            case "092":
                return "092";
            case "094":
                return "094";
            case "095":
                return "095";
            case "096":
                return "096";
            case "097":
                return "097";
            case "098":
                return "098";
            case "099":
                return "099";
            case "100":
                return "100";
            case "101":
                return "101";
            case "102":
                return "102";
            case "103":
                return "103";
            case "104":
                return "104";
            case "105":
                return "105";
            case "106":
                return "106";
            case "107":
                return "107";
            case "108":
                return "108";
            case "109":
                return "109";
            case "110":
                return "110";
            case "111":
                return "111";
            case "112":
                return "112";
            case "113":
                return "113";
            case "114":
                return "114";
            case "115":
                return "115";
            case "116":
                return "116";
            case "117":
                return "117";
            case "118":
                return "118";
            case "119":
                return "119";
            case "120":
                return "120";
            case "121":
                return "121";
            case "122":
                return "122";
            case "123":
                return "123";
            case "124":
                return "124";
            case "125":
                return "125";
            case "126":
                return "126";
            case "127":
                return "127";
            case "132":
                return "132";
            default:
                return "100";
        }
    }

    // method to get MMDA clearance fee option
    private int getMMDAClerance(){
        // Returns 1 only for "For 30 pesos additional fee"; "No clearance fee" and any unlisted
        // label return 0. The int is the first of two codes given to payMMDA.
        String font = clearanceSPR.getSelectedItem().toString();
        switch (font) {
            case "No clearance fee":
                return 0;
            case "For 30 pesos additional fee":
                return 1;
            default: return 0;
        }
    }

    // method to get MMDA violation type
    private int getMMDAViolation(){
        // Returns 1 only for "Jaywalking"; "Traffic" and any unlisted label return 0. The int
        // follows the clearance code in payMMDA.
        String size = violationSPR.getSelectedItem().toString();
        switch (size) {
            case "Traffic":
                return 0;
            case "Jaywalking":
                return 1;
            default: return 0;
        }
    }

    // method to get service type
    private int getServiceType(){
        // Returns 1 only for "Internet"; "Cable" and any unlisted label return 0. The int is sent
        // right after the amount in payCLNK1BC.
        String type = serviceTypeSPR.getSelectedItem().toString();
        switch (type) {
            case "Internet":
                return 1;
            case "Cable":
                return 0;
            default: return 0;
        }
    }

    /**
     * Reads the reimbursement spinner for INSTASUBC, whose pay call takes the result as an int
     * just before the account number.
     */
    private int getMeid(){
    String type = medReimSPR.getSelectedItem().toString();
        // "1" returns 1; "0" and any other text return 0.
        switch (type) {
            case "1":
                return 1;
            case "0":
                return 0;
            default: return 0;
        }
    }

    // method to get sex
    private String getSex(){
        // Returns "F" only for "Female"; "Male" and any unlisted label return "M".
        String sex = sexSPR.getSelectedItem().toString();
        switch (sex) {
            case "Male":
                return "M";
            case "Female":
                return "F";
            default: return "M";
        }
    }

    /**
     * Returns "E" only for "Education"; "Pension" and any unlisted label return "P".
     */
    private String getSunLife2(){
        String plantype = sunlifePlanSPR.getSelectedItem().toString();
        switch (plantype) {
            case "Education":
                return "E";
            case "Pension":
                return "P";
            default: return "P";
        }
    }

    /**
     * Maps the membership type for LIFEMEDINCMEMBERBC: "Family" gives "F", "Household" gives "H",
     * and "Individual" or any unlisted label gives "I".
     */
    private String getLifeLine(){
        String subType = subTypeSPR.getSelectedItem().toString();
        switch (subType) {
            case "Individual":
                return "I";
            case "Family":
                return "F";
            case "Household":
                return "H";
            default: return "I";
        }
    }

    /**
     * Maps the service label for LIFEMEDINCSERVICESBC to its first letter, for example "Airlift"
     * gives "A" and "D.O.C." gives "D". Any unlisted label gives "E", the same as "Emergency Quick
     * Response".
     */
    private String getLifeLine2(){
        String subType1 = lifesubSPR.getSelectedItem().toString();
        switch (subType1) {
            case "Emergency Quick Response":
                return "E";
            case "Standby":
                return "S";
            case "Airlift":
                return "A";
            case "D.O.C.":
                return "D";
            case "Patient Transfer Services":
                return "P";
            default: return "E";
        }
    }

    // method to get NHMFC
    private String getNHMFC(){
        // Maps the NHMFC entry label: "Folio II (UHLP)" gives "F2", "PEA" gives "PEA", and "Folio
        // I" or anything unlisted gives "F1".
        String sec = paymentEntrySPR.getSelectedItem().toString();
        switch (sec) {
            case "Folio I":
                return "F1";
            case "Folio II (UHLP)":
                return "F2";
            case "PEA":
                return "PEA";
            default:
                return "F1";
        }
    }

    // method to get OFW
    private String getOFW(){
        // Takes the letter before the dash in each payment option label, so "R - Apply To
        // Amortization" gives "R". Unlisted labels give "E".
        String type = paymentOptionSPR.getSelectedItem().toString();
        switch (type) {
            case "E - Apply To Principal":
                return "E";
            case "R - Apply To Amortization":
                return "R";
            case "F - Full Payment":
                return "F";
            default:
                return "E";
        }
    }

    // method to get Cagayan
    private int getCagayan(){
        // Returns 1 only for "Total Amount"; "Arrears" and any unlisted label return 0.
        String library = cagayanPayForSPR.getSelectedItem().toString();
        switch (library) {
            case "Arrears":
                return 0;
            case "Total Amount":
                return 1;
            default: return 0;
        }
    }

    /**
     * Starts at 0 and changes it only for "Visa", so "Master Card" and any unlisted label return
     * 0. The int is sent after the amount in payUNBNKBC.
     */
    private int getunionbankSPR() {
        int paymentWallet = 0;
        switch (unionbankSPR.getSelectedItem().toString()) {
            case "Visa":
                paymentWallet = 1;
                break;
            case "Master Card":
                paymentWallet = 0;
                break;
        }
        return paymentWallet ;
    }

    /**
     * Maps the PLDT service spinner to its code for payPLDT, where it is sent between the contact
     * number and the account number.
     */
    private String pldtSPR() {
        // Anything other than "Landline Only" maps to "PD"
        String pldtSPRS = "PD";
        switch (pldtSPR.getSelectedItem().toString()) {
            case "DSL / Fibr with Landline":
                pldtSPRS = "PD";
                break;
            case "Landline Only":
                pldtSPRS = "PL";
                break;
        }
        return pldtSPRS ;
    }

    /**
     * Starts at "SKYAF1" and overwrites it per affiliate. "Tanauan Isla" gives "SKYAF6",
     * "BulacanHomeCable" gives "SKYAF2", and "Laguna HM CATV" keeps "SKYAF1", the same as any
     * unlisted label.
     */
    private String getskyAFSPR() {
        String skyAFSPRS = "SKYAF1";
        switch (skyAFSPR.getSelectedItem().toString()) {
            case "JMY Advantage":
                skyAFSPRS = "SKYAF3";
                break;
            case "Cavite Cable Corp":
                skyAFSPRS = "SKYAF4";
                break;
            case "Imus Suburban":
                skyAFSPRS = "SKYAF5";
                break;
            case "Tanauan Isla":
                skyAFSPRS = "SKYAF6";
                break;
            case "Balayaan Discovery":
                skyAFSPRS = "SKYAF7";
                break;
            case "Lipa CATV":
                skyAFSPRS = "SKYAF8";
                break;
            case "TarlacSkyCable":
                skyAFSPRS = "SKYAF9";
                break;
            case "DagupanHomeCable":
                skyAFSPRS = "SKYAF10";
                break;
            case "BulacanHomeCable":
                skyAFSPRS = "SKYAF2";
                break;
            case "Laguna HM CATV":
                skyAFSPRS = "SKYAF1";
                break;
        }
        return skyAFSPRS ;
    }

    private String getVictory() {
        // "Victory Paranaque" and any unlisted item map to "109"
        String victorys = "109";

        // Each branch code is a three-character string, so leading zeros stay: "Victory Fort"
        // gives "000" and "Victory U-Belt" gives "001". The match is exact, so "Victory Pasig
        // (Estancia)" and "Victory Pasig (Kapasigan)" must keep their bracketed suffixes.
        switch (victorySPR.getSelectedItem().toString()) {
            case "Victory":
                victorys = "111";
                break;
            case "Victory Fort":
                victorys = "000";
                break;
            case "Victory Greenhills":
                victorys = "043";
                break;
            case "Victory Taft":
                victorys = "022";
                break;
            case "Victory Katipunan":
                victorys = "018";
                break;
            case "Victory Quezon Avenue":
                victorys = "095";
                break;
            case "Victory U-Belt":
                victorys = "001";
                break;
            case "Victory Makati":
                victorys = "057";
                break;
            case "Victory Santa Rosa":
                victorys = "044";
                break;
            case "Victory Alabang":
                victorys = "026";
                break;
            case "Victory Nova":
                victorys = "034";
                break;
            case "Victory Las Pinas":
                victorys = "096";
                break;
            case "Victory Metro East":
                victorys = "049";
                break;
            case "Victory Mandaluyong":
                victorys = "112";
                break;
            case "Victory Ortigas":
                victorys = "028";
                break;
            case "Victory Caloocan":
                victorys = "035";
                break;
            case "Victory San Jose del Monte":
                victorys = "097";
                break;
            case "Victory Antipolo":
                victorys = "098";
                break;
            case "Victory Pasig (Estancia)":
                victorys = "042";
                break;
            case "Victory Pasig (Kapasigan)":
                victorys = "030";
                break;
            case "Victory Malabon":
                victorys = "113";
                break;
            case "Victory Pasay":
                victorys = "110";
                break;
        }
        return victorys ;
    }

    /**
     * Maps the project name to a code; both "PXL" and "PRXL" prefixes occur, for example
     * "Botanika" gives "PRXL9" and "The Levels" gives "PXL20". Any unlisted name reaches the
     * default and gives "PXL1".
     */
    private String pExcelSPR() {
        String pExcelSPRS = "";
        switch (pExcelSPR.getSelectedItem().toString()) {
            case "Botanika":
                pExcelSPRS = "PRXL9";
                break;
            case "The Levels":
                pExcelSPRS = "PXL20";
                break;
            case "One Oasis Condominium Corp":
                pExcelSPRS = "PRXL2";
                break;
            case "One Oasis Cebu":
                pExcelSPRS = "PXL11";
                break;
            case "Grand Cenia":
                pExcelSPRS = "PXL14";
                break;
            case "One Oasis CDO":
                pExcelSPRS = "PXL10";
                break;
            case "Civic Prime":
                pExcelSPRS = "PXL12";
                break;
            case "One Spatial Iloilo":
                pExcelSPRS = "PXL15";
                break;
            case "Entrata":
                pExcelSPRS = "PXL13";
                break;
            case "Vinia":
                pExcelSPRS = "PXL21";
                break;
            case "Studio City Condo Corp":
                pExcelSPRS = "PRXL4";
                break;
            case "The Linear Condominium Corp":
                pExcelSPRS = "PRXL1";
                break;
            case "Parkway":
                pExcelSPRS = "PXL16";
                break;
            case "Sorrento Oasis Pasig Condominium Corp":
                pExcelSPRS = "PRXL3";
                break;
            case "Studio Zen":
                pExcelSPRS = "PXL19";
                break;
            case "Bali Oasis 2":
                pExcelSPRS = "PRXL7";
                break;
            case "8 Spatial Davao":
                pExcelSPRS = "PRXL5";
                break;
            case "Bristol":
                pExcelSPRS = "PRXL8";
                break;
            case "Studio A":
                pExcelSPRS = "PXL17";
                break;
            case "Amalfi":
                pExcelSPRS = "PRXL6";
                break;
            case "San Remo":
                pExcelSPRS = "PXL18";
                break;
            default:
                pExcelSPRS = "PXL1";
                break;
        }
        return pExcelSPRS ;
    }

    /**
     * Drops the number prefix of the month label, so "03 - March" gives "March". A label without
     * the exact prefix keeps the starting value "January".
     */
    private String pExcelMonthSPR() {
        String pExcelMonthSPRS = "January";
        switch (pExcelMonthSPR.getSelectedItem().toString()) {
            case "01 - January":
                pExcelMonthSPRS = "January";
                break;
            case "02 - February":
                pExcelMonthSPRS = "February";
                break;
            case "03 - March":
                pExcelMonthSPRS = "March";
                break;
            case "04 - April":
                pExcelMonthSPRS = "April";
                break;
            case "05 - May":
                pExcelMonthSPRS = "May";
                break;
            case "06 - June":
                pExcelMonthSPRS = "June";
                break;
            case "07 - July":
                pExcelMonthSPRS = "July";
                break;
            case "08 - August":
                pExcelMonthSPRS = "August";
                break;
            case "09 - September":
                pExcelMonthSPRS = "September";
                break;
            case "10 - October":
                pExcelMonthSPRS = "October";
                break;
            case "11 - November":
                pExcelMonthSPRS = "November";
                break;
            case "12 - December":
                pExcelMonthSPRS = "December";
                break;
        }
        return pExcelMonthSPRS ;
    }

    public static PaybillsFragment newInstance(final String argumentOne, final String argumentTwo ) {
        final PaybillsFragment fragment = new PaybillsFragment();
        fragment.argumentOne = argumentOne;
        fragment.argumentTwo = argumentTwo;
        return fragment;
    }

    /**
     * Maps the SunLife product spinner for SUNLIFECANADA; only the VUL label gives "SLife2".
     */
    private String getSunLifeCanada() {
        // Anything other than the VUL product maps to "SLife1"
        String sunlife = "SLife1";
        switch (sunlifeProductSPR.getSelectedItem().toString()) {
            case "Traditional Life (Trad)":
                sunlife = "SLife1";
                break;
            case "Variable Universal Life (VUL)":
                sunlife = "SLife2";
                break;
        }
        return sunlife ;
    }

    /**
     * Runs only from the biller-details handler. It compares the server's slug, not argumentOne,
     * so the rows shown follow the server while the pay call chosen in onClick follows the code
     * passed to newInstance. Rows are only ever made VISIBLE here, never hidden again.
     */
    private void setData(BillerDetailsModel data) {
        // Loads the xxxhdpi icon into providerIV. It needs a non-null context, which holds while
        // the fragment is attached.
        Glide.with(getContext()).load(data.iconUrl.android.xxxhdpi).into(providerIV);

        // Each biller slug shows its own set of input rows and labels; unknown slugs show none.
        if (data.slug.equalsIgnoreCase("CEBUPAC")) {
            // CEBUPAC shows payor, departure date and account number. The departure row opens
            // CalendarDialog through forDisplay6.
            payorLayout.setVisibility(View.VISIBLE);
            departureLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PAL")) {
            // PAL collects last and first name; payPal takes them in that order, last name before
            // first.
            lastNameLayout.setVisibility(View.VISIBLE);
            firstNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("VIACOM") ||
                data.slug.equalsIgnoreCase("BICORE") ||
                data.slug.equalsIgnoreCase("BINANGONAN_CABLE") ||
                data.slug.equalsIgnoreCase("BROADBAND_EVERYWHERE")) {
            // These four cable billers share one row set, but onClick sends each through its own
            // pay method with the same argument shape: amount, account name, account number.
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CLNK1BC")) {
            // CLNK1BC adds the service type spinner; getServiceType() turns it into 1 for Internet
            // and 0 otherwise.
            accountNumLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
            contactNumberLayout.setVisibility(View.VISIBLE);
            serviceTypeLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CABLELINK")) {
            accountNumLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
            contactNumberLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CIGNAL")) {
            // CIGNAL relabels the middle name row "Middle Initial" but keeps the box's own hint;
            // payCignal takes first, last, then middle name.
            firstNameLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.VISIBLE);
            middleNameLayout.setVisibility(View.VISIBLE);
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
            // DCTV relabels the bill date row "Bill Month". That label is also the row's value
            // until a date is picked, since forDisplay writes the pick into the same TextView.
            accountNameLayout.setVisibility(View.VISIBLE);
            billDateLayout.setVisibility(View.VISIBLE);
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
            // GALAXY_CABLE changes both the label and the hint of the contact row; the text is
            // still sent unchanged, unlike the EDM conversion.
            accountNumLayout.setVisibility(View.VISIBLE);
            contactNumberLayout.setVisibility(View.VISIBLE);
            contactNumTXT.setText("11 Digit Mobile Number");
            contactNumET.setHint("11 Digit Mobile Number");
        } else if (data.slug.equalsIgnoreCase("GENTRIAS_CABLE")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("INTEGRANET_NETWORK_SERVICES")) {
            // INTEGRANET_NETWORK_SERVICES uses the customer name row instead of the account name
            // row, and its pay call reads customerNameET.
            customerNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("KABAYAN_CABLE")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("LEISUREBC") ||
                data.slug.equalsIgnoreCase("METCBLEBC")) {
            // LEISUREBC and METCBLEBC have no branch of their own in onClick, so they reach the
            // final else, which sends only the account name and number.
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
            atmRefLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("ASIANVISION")) {
            // ASIANVISION shows the branch spinner; onClick turns its label into an ASVCA code and
            // sends it before the account name.
            asianVisionLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("NORTHSCBC")) {
            // NORTHSCBC has no onClick branch of its own and is submitted through the final else
            // with account name and number.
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
            // PLANETCBBC and PLUSCBLBC also reach the final else in onClick.
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
            atmRefLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("RYLCBLCBC")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("SKYAF")) {
            // SKYAF shows the due date, filled through CalendarDialog2, and the affiliate spinner
            // read by getskyAFSPR().
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
            skyAFLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("SKYCABLE")) {
            // SKYCABLE asks only for account number and last name; paySKYCABLE takes the last name
            // before the account number.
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
            // VERDANTBC has no onClick branch of its own and is sent through the final else.
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
            atmRefLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("AUB_CREDITCARDS")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("BPI")) {
            // BPI uses the consumer name row, which payBPI reads right after the amount.
            consumerNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("EQUICOM")) {
            // EQUICOM changes both label and hint of the middle name row to "Middle Initial".
            // payEQUICOM takes last, first, middle, contact, then due date.
            lastNameLayout.setVisibility(View.VISIBLE);
            firstNameLayout.setVisibility(View.VISIBLE);
            middleNameLayout.setVisibility(View.VISIBLE);
            middlenameTXT.setText("Middle Initial");
            middleNameET.setHint("Middle Initial");
            contactNumberLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("MBCCCBC")) {
            consumerNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("BANKARD")) {
            // BANKARD keeps the bill date row's default label and sends its text before the
            // account name.
            billDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("ROBINSONSBANK_CREDITCARD")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("UNBNKBC")) {
            // UNBNKBC adds the card type spinner, sent as 1 for Visa and 0 otherwise.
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
            // The donation codes need only the account number. onClick matches the same 31 codes
            // in one condition and calls payCharity with amount and account number.
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("UNICEF")) {
            // UNICEF shows eight rows. onClick sends them in a fixed order: contact, address, zip,
            // sex code, city, control number, account name, account number.
            accountNumLayout.setVisibility(View.VISIBLE);
            addressLayout.setVisibility(View.VISIBLE);
            zipCodeLayout.setVisibility(View.VISIBLE);
            sexLayout.setVisibility(View.VISIBLE);
            cityLayout.setVisibility(View.VISIBLE);
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
            controlLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("VICTORYC")) {
            // VICTORYC shows the branch spinner, mapped by getVictory() to a three-digit code.
            accountNumLayout.setVisibility(View.VISIBLE);
            victoryLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("WORLDVISION")) {
            // WORLDVISION shows a due date filled through CalendarDialog2; payWORLDVISION takes it
            // before the account name.
            accountNumLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("APEC1BC")) {
            // APEC1BC relabels bill date "Delivery Date" and due date "Bill Month and Bill Year".
            // onClick passes the due date row's text in two consecutive positions.
            albayLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
            invoiceLayout.setVisibility(View.VISIBLE);
            billAmountLayout.setVisibility(View.VISIBLE);
            billDateLayout.setVisibility(View.VISIBLE);
            billDateTXT.setText("Delivery Date");
            dueDateLayout.setVisibility(View.VISIBLE);
            dueDateTXT.setText("Bill Month and Bill Year");
        } else if (data.slug.equalsIgnoreCase("ANGELESEBC")) {
            // ANGELESEBC sends the due date before the customer name.
            dueDateLayout.setVisibility(View.VISIBLE);
            customerNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("ANTECBC")) {
            // ANTECBC relabels the bill date row "Bill Month"; onClick sends bill date, account
            // name, then due date.
            billDateLayout.setVisibility(View.VISIBLE);
            billDateTXT.setText("Bill Month");
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("BATELEC1")) {
            // BATELEC1 uses the same dates as ANTECBC but the consumer name row instead of account
            // name.
            billDateLayout.setVisibility(View.VISIBLE);
            billDateTXT.setText("Bill Month");
            dueDateLayout.setVisibility(View.VISIBLE);
            consumerNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("BC_BTCO2")) {
            // BC_BTCO2 adds the book number, sent after the due date.
            billDateLayout.setVisibility(View.VISIBLE);
            billDateTXT.setText("Bill Month");
            accountNameLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
            bookLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("BENECO")) {
            // BENECO sends first name before last name, then the due date.
            firstNameLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CAGAYANEPBC")) {
            // CAGAYANEPBC adds the pay-for spinner, sent after the contact number as 0 for arrears
            // or 1 for total.
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
            cagayanPayForLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CGYNCOOP")) {
            // CGYNCOOP relabels the bill date row "Billing Period"; onClick sends contact, bill
            // date, then due date.
            contactNumberLayout.setVisibility(View.VISIBLE);
            billDateLayout.setVisibility(View.VISIBLE);
            billDateTXT.setText("Billing Period");
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CANORECO")) {
            // CANORECO has its own onClick branch, and that branch calls payDefault just as the
            // final else would.
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CAMARSWDBC")) {
            // CAMARSWDBC shows the period row. Its start opens CalendarDialog3 and its end opens
            // CalendarDialog, and both are sent after the due date.
            accountNameLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
            periodLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CASURECO1")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CEBECO2BC")) {
            // CEBECO2BC relabels the customer name row "Name" without changing its hint.
            customerNameLayout.setVisibility(View.VISIBLE);
            customerNameTXT.setText("Name");
            billDateLayout.setVisibility(View.VISIBLE);
            billDateTXT.setText("Bill Month");
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CEBECO3")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CLPC")) {
            // CLPC sends first name before last name.
            firstNameLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("DAGECBC")) {
            // DAGECBC relabels both the consumer name hint and label "Name"; the contact number
            // goes before it in payDAGECBC.
            contactNumberLayout.setVisibility(View.VISIBLE);
            consumerNameLayout.setVisibility(View.VISIBLE);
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
            // EDM shows only contact and account number; onClick rewrites the contact number
            // before sending it.
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("FLECOBC")) {
            // FLECOBC adds bill amount and reconnection fee, sent in that order after the account
            // name.
            accountNameLayout.setVisibility(View.VISIBLE);
            billAmountLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
            reconnectionLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("BC_INEC1")) {
            // BC_INEC1 changes both hint and label of the account name row to "Name" and sends the
            // due date after it.
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNameET.setHint("Name");
            accountNameTXT.setText("Name");
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("ISECO")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("ILECO1")) {
            // ILECO1 shows the most rows of the electric billers. The middle row is labelled "MI"
            // but hinted "Middle Initial"; onClick sends consumer ID, first, last, middle, due
            // date, then bill number.
            consumerIDLayout.setVisibility(View.VISIBLE);
            firstNameLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.VISIBLE);
            middleNameLayout.setVisibility(View.VISIBLE);
            middlenameTXT.setText("MI");
            middleNameET.setHint("Middle Initial");
            dueDateLayout.setVisibility(View.VISIBLE);
            billNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("ILECO2")) {
            // ILECO2 relabels the customer name row "Name" and sends the due date before it.
            dueDateLayout.setVisibility(View.VISIBLE);
            customerNameLayout.setVisibility(View.VISIBLE);
            customerNameTXT.setText("Name");
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("ISLC1BC")) {
            // ISLC1BC sends due date, consumer name, then bill date.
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
            // LUELCBC sends bill number, due date and account name; the bill date row it shows is
            // not among the arguments.
            billNumberLayout.setVisibility(View.VISIBLE);
            billDateLayout.setVisibility(View.VISIBLE);
            billDateTXT.setText("Bill Month");
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("LEYECO2")) {
            // LEYECO2 sends first name, contact number, last name, due date and bill date, in that
            // order.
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
            // MARECBC changes both hint and label of the bill amount row to "Total Payable Amount"
            // and adds a surcharge; onClick sends bill date, due date, name, bill amount,
            // surcharge.
            billDateLayout.setVisibility(View.VISIBLE);
            billDateTXT.setText("Bill Month");
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
            billAmountLayout.setVisibility(View.VISIBLE);
            billAmountET.setHint("Total Payable Amount");
            billamountTXT.setText("Total Payable Amount");
            accountNumLayout.setVisibility(View.VISIBLE);
            surchargeLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("MERALCO") ||
                data.slug.equalsIgnoreCase("KLOAD")) {
            // MERALCO and KLOAD share one onClick branch and one pay method, with amount and
            // account number only.
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("MORESCO1") ||
                data.slug.equalsIgnoreCase("NEECO2_AREA2") ||
                data.slug.equalsIgnoreCase("NEECO1")) {
            accountNumLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("NVLCOBC")) {
            // NVLCOBC shows the due date; onClick sends it through payNVLCOBC, which PELC2BC also
            // uses.
            accountNumLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PLECOBC")) {
            // PLECOBC adds the meter number, sent after the middle name and before the contact
            // number.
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
            // PANGASINAN1 shows the expiry row with its own layout label; it opens CalendarDialog
            // through forDisplay5 and is sent after the meter number.
            meterLayout.setVisibility(View.VISIBLE);
            expireLayout.setVisibility(View.VISIBLE);
            firstNameLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.VISIBLE);
            middleNameLayout.setVisibility(View.VISIBLE);
            middlenameTXT.setText("Middle Initial");
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PANGASINAN3")) {
            // PANGASINAN3 adds share capital; onClick sends bill amount, share capital, the three
            // names, due date, then bill date.
            billAmountLayout.setVisibility(View.VISIBLE);
            shareCapitalLayout.setVisibility(View.VISIBLE);
            firstNameLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.VISIBLE);
            middleNameLayout.setVisibility(View.VISIBLE);
            middlenameTXT.setText("Middle Initial");
            dueDateLayout.setVisibility(View.VISIBLE);
            billDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PNLCOBC")) {
            // PNLCOBC needs only the account number; SORSOGNBC uses the same pay method in
            // onClick.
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
            // BIR shows four spinners, relabels the expiry row "Return Period", and adds email.
            // onClick sends branch code, form type, series, RDO, tax type, return period, then
            // email.
            branchCodeLayout.setVisibility(View.VISIBLE);
            birFormTypeLayout.setVisibility(View.VISIBLE);
            birFormSeriesLayout.setVisibility(View.VISIBLE);
            birRDOLayout.setVisibility(View.VISIBLE);
            birTaxLayout.setVisibility(View.VISIBLE);
            expireLayout.setVisibility(View.VISIBLE);
            expireTXT.setText("Return Period");
            emailLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("MPAYDFA")) {
            // MPAYDFA shows the contact row; onClick rewrites its number into "63" form before
            // sending.
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("DTIGOV")) {
            // DTIGOV sends first name, last name, then company name.
            firstNameLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.VISIBLE);
            companyNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("MNLCLGUBC") ||
                data.slug.equalsIgnoreCase("MARINABC")) {
            // MNLCLGUBC and MARINABC share this row set; onClick sends them through payMPAYDFA
            // with the contact number as typed, skipping the "63" rewrite used for MPAYDFA.
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("MARINA")) {
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("MMDA")) {
            // MMDA shows the clearance and violation spinners, the violation code, and the
            // customer name relabelled "Name".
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
            // NHMFC shows the entry spinner and the borrower and payor names, sent in that order
            // after the entry code.
            paymentEntryLayout.setVisibility(View.VISIBLE);
            borrowLayout.setVisibility(View.VISIBLE);
            payorLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("NSO")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PAGIBIGSTL") ||
                data.slug.equalsIgnoreCase("PIBIGFOFWCL")) {
            // PAGIBIGSTL and PIBIGFOFWCL share this row set but have separate pay methods in
            // onClick.
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PIBIGFOFWHL")) {
            // PIBIGFOFWHL adds the payment option spinner, whose one-letter code is sent before
            // the contact number.
            paymentOptionLayout.setVisibility(View.VISIBLE);
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PIBIGFOFWMC")) {
            // PIBIGFOFWMC shows the period row, sent as start then end before the contact number.
            periodLayout.setVisibility(View.VISIBLE);
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PIBIGFOFWST") ||
                data.slug.equalsIgnoreCase("PAGIBIGHL")) {
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PAGIBIGMC")) {
            // PAGIBIGMC uses the bill and due date rows, relabelled "Period From" and "Period To",
            // rather than the period row.
            accountNumLayout.setVisibility(View.VISIBLE);
            billDateLayout.setVisibility(View.VISIBLE);
            billDateTXT.setText("Period From");
            dueDateLayout.setVisibility(View.VISIBLE);
            dueDateTXT.setText("Period To");
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PIBIGMP2")) {
            // PIBIGMP2 and PAGIBIGMP2 differ: only PAGIBIGMP2 shows the period row and sends
            // period dates.
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PAGIBIGMP2")) {
            periodLayout.setVisibility(View.VISIBLE);
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PSA")) {
            // PSA sends payor name before contact number.
            payorLayout.setVisibility(View.VISIBLE);
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("POEA")) {
            lastNameLayout.setVisibility(View.VISIBLE);
            firstNameLayout.setVisibility(View.VISIBLE);
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("SSSCBC")) {
            // SSSCBC relabels the due date row "Birth Date"; the value is still picked through
            // CalendarDialog2.
            dueDateLayout.setVisibility(View.VISIBLE);
            dueDateTXT.setText("Birth Date");
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("SSSRELEBC")) {
            companyNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("SSSRELIBC")) {
            // SSSRELIBC adds a loan account number, sent before the three names.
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
            // FRTNC sends SOA number, last, first and middle name, then due date.
            soaNumberLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.VISIBLE);
            firstNameLayout.setVisibility(View.VISIBLE);
            middleNameLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("LIFEMEDINCMEMBERBC")) {
            // LIFEMEDINCMEMBERBC shows the membership type spinner, sent as I, F or H.
            subtypeLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("LIFEMEDINCSERVICESBC")) {
            // LIFEMEDINCSERVICESBC shows the service spinner, sent as one letter.
            lifesubLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("MAXICARE")) {
            // MAXICARE relabels the telephone row "Telephone Number" and sends it after the middle
            // name.
            lastNameLayout.setVisibility(View.VISIBLE);
            firstNameLayout.setVisibility(View.VISIBLE);
            middleNameLayout.setVisibility(View.VISIBLE);
            middlenameTXT.setText("Middle Initial");
            telephoneLayout.setVisibility(View.VISIBLE);
            telephoneTXT.setText("Telephone Number");
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("APNBL")) {
            // APNBL changes both hint and label of the invoice row to "Bill Invoice Number" and
            // shows the insurance spinner, sent after the invoice.
            accountNameLayout.setVisibility(View.VISIBLE);
            invoiceLayout.setVisibility(View.VISIBLE);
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
            // GREPALIFE sends billing premium, billing number, due date, then customer name.
            billingPremLayout.setVisibility(View.VISIBLE);
            billingNumLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
            customerNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("INSTASUBC")) {
            // INSTASUBC shows eleven rows: due date as "Birth Date", contact as "Mobile No.",
            // address, policy, months and the reimbursement spinner.
            lastNameLayout.setVisibility(View.VISIBLE);
            firstNameLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
            dueDateTXT.setText("Birth Date");
            contactNumberLayout.setVisibility(View.VISIBLE);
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
            // MANUPLAN, SONYLIFE and PHILAM share this row set and, in onClick, the payMANULIFE
            // method used for MANULIFE.
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PRUDENTIAL")) {
            lastNameLayout.setVisibility(View.VISIBLE);
            firstNameLayout.setVisibility(View.VISIBLE);
            middleNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PIONISCBC") ||
                data.slug.equalsIgnoreCase("PIONIICBC")) {
            // PIONISCBC and PIONIICBC share rows but call separate pay methods.
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PNRLIBC")) {
            // PNRLIBC relabels the consumer name row "Name"; it goes before the contact number.
            consumerNameLayout.setVisibility(View.VISIBLE);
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
            // SUNLIFECANADA shows the product spinner, sent as "SLife1" or "SLife2".
            sunlifeProductLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("SLIFEPLANS")) {
            // SLIFEPLANS shows the plan spinner, sent as "E" or "P".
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
            // The four CARD codes share one row set and one pay method, payCARDBANK_MRI, with
            // first, last, middle name then contact.
            firstNameLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.VISIBLE);
            middleNameLayout.setVisibility(View.VISIBLE);
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("SNAPCASH")) {
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CSHLO_DIRECT")) {
            // CSHLO_DIRECT shows the contact row; onClick rewrites its number into "+63" form.
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("CASHBEE") ||
                data.slug.equalsIgnoreCase("CHAILEASE_BERJAYA") ||
                data.slug.equalsIgnoreCase("CITI_APPLIANCE")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("COLLECTIUS")) {
            // COLLECTIUS relabels account name "Customer Name" and shows the bank row; onClick
            // sends contact, bank, then account name.
            accountNameLayout.setVisibility(View.VISIBLE);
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
            // GLOBALDOMINION sends last, first and middle name, then telephone.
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
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("JACCS")) {
            // JACCS shows the borrower name, sent right after the amount.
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
            // Each of these eleven codes has its own onClick branch, and every one of those
            // branches calls payDefault.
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
            // EPLAN shows the plan spinner; onClick sends its code, then account name and due
            // date.
            accountNameLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
            eplanLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("GOLDENHBC")) {
            // GOLDENHBC has no onClick branch of its own and is submitted through the final else.
            accountNameLayout.setVisibility(View.VISIBLE);
            billNumberLayout.setVisibility(View.VISIBLE);
            atmRefLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("LOYOLAPLANS")) {
            // LOYOLAPLANS shows the bank row, sent before the account name.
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
            // AVONCOSBC sends customer name then branch.
            customerNameLayout.setVisibility(View.VISIBLE);
            branchLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("METRORETAILSTORESGRPBC")) {
            customerNameLayout.setVisibility(View.VISIBLE);
            // The label for this customer name row is a fixed string shown to the user; the value
            // sent is still whatever is typed in customerNameET.
            customerNameTXT.setText("Card Name (Web Service response)");
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("MOGULGMBC") ||
                data.slug.equalsIgnoreCase("MULTPARBC")) {
            // MOGULGMBC and MULTPARBC share one row set and the payMOGULGMBC method.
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
            // These five property billers have no onClick branch of their own and reach the final
            // else.
            accountNameLayout.setVisibility(View.VISIBLE);
            billNumberLayout.setVisibility(View.VISIBLE);
            atmRefLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("FADCO")) {
            accountNameLayout.setVisibility(View.VISIBLE);
            dueDateLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("HOMEMARBC")) {
            // HOMEMARBC shows the particular spinner; onClick sends its raw label.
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
            // PHOMES shows its payment spinner; onClick sends the raw label after the contact
            // number.
            accountNameLayout.setVisibility(View.VISIBLE);
            contactNumberLayout.setVisibility(View.VISIBLE);
            phomePayLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("PEXCELPBC")) {
            // PEXCELPBC shows the project and month spinners; onClick sends project code, customer
            // name, then month name.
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
            // ROCKWELBC sends project code after the account name.
            accountNameLayout.setVisibility(View.VISIBLE);
            projectCodeLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("ADAMSONBC")) {
            // ADAMSONBC shows names, pay type, course, assessment, year and term; onClick sends
            // them in that order, the term converted by termSPR().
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
            // APECSCHBC shows branch and payment spinners, names and student birthday; the two
            // codes go first.
            apecBranchLayout.setVisibility(View.VISIBLE);
            apecPayLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.VISIBLE);
            firstNameLayout.setVisibility(View.VISIBLE);
            studentBirthdayLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("ASIANCOLLEGE")) {
            // ASIANCOLLEGE shows semester, names, year and course; onClick sends semester int,
            // first, last, school year, middle, then course code.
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
            // ICCTCFIBC, like AVONCOSBC, sends customer name then branch.
            customerNameLayout.setVisibility(View.VISIBLE);
            branchLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("LYCEUMPBC")) {
            // LYCEUMPBC shows a free-text campus row.
            customerNameLayout.setVisibility(View.VISIBLE);
            campusLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("RIVERSIBC")) {
            lastNameLayout.setVisibility(View.VISIBLE);
            firstNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("USANCRLBC")) {
            // USANCRLBC shows the campus spinner, sent as "1" to "5".
            customerNameLayout.setVisibility(View.VISIBLE);
            usanLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("BAYANTEL")) {
            // BAYANTEL sends contact number then customer name.
            accountNumLayout.setVisibility(View.VISIBLE);
            contactNumberLayout.setVisibility(View.VISIBLE);
            customerNameLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("GTSI")) {
            telephoneLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("INNOVE")) {
            // INNOVE relabels bill date "Bill Month", yet onClick sends telephone, due date and
            // account name, not the bill date text.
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
            // PLDT shows the service spinner; onClick sends contact, then the PD or PL code.
            contactNumberLayout.setVisibility(View.VISIBLE);
            pldtLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("ULTERA")) {
            // ULTERA and SMARTBRO show the same rows and send service reference then telephone.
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
            accountNameLayout.setVisibility(View.VISIBLE);
            telephoneLayout.setVisibility(View.VISIBLE);
            serviceRefLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("SMARTCELLULAR")) {
            // SMARTCELLULAR and SUNCELLULAR share one pay method; only SUNCELLULAR relabels the
            // telephone row.
            accountNumLayout.setVisibility(View.VISIBLE);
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
            // EASYTRIP shows the serial row, sent before the account number.
            accountNumLayout.setVisibility(View.VISIBLE);
            serialLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("AGONCWDBC")) {
            // This and the many other water districts that show bill number and ATM reference rows
            // without an onClick branch of their own are sent through the final else with account
            // name and number.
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
            // BACOLODCITYWBC sends due date, meter, then account name.
            dueDateLayout.setVisibility(View.VISIBLE);
            meterLayout.setVisibility(View.VISIBLE);
            accountNameLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("BALANGA_WATER")) {
            // BALANGA_WATER sends customer name only, besides amount and account.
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
            // BPWATER shows the disconnection date, picked through forDisplay7, and sends it
            // before the due date.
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
            // CAGAYWDBC shows the WIN row, sent after the account name.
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
            // CARWDBC sends account name, due date, then bill amount.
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
            // GOODHANDS and HAPPYWELL send disconnection date before due date; their MISC variants
            // take only the due date.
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
            // LAGUNAWATER and LAGUNAWATERD are different codes with different rows and pay
            // methods.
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
            // LEGAZPIWATER keeps the bill date row's default label and sends it before the account
            // name.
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
            // CEBUWATER shows the scope spinner, sent as int 0 or 1.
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
            // NORWATER sends the three names, due date, then invoice.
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
            accountNameLayout.setVisibility(View.VISIBLE);
            billNumberLayout.setVisibility(View.VISIBLE);
            atmRefLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        } else if (data.slug.equalsIgnoreCase("SLWI1BC") ||
                data.slug.equalsIgnoreCase("SOUTHLINK")) {
            // SLWI1BC and SOUTHLINK share these rows but the pay calls order them differently, so
            // check each signature before editing.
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
            // STA_LUCIA_REALTY sends bill number only; LUCIAWATER adds the account name.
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
            // SUBICWSBC sends last, first, middle, due date, then disconnection date.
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
            // This is the last branch; a slug that matches none reveals no rows, leaving only what
            // the layout shows by default.
            contactNumberLayout.setVisibility(View.VISIBLE);
            accountNumLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gives each spinner its entries from a string-array resource. Every mapping helper calls
     * getSelectedItem().toString(), which needs a selected item, so this must run before any
     * submit; onViewReady calls it.
     */
    private void setSPR(){
        // Each block uses the same pattern: build an adapter from a string-array with the compact
        // item layout, set the dropdown layout, then attach it. The array text must match the case
        // labels in the helpers exactly.
        ArrayAdapter<CharSequence> cableValue = ArrayAdapter.createFromResource(getContext(), R.array.cable_value, R.layout.simple_spinner_item);
        cableValue.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        cableValueSPR.setAdapter(cableValue);

        ArrayAdapter<CharSequence> asianVision = ArrayAdapter.createFromResource(getContext(), R.array.asian_value, R.layout.simple_spinner_item);
        asianVision.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        asianVisionSPR.setAdapter(asianVision);

        ArrayAdapter<CharSequence> skyAF = ArrayAdapter.createFromResource(getContext(), R.array.skyaf_value, R.layout.simple_spinner_item);
        skyAF.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        skyAFSPR.setAdapter(skyAF);
        skyAFSPR.setAdapter(skyAF);

        ArrayAdapter<CharSequence> unionBank = ArrayAdapter.createFromResource(getContext(), R.array.unionbank_value, R.layout.simple_spinner_item);
        unionBank.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        unionbankSPR.setAdapter(unionBank);

        ArrayAdapter<CharSequence> victory = ArrayAdapter.createFromResource(getContext(), R.array.victory_value, R.layout.simple_spinner_item);
        victory.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        victorySPR.setAdapter(victory);

        ArrayAdapter<CharSequence> albay = ArrayAdapter.createFromResource(getContext(), R.array.albay_value, R.layout.simple_spinner_item);
        albay.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        albaySPR.setAdapter(albay);

        ArrayAdapter<CharSequence> cagayan = ArrayAdapter.createFromResource(getContext(), R.array.cagayan_value, R.layout.simple_spinner_item);
        cagayan.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        cagayanPayForSPR.setAdapter(cagayan);

        ArrayAdapter<CharSequence> birForm = ArrayAdapter.createFromResource(getContext(), R.array.birFormType_value, R.layout.simple_spinner_item);
        birForm.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        birFormTypeSPR.setAdapter(birForm);

        ArrayAdapter<CharSequence> birFormSeries = ArrayAdapter.createFromResource(getContext(), R.array.birFormSeries_Value, R.layout.simple_spinner_item);
        birFormSeries.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        birFormSeriesSPR.setAdapter(birFormSeries);

        ArrayAdapter<CharSequence> birRDO = ArrayAdapter.createFromResource(getContext(), R.array.rdo_value, R.layout.simple_spinner_item);
        birRDO.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        birRDOSPR.setAdapter(birRDO);

        ArrayAdapter<CharSequence> birTax = ArrayAdapter.createFromResource(getContext(), R.array.tax_type, R.layout.simple_spinner_item);
        birTax.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        birTaxSPR.setAdapter(birTax);

        ArrayAdapter<CharSequence> clearance = ArrayAdapter.createFromResource(getContext(), R.array.clearance_value, R.layout.simple_spinner_item);
        clearance.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        clearanceSPR.setAdapter(clearance);

        ArrayAdapter<CharSequence> violation = ArrayAdapter.createFromResource(getContext(), R.array.violation_value, R.layout.simple_spinner_item);
        violation.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        violationSPR.setAdapter(violation);

        ArrayAdapter<CharSequence> paymentEntry = ArrayAdapter.createFromResource(getContext(), R.array.paymentEntry_value, R.layout.simple_spinner_item);
        paymentEntry.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        paymentEntrySPR.setAdapter(paymentEntry);

        ArrayAdapter<CharSequence> paymentOption = ArrayAdapter.createFromResource(getContext(), R.array.payment_option, R.layout.simple_spinner_item);
        paymentOption.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        paymentOptionSPR.setAdapter(paymentOption);

        ArrayAdapter<CharSequence> subType = ArrayAdapter.createFromResource(getContext(), R.array.lifesub_value, R.layout.simple_spinner_item);
        subType.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        subTypeSPR.setAdapter(subType);

        ArrayAdapter<CharSequence> lifesub = ArrayAdapter.createFromResource(getContext(), R.array.lifesub_service, R.layout.simple_spinner_item);
        lifesub.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        lifesubSPR.setAdapter(lifesub);

        ArrayAdapter<CharSequence> insurance = ArrayAdapter.createFromResource(getContext(), R.array.insurance_pay, R.layout.simple_spinner_item);
        insurance.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        insuranceSPR.setAdapter(insurance);

        ArrayAdapter<CharSequence> medReimbursement = ArrayAdapter.createFromResource(getContext(), R.array.med_reim, R.layout.simple_spinner_item);
        medReimbursement.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        medReimSPR.setAdapter(medReimbursement);

        ArrayAdapter<CharSequence> sunlifeProd = ArrayAdapter.createFromResource(getContext(), R.array.sunlife_prod, R.layout.simple_spinner_item);
        sunlifeProd.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        sunlifeProductSPR.setAdapter(sunlifeProd);

        ArrayAdapter<CharSequence> sunlifePlan = ArrayAdapter.createFromResource(getContext(), R.array.sunlife_plan, R.layout.simple_spinner_item);
        sunlifePlan.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        sunlifePlanSPR.setAdapter(sunlifePlan);

        ArrayAdapter<CharSequence> eplan = ArrayAdapter.createFromResource(getContext(), R.array.eplan, R.layout.simple_spinner_item);
        eplan.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        eplanSPR.setAdapter(eplan);

        ArrayAdapter<CharSequence> particular = ArrayAdapter.createFromResource(getContext(), R.array.particular, R.layout.simple_spinner_item);
        particular.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        particularSPR.setAdapter(particular);

        ArrayAdapter<CharSequence> phonePay = ArrayAdapter.createFromResource(getContext(), R.array.phome, R.layout.simple_spinner_item);
        phonePay.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        phomePaySPR.setAdapter(phonePay);

        ArrayAdapter<CharSequence> pExcel = ArrayAdapter.createFromResource(getContext(), R.array.pexcel, R.layout.simple_spinner_item);
        pExcel.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        pExcelSPR.setAdapter(pExcel);

        ArrayAdapter<CharSequence> pExcelMonth = ArrayAdapter.createFromResource(getContext(), R.array.pexcelMonth, R.layout.simple_spinner_item);
        pExcelMonth.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        pExcelMonthSPR.setAdapter(pExcelMonth);

        ArrayAdapter<CharSequence> adamPay = ArrayAdapter.createFromResource(getContext(), R.array.adamPay, R.layout.simple_spinner_item);
        adamPay.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        adamPaySPR.setAdapter(adamPay);

        ArrayAdapter<CharSequence> term = ArrayAdapter.createFromResource(getContext(), R.array.term, R.layout.simple_spinner_item);
        term.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        termSPR.setAdapter(term);

        ArrayAdapter<CharSequence> apecBranch = ArrayAdapter.createFromResource(getContext(), R.array.apec_branch, R.layout.simple_spinner_item);
        apecBranch.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        apecBranchSPR.setAdapter(apecBranch);

        ArrayAdapter<CharSequence> apecPay = ArrayAdapter.createFromResource(getContext(), R.array.apec_pay, R.layout.simple_spinner_item);
        apecPay.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        apecPaySPR.setAdapter(apecPay);

        ArrayAdapter<CharSequence> asianSem = ArrayAdapter.createFromResource(getContext(), R.array.asian_sem, R.layout.simple_spinner_item);
        asianSem.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        asianSemSPR.setAdapter(asianSem);

        ArrayAdapter<CharSequence> asianCourse = ArrayAdapter.createFromResource(getContext(), R.array.asian_course, R.layout.simple_spinner_item);
        asianCourse.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        asianCourseSPR.setAdapter(asianCourse);

        ArrayAdapter<CharSequence> usan = ArrayAdapter.createFromResource(getContext(), R.array.usan_campus, R.layout.simple_spinner_item);
        usan.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        usanCampSPR.setAdapter(usan);

        ArrayAdapter<CharSequence> pldt = ArrayAdapter.createFromResource(getContext(), R.array.pldt_serv, R.layout.simple_spinner_item);
        pldt.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        pldtSPR.setAdapter(pldt);

        ArrayAdapter<CharSequence> cebuPrev = ArrayAdapter.createFromResource(getContext(), R.array.cebu_prev, R.layout.simple_spinner_item);
        cebuPrev.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        cebuPrevSPR.setAdapter(cebuPrev);

        ArrayAdapter<CharSequence> south = ArrayAdapter.createFromResource(getContext(), R.array.south, R.layout.simple_spinner_item);
        south.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        southSPR.setAdapter(south);

        ArrayAdapter<CharSequence> servType = ArrayAdapter.createFromResource(getContext(), R.array.service_type, R.layout.simple_spinner_item);
        servType.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        serviceTypeSPR.setAdapter(servType);

        ArrayAdapter<CharSequence> sex = ArrayAdapter.createFromResource(getContext(), R.array.sex, R.layout.simple_spinner_item);
        sex.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        sexSPR.setAdapter(sex);

        // The fragment receives selection events for every spinner, but onItemSelected does
        // nothing, since each value is read only at submit time.
        cableValueSPR.setOnItemSelectedListener(this);
        asianVisionSPR.setOnItemSelectedListener(this);
        skyAFSPR.setOnItemSelectedListener(this);
        unionbankSPR.setOnItemSelectedListener(this);
        victorySPR.setOnItemSelectedListener(this);
        albaySPR.setOnItemSelectedListener(this);
        cagayanPayForSPR.setOnItemSelectedListener(this);
        birFormTypeSPR.setOnItemSelectedListener(this);
        birFormSeriesSPR.setOnItemSelectedListener(this);
        birRDOSPR.setOnItemSelectedListener(this);
        birTaxSPR.setOnItemSelectedListener(this);
        clearanceSPR.setOnItemSelectedListener(this);
        violationSPR.setOnItemSelectedListener(this);
        paymentEntrySPR.setOnItemSelectedListener(this);
        paymentOptionSPR.setOnItemSelectedListener(this);
        subTypeSPR.setOnItemSelectedListener(this);
        lifesubSPR.setOnItemSelectedListener(this);
        insuranceSPR.setOnItemSelectedListener(this);
        medReimSPR.setOnItemSelectedListener(this);
        sunlifeProductSPR.setOnItemSelectedListener(this);
        sunlifePlanSPR.setOnItemSelectedListener(this);
        eplanSPR.setOnItemSelectedListener(this);
        particularSPR.setOnItemSelectedListener(this);
        phomePaySPR.setOnItemSelectedListener(this);
        pExcelSPR.setOnItemSelectedListener(this);
        pExcelMonthSPR.setOnItemSelectedListener(this);
        adamPaySPR.setOnItemSelectedListener(this);
        termSPR.setOnItemSelectedListener(this);
        apecBranchSPR.setOnItemSelectedListener(this);
        apecPaySPR.setOnItemSelectedListener(this);
        asianSemSPR.setOnItemSelectedListener(this);
        asianCourseSPR.setOnItemSelectedListener(this);
        usanCampSPR.setOnItemSelectedListener(this);
        pldtSPR.setOnItemSelectedListener(this);
        cebuPrevSPR.setOnItemSelectedListener(this);
        southSPR.setOnItemSelectedListener(this);
        serviceTypeSPR.setOnItemSelectedListener(this);
        sexSPR.setOnItemSelectedListener(this);
    }

    // Maps the selected bill type to its one-letter code
    private String southSPR (){
        // The local variable shares the method's name, so the field is reached as this.southSPR.
        // "W" is both the default and the code for "Water Bill".
        String southSPR = "W";
        switch (this.southSPR.getSelectedItem().toString()){
            case "Water Bill":
                southSPR = "W";
                break;
            case "Miscellaneous/Order of Payment":
                southSPR = "M";
                break;
            case "Disconnection":
                southSPR = "D";
                break;
        }
        return southSPR;
    }

    // Maps the selected term to its number
    private String termSPR (){
        // Returns a string, not an int like getAsianSem. "First Sem" and unlisted labels give "1".
        String termSPR = "1";
        switch (this.termSPR.getSelectedItem().toString()){
            case "First Sem":
                termSPR = "1";
                break;
            case "Second Sem":
                termSPR = "2";
                break;
            case "Summer":
                termSPR = "3";
                break;
        }
        return termSPR;
    }

    // Maps the selected campus to its number
    private String usanCampSPR (){
        // Maps the USAN campus label to "1" to "5"; the match is exact and case-sensitive, so
        // labels must stay in capitals.
        String usanCampSPR = "1";
        switch (this.usanCampSPR.getSelectedItem().toString()){
            case "NORTH CAMPUS":
                usanCampSPR = "1";
                break;
            case "SOUTH CAMPUS":
                usanCampSPR = "2";
                break;
            case "MONTESSORI":
                usanCampSPR = "3";
                break;
            case "MAIN/DOWNTOWN":
                usanCampSPR = "4";
                break;
            case "TALAMBAN":
                usanCampSPR = "5";
                break;
        }
        return usanCampSPR;
    }

    /**
     * Callback that CalendarDialog calls for the bill date row; the picked text replaces the row's
     * label and is what submit later reads.
     */
    @Override
    public void forDisplay(String message) {
        billDateTXT.setText(message);
    }

    /**
     * Callback from CalendarDialog2 for the due date row, the only row wired to that dialog.
     */
    @Override
    public void forDisplay2(String message) {
        dueDateTXT.setText(message);
    }

    /**
     * Callback from CalendarDialog3 for the period start row.
     */
    @Override
    public void forDisplay3(String message) {
        periodFromTXT.setText(message);
    }

    /**
     * Callback from CalendarDialog for the period end row, so the two ends of a period come from
     * different dialog classes.
     */
    @Override
    public void forDisplay4(String message) {
        periodToTXT.setText(message);
    }

    /**
     * Callback from CalendarDialog for the expiry row, which BIR labels "Return Period".
     */
    @Override
    public void forDisplay5(String message) {
        expireTXT.setText(message);
    }

    /**
     * Callback from CalendarDialog for the CEBUPAC departure row.
     */
    @Override
    public void forDisplay6(String message) {
        departureTXT.setText(message);
    }

    /**
     * Callback from CalendarDialog for the disconnection date row.
     */
    @Override
    public void forDisplay7(String message) {
        discDateTXT.setText(message);
    }

    // Date fields open a calendar picker; the create button pays the bill for the selected biller code.
    @Override
    public void onClick(View v) {
        // Every date case assigns this variable; the create case and the default return early.
        // That keeps the variable definitely assigned when show() runs after the switch.
        DialogFragment dialogFragment;
        switch (v.getId()) {
            case R.id.billDateTXT:
                // Passes a method reference as the callback and the row's current text as the
                // dialog's start value, which may be a label such as "Bill Month" rather than a
                // date.
                dialogFragment = CalendarDialog.newInstance(this::forDisplay, billDateTXT.getText().toString());
                break;

            case R.id.departureTXT:
                dialogFragment = CalendarDialog.newInstance(this::forDisplay6, departureTXT.getText().toString());
                break;

            case R.id.discDateTXT:
                dialogFragment = CalendarDialog.newInstance(this::forDisplay7, discDateTXT.getText().toString());
                break;

            case R.id.dueDateTXT:
                // The due date row is the only one opened with CalendarDialog2, whose callback is
                // forDisplay2.
                dialogFragment = CalendarDialog2.newInstance(this::forDisplay2, dueDateTXT.getText().toString());
                break;

            case R.id.expireTXT:
                dialogFragment = CalendarDialog.newInstance(this::forDisplay5, expireTXT.getText().toString());
                break;

            case R.id.periodFromTXT:
                // The period start row is the only one opened with CalendarDialog3.
                dialogFragment = CalendarDialog3.newInstance(this::forDisplay3, periodFromTXT.getText().toString());
                break;

            case R.id.periodToTXT:
                dialogFragment = CalendarDialog.newInstance(this::forDisplay4, periodToTXT.getText().toString());
                break;

            case R.id.createBTN:

                // argumentOne is the biller code and must be non-null here, because
                // equalsIgnoreCase is called on it. Matching ignores case, and the first matching
                // branch wins, so a code written into two conditions is handled by the earlier
                // one. A code that matches no other branch is sent with the account name and
                // number, as METRO_ILOILO_WATER is.
                // Every argument is a positional string, so the order inside each call must match
                // the Paybills method it calls. Several billers take last name before first name,
                // and others take first name before last.
                if(argumentOne.equalsIgnoreCase("CEBUPAC")){
                    // payCebu is the one call where the amount is not the third argument: payor
                    // name comes first, and the departure date is trimmed.
                    Paybills.getDefault().payCebu(
                            getContext(),
                            argumentOne,
                            payorNameET.getText().toString(),
                            amountET.getText().toString(),
                            departureTXT.getText().toString().trim(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("PAL")){
                    // payPal takes the amount right after the code, then last name before first
                    // name.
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
                    // The service type is an int, 1 for Internet, placed before the contact
                    // number.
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
                    // Cignal sends first, last, then middle name.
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
                    // The bill date text goes between account name and account number; if no date
                    // was picked, it is the "Bill Month" label.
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
                    // The ASVCA code sits between amount and account name.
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
                    // The SKYAF code comes before the account name, and the due date after it.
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

                else if(argumentOne.equalsIgnoreCase("AUB_CREDITCARDS")){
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
                    // EQUICOM passes six fields after the amount: last, first, middle, contact,
                    // due date, account number.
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
                    // BANKARD sends the bill date before the account name.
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
                    // The card type int, 1 for Visa and 0 otherwise, sits between amount and
                    // consumer name.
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
                    // All 31 donation codes share one call with only amount and account number;
                    // the code in argumentOne tells them apart.
                    Paybills.getDefault().payCharity(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("UNICEF")){
                    // UNICEF passes nine fields after the amount; getSex() turns the spinner into
                    // "M" or "F".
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
                    // The Victory branch code sits between amount and account number.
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

                    // APEC1BC sends the albay int, account name, invoice, bill amount and bill
                    // date, then the due date text twice before the account number.
                    Paybills.getDefault().payAPEC1BC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            getAlbay(),
                            accountNameET.getText().toString(),
                            invoiceET.getText().toString(),
                            billAmountET.getText().toString(),
                            billDateTXT.getText().toString(),
                            dueDateTXT.getText().toString(),
                            dueDateTXT.getText().toString(),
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
                            billDateTXT.getText().toString(),
                            accountNameET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("BATELEC1")){
                    Paybills.getDefault().payBATELEC1(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            billDateTXT.getText().toString(),
                            consumerNameET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("BC_BTCO2")){
                    Paybills.getDefault().payBC_BTCO2(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            billDateTXT.getText().toString(),
                            accountNameET.getText().toString(),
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
                    // The contact number comes before the pay-for int.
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
                    // CANORECO and several later codes call payDefault explicitly; the final else
                    // makes the same call, so removing such a branch would not change the request.
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }
                else if(argumentOne.equalsIgnoreCase("CAMARSWDBC")) {
                    // The period start and end are sent after the due date.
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
                            customerNameET.getText().toString(),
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
                            consumerNameET.getText().toString(),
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
                    // An empty contact field goes out empty, as blank fields do elsewhere.
                    String MobileNumber = contactNumET.getText().toString().isEmpty() ? "" : "+63"+ contactNumET.getText().toString().substring(1);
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
                            accountNameET.getText().toString(),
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
                    // ILECO1 sends eight values after the amount; the consumer ID goes first.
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
                            customerNameET.getText().toString(),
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
                    // LEYECO2 interleaves fields: first name, contact, last name, due date, bill
                    // date.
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
                    // MARECBC sends both date rows first, then name, bill amount and surcharge.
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
                    // MERALCO and KLOAD both go through payMERALCO with amount and account number
                    // only.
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
                    // PELC2BC reuses payNVLCOBC with the due date.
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
                    // PANGASINAN1 sends meter, expiry date, the three names, then due date.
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
                    // PANGASINAN3 sends bill amount, share capital, the three names, due date,
                    // then bill date.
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
                    // SORSOGNBC reuses payPNLCOBC with amount and account number only.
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
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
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
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                } else if(argumentOne.equalsIgnoreCase("BIR")){
                    // BIR sends the branch code, then four spinner-derived codes in order: form
                    // type, series, RDO, tax type. For example, an unlisted RDO label becomes
                    // "100".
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
                    // "09171234567" becomes "639171234567". An empty contact field goes out empty
                    // here as well.
                    String MobileNumber = contactNumET.getText().toString().isEmpty() ? "" : "63"+ contactNumET.getText().toString().substring(1);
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
                    // These two codes reuse payMPAYDFA but pass the contact number as typed, with
                    // no "63" rewrite.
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
                    // MMDA sends two ints, clearance first and violation second, then the
                    // violation code and customer name.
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
                    // The NHMFC entry code comes first, then borrower and payor names.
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
                    // The one-letter option code comes before the contact number.
                    Paybills.getDefault().payPIBIGFOFWHL(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            getOFW(),
                            contactNumET.getText().toString(),
                            accountNumET.getText().toString());

                }
                else if(argumentOne.equalsIgnoreCase("PIBIGFOFWMC")){
                    // The period dates come before the contact number.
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
                    // PAGIBIGMC sends contact number, bill date, then due date, the two rows
                    // setData labels "Period From" and "Period To".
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
                    // PAGIBIGMP2 reads the dedicated period rows, unlike PAGIBIGMC.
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
                    // The loan account number comes before first, last and middle name.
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
                    // FRTNC sends SOA number, last, first, middle, then due date.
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
                    // The membership letter comes before the account name.
                    Paybills.getDefault().payLIFEMEDINCMEMBERBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            getLifeLine(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("LIFEMEDINCSERVICESBC")){
                    // The service letter comes before the account name.
                    Paybills.getDefault().payLIFEMEDINCSERVICESBC(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            getLifeLine2(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());

                }

                else if(argumentOne.equalsIgnoreCase("MAXICARE")){
                    // MAXICARE sends last, first, middle, telephone, then account name.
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
                    // The getAlli text sits between invoice and account number.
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
                    // GREPALIFE sends billing premium, billing number, due date, then customer
                    // name.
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
                    // INSTASUBC sends nine values after the amount; getMeid() is an int and the
                    // only non-text one.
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
                    // MANUPLAN, SONYLIFE and PHILAM reuse payMANULIFE with the due date.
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
                            consumerNameET.getText().toString(),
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
                    // The SLife code comes before the account name.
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
                    // The four CARD codes share payCARDBANK_MRI; argumentOne tells the server
                    // which one is meant.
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
                    // "+639171234567". An empty contact field goes out empty.
                    String MobileNumber = contactNumET.getText().toString().isEmpty() ? "" : "+63"+ contactNumET.getText().toString().substring(1);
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
                    // COLLECTIUS sends contact, bank, then account name.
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
                            telephoneET.getText().toString(),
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
                    // U_PESO_LENDING reuses payPRIME_LOAN_PLUS with the customer name.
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
                    // EPLAN sends the plan letter, account name, then due date.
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
                    // The particular label is sent raw from the spinner, without a mapping helper.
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
                    // The PHOMES payment label is also sent raw.
                    Paybills.getDefault().payPHOMES(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            contactNumET.getText().toString(),
                            phomePaySPR.getSelectedItem().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("PEXCELPBC")){
                    // PEXCELPBC sends project code, customer name, then month name.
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
                    // ADAMSONBC sends ten values after the amount; the two spinner values are
                    // converted by adamPaySPR() and termSPR().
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
                    // APECSCHBC sends the branch code and payment code before the names and
                    // birthday.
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
                    // The semester goes in as an int, and the course code comes after the middle
                    // name.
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
                    // The campus code string comes after the customer name.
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
                            telephoneET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("INNOVE")){
                    Paybills.getDefault().payINNOVE(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            telephoneET.getText().toString(),
                            dueDateTXT.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("GLOBE")){
                    Paybills.getDefault().payGLOBE(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            telephoneET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("PLDT")){
                    // The PD or PL code sits between contact and account number.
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
                            telephoneET.getText().toString(),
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
                            telephoneET.getText().toString(),
                            accountNumET.getText().toString());
                }

                else if(argumentOne.equalsIgnoreCase("SMARTCELLULAR") || argumentOne.equalsIgnoreCase("SUNCELLULAR")){
                    // SMARTCELLULAR and SUNCELLULAR share paySMARTCELLULAR.
                    Paybills.getDefault().paySMARTCELLULAR(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            telephoneET.getText().toString(),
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
                    // BPWATER sends disconnection date, due date, then account name.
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
                    // CAGAYWDBC sends due date, account name, then WIN.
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
                    // MANILAWATER uses paybillManilawater with only amount and account number.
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
                    // The scope int, 0 for up to current, comes before the account number.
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
                    // SLWI1BC order: bill type code, due date, account name, water, association,
                    // arrears.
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
                    // SOUTHLINK order differs: bill type code, arrears, water, association, due
                    // date, account name.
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

                else {
                    // Any code not matched above, including the many biller codes setData lists
                    // without a branch here, is sent with account name and number through
                    // payDefault.
                    Paybills.getDefault().payDefault(getContext(),
                            argumentOne,
                            amountET.getText().toString(),
                            accountNameET.getText().toString(),
                            accountNumET.getText().toString());
                }

                // Leaves before show(), because dialogFragment is not assigned on the create path.
                return;
            // Clicks on any other view are ignored.
            default: return;
        }

        // Shows the chosen date dialog on the child fragment manager, so it is tied to this
        // fragment's lifecycle.
        dialogFragment.show(getChildFragmentManager(), TAG);
    }

    @Override public int onLayoutSet() {
        return R.layout.fragment_pay_bills;
    }

    @Override
    public void onViewReady() {
        // Assumes the host activity is a WalletActivity; any other host makes this cast throw
        // ClassCastException.
        walletActivity = (WalletActivity) getContext();
        walletActivity.setTitle(argumentTwo);


        // Registers this fragment for the submit control and all seven date rows; onClick tells
        // them apart by view id.
        createBTN.setOnClickListener(this);
        billDateTXT.setOnClickListener(this);
        dueDateTXT.setOnClickListener(this);
        periodFromTXT.setOnClickListener(this);
        periodToTXT.setOnClickListener(this);
        expireTXT.setOnClickListener(this);
        departureTXT.setOnClickListener(this);
        discDateTXT.setOnClickListener(this);


        // Requests the biller details for argumentOne. Its result is not used here; setData runs
        // only from the details event handler.
        Paybills.getDefault().paybillsDetails(getContext(), argumentOne);


        // Fills the spinners after the request is made; the details handler touches only
        // visibility and labels, not spinner contents.
        setSPR();
    }

    /**
     * Required by the adapter's click interface; nothing happens on an item click here.
     */
    @Override
    public void onItemClick(BillerDetailsModel billerDetailsModel) {

    }

    /**
     * Registers with the default EventBus while started. Both handlers use the default non-sticky
     * subscription, so events posted while stopped never reach this fragment.
     */
    @Override public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * Unregisters before the base class stops, keeping registration paired with onStart;
     * registering twice on the same bus throws.
     */
    @Override public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    } 

    /**
     * Handles the biller details result. Handlers run on the posting thread by default, and
     * setData changes views, so the event must be posted on the main thread.
     */
    @Subscribe
    public void onResponse(Paybills.PaymayaBillerDetailsResponse response) {
        // Reads the payload as a SingleTransformer; its data is cast to BillerDetailsModel only on
        // success. On failure nothing changes and no message is shown.
        SingleTransformer modelSingleTransformer = response.getData(SingleTransformer.class);
        if (response.isSuccess()) {
            setData((BillerDetailsModel) modelSingleTransformer.data);
        }
    }

    /**
     * Handles the payment result. On success it shows a toast and asks the host activity to open
     * the wallet screen; on failure it shows the error description from the payload.
     */
    @Subscribe
    public void onResponse(Paybills.PayPalResponse response) {
        BaseTransformer singleTransformer = response.getData(SingleTransformer.class);
        if (response.isSuccess()) {
            ToastMessage.show(getContext(), "Paid Successfully", ToastMessage.Status.SUCCESS);
            walletActivity.openWalletFragment();
        }else{
            // Needs error and error.description in the payload on failure; this line reads them
            // with no null check.
            ToastMessage.show(getContext(), singleTransformer.error.description.toString(),ToastMessage.Status.FAILED);
        }
    }

    /**
     * Selections need no handling, because each helper reads its spinner only when create is
     * tapped.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * With nothing selected, getSelectedItem returns null, and a later helper call would throw;
     * this callback leaves that case alone.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
