/*
 * Binds the widgets of a PaybillsFragment layout to that fragment's fields, and later releases
 * them. The constructor takes the fragment and a root View that already holds the inflated layout.
 * It looks up each id under that root with ButterKnife's Utils helpers and writes each result
 * straight into the matching fragment field. Every lookup is required, so a layout missing any
 * listed id fails at bind time instead of leaving a null field. The only state the binding keeps
 * is the fragment, in target; unbind reads and clears it, then nulls every field the constructor
 * set. Construct once per inflated view and unbind at most once, because a second unbind throws.
 */
package com.dorraria.gabayguro.android.fragment.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

/**
 * Holds one binding between one fragment instance and one view tree. It implements ButterKnife's
 * Unbinder, so callers can release the bound views through that interface without knowing this
 * class. Adding a bound widget takes two matching edits: a lookup in the constructor and a null
 * assignment in unbind. If the lookup is added alone, the fragment keeps a reference to that view
 * after unbind.
 */
public class PaybillsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled. It is non-null from construction until the first
   * unbind, and unbind treats null as its sign that clearing has already happened.
   */
  private PaybillsFragment target;

  /**
   * Marked for the main thread because it reads views out of a live hierarchy. source must contain
   * every id listed below, since lookups search source and its descendants. Passing a sub-view
   * that lacks some of these widgets makes the first missing lookup throw. When the constructor
   * returns normally, every field it assigns is non-null, so fragment code need not null-check
   * them until unbind.
   */
  @UiThread
  public PaybillsFragment_ViewBinding(PaybillsFragment target, View source) {
    // Stored before any lookup. If a later lookup throws, no binding object reaches the caller,
    // but fields already assigned on the fragment before the failing line stay set.
    this.target = target;

    // findRequiredViewAsType finds the view by id and casts it to the given class. It throws
    // IllegalStateException if the id is absent or the view is of an unrelated type, and puts the
    // quoted field text in that message so the failing field shows in the stack trace. For
    // example, if the layout put an ImageView at another id and reused providerIV for a TextView,
    // binding would stop here on the first line.
    target.providerIV = Utils.findRequiredViewAsType(source, R.id.providerIV, "field 'providerIV'", ImageView.class);
    // Container views are bound with findRequiredView, which returns a plain View with no cast.
    // The fragment fields that receive them must therefore be declared as View or a supertype, and
    // any view class in the layout satisfies the lookup as long as the id exists.
    target.firstNameLayout = Utils.findRequiredView(source, R.id.firstNameLayout, "field 'firstNameLayout'");
    target.lastNameLayout = Utils.findRequiredView(source, R.id.lastNameLayout, "field 'lastNameLayout'");
    target.middleNameLayout = Utils.findRequiredView(source, R.id.middleNameLayout, "field 'middleNameLayout'");
    target.accountNumLayout = Utils.findRequiredView(source, R.id.accountNumLayout, "field 'accountNumLayout'");
    // Each line reads only source and writes one field, with no dependency on earlier lines.
    // Reordering the lookups changes nothing but which missing id is reported first when several
    // are absent.
    target.amountLayout = Utils.findRequiredView(source, R.id.amountLayout, "field 'amountLayout'");
    target.billDateLayout = Utils.findRequiredView(source, R.id.billDateLayout, "field 'billDateLayout'");
    target.dueDateLayout = Utils.findRequiredView(source, R.id.dueDateLayout, "field 'dueDateLayout'");
    target.customerNameLayout = Utils.findRequiredView(source, R.id.customerNameLayout, "field 'customerNameLayout'");
    target.accountNameLayout = Utils.findRequiredView(source, R.id.accountNameLayout, "field 'accountNameLayout'");
    target.telephoneLayout = Utils.findRequiredView(source, R.id.telephoneLayout, "field 'telephoneLayout'");
    target.productLayout = Utils.findRequiredView(source, R.id.productLayout, "field 'productLayout'");
    target.serviceRefLayout = Utils.findRequiredView(source, R.id.serviceRefLayout, "field 'serviceRefLayout'");
    target.payorLayout = Utils.findRequiredView(source, R.id.payorLayout, "field 'payorLayout'");
    target.departureLayout = Utils.findRequiredView(source, R.id.departureLayout, "field 'departureLayout'");
    // createBTN is bound as a TextView rather than a Button. Because Button extends TextView,
    // either widget at this id passes the cast, but the fragment sees only TextView methods
    // through this field.
    target.createBTN = Utils.findRequiredViewAsType(source, R.id.createBTN, "field 'createBTN'", TextView.class);
    // The date values billDateTXT, dueDateTXT and departureTXT are read-only TextView fields.
    // EditText also extends TextView, so the layout may use either, and the fragment gets no
    // editing API from these fields.
    target.billDateTXT = Utils.findRequiredViewAsType(source, R.id.billDateTXT, "field 'billDateTXT'", TextView.class);
    target.dueDateTXT = Utils.findRequiredViewAsType(source, R.id.dueDateTXT, "field 'dueDateTXT'", TextView.class);
    target.departureTXT = Utils.findRequiredViewAsType(source, R.id.departureTXT, "field 'departureTXT'", TextView.class);
    // Text-entry fields are cast to EditText. A plain TextView at one of these ids fails the cast
    // and throws, since TextView is the parent class, not a subclass, of EditText.
    target.amountET = Utils.findRequiredViewAsType(source, R.id.amountET, "field 'amountET'", EditText.class);
    target.firstNameET = Utils.findRequiredViewAsType(source, R.id.firstNameET, "field 'firstNameET'", EditText.class);
    target.lastNameET = Utils.findRequiredViewAsType(source, R.id.lastNameET, "field 'lastNameET'", EditText.class);
    target.middleNameET = Utils.findRequiredViewAsType(source, R.id.middleNameET, "field 'middleNameET'", EditText.class);
    target.accountNumET = Utils.findRequiredViewAsType(source, R.id.accountNumET, "field 'accountNumET'", EditText.class);
    target.accountNameET = Utils.findRequiredViewAsType(source, R.id.accountNameET, "field 'accountNameET'", EditText.class);
    target.payorNameET = Utils.findRequiredViewAsType(source, R.id.payorNameET, "field 'payorNameET'", EditText.class);
    target.contactNumET = Utils.findRequiredViewAsType(source, R.id.contactNumET, "field 'contactNumET'", EditText.class);
    // cableValueLayout and cableValueSPR are separate ids bound to separate fields. Both must
    // exist in the layout, even for a screen that only ever uses one of them.
    target.cableValueLayout = Utils.findRequiredView(source, R.id.cableValueLayout, "field 'cableValueLayout'");
    // Spinner lookups cast to android.widget.Spinner. A subclass of Spinner at the id passes,
    // while any other selector widget throws here.
    target.cableValueSPR = Utils.findRequiredViewAsType(source, R.id.cableValueSPR, "field 'cableValueSPR'", Spinner.class);
    target.contactNumberLayout = Utils.findRequiredView(source, R.id.contactNumberLayout, "field 'contactNumberLayout'");
    target.atmRefLayout = Utils.findRequiredView(source, R.id.atmRefLayout, "field 'atmRefLayout'");
    target.asianVisionLayout = Utils.findRequiredView(source, R.id.asianVisionLayout, "field 'asianVisionLayout'");
    target.skyAFLayout = Utils.findRequiredView(source, R.id.skyAFLayout, "field 'skyAFLayout'");
    target.asianVisionSPR = Utils.findRequiredViewAsType(source, R.id.asianVisionSPR, "field 'asianVisionSPR'", Spinner.class);
    target.skyAFSPR = Utils.findRequiredViewAsType(source, R.id.skyAFSPR, "field 'skyAFSPR'", Spinner.class);
    target.unionbankSPR = Utils.findRequiredViewAsType(source, R.id.unionbankSPR, "field 'unionbankSPR'", Spinner.class);
    target.victorySPR = Utils.findRequiredViewAsType(source, R.id.victorySPR, "field 'victorySPR'", Spinner.class);
    target.albaySPR = Utils.findRequiredViewAsType(source, R.id.albaySPR, "field 'albaySPR'", Spinner.class);
    target.cagayanPayForSPR = Utils.findRequiredViewAsType(source, R.id.cagayanPayForSPR, "field 'cagayanPayForSPR'", Spinner.class);
    target.birFormTypeSPR = Utils.findRequiredViewAsType(source, R.id.birFormTypeSPR, "field 'birFormTypeSPR'", Spinner.class);
    target.birFormSeriesSPR = Utils.findRequiredViewAsType(source, R.id.birFormSeriesSPR, "field 'birFormSeriesSPR'", Spinner.class);
    target.birRDOSPR = Utils.findRequiredViewAsType(source, R.id.birRDOSPR, "field 'birRDOSPR'", Spinner.class);
    target.birTaxSPR = Utils.findRequiredViewAsType(source, R.id.birTaxSPR, "field 'birTaxSPR'", Spinner.class);
    // The groups of lookups that follow repeat the same two patterns: containers as plain View,
    // and typed widgets with a cast. A failure in any group is reported the same way, through the
    // field text in the exception message.
    target.consumerNameLayout = Utils.findRequiredView(source, R.id.consumerNameLayout, "field 'consumerNameLayout'");
    target.unionbankLayout = Utils.findRequiredView(source, R.id.unionbankLayout, "field 'unionbankLayout'");
    target.victoryLayout = Utils.findRequiredView(source, R.id.victoryLayout, "field 'victoryLayout'");
    target.albayLayout = Utils.findRequiredView(source, R.id.albayLayout, "field 'albayLayout'");
    target.invoiceLayout = Utils.findRequiredView(source, R.id.invoiceLayout, "field 'invoiceLayout'");
    target.billAmountLayout = Utils.findRequiredView(source, R.id.billAmountLayout, "field 'billAmountLayout'");
    target.bookLayout = Utils.findRequiredView(source, R.id.bookLayout, "field 'bookLayout'");
    target.cagayanPayForLayout = Utils.findRequiredView(source, R.id.cagayanPayForLayout, "field 'cagayanPayForLayout'");
    target.periodLayout = Utils.findRequiredView(source, R.id.periodLayout, "field 'periodLayout'");
    target.reconnectionLayout = Utils.findRequiredView(source, R.id.reconnectionLayout, "field 'reconnectionLayout'");
    target.consumerIDLayout = Utils.findRequiredView(source, R.id.consumerIDLayout, "field 'consumerIDLayout'");
    target.billNumberLayout = Utils.findRequiredView(source, R.id.billNumberLayout, "field 'billNumberLayout'");
    target.meterLayout = Utils.findRequiredView(source, R.id.meterLayout, "field 'meterLayout'");
    target.expireLayout = Utils.findRequiredView(source, R.id.expireLayout, "field 'expireLayout'");
    target.shareCapitalLayout = Utils.findRequiredView(source, R.id.shareCapitalLayout, "field 'shareCapitalLayout'");
    target.branchCodeLayout = Utils.findRequiredView(source, R.id.branchCodeLayout, "field 'branchCodeLayout'");
    // The four containers from birFormTypeLayout to birTaxLayout pair with the four Spinners bound
    // earlier under matching names. Each container and its Spinner are still looked up
    // independently, so a layout must keep both ids.
    target.birFormTypeLayout = Utils.findRequiredView(source, R.id.birFormTypeLayout, "field 'birFormTypeLayout'");
    target.birFormSeriesLayout = Utils.findRequiredView(source, R.id.birFormSeriesLayout, "field 'birFormSeriesLayout'");
    target.birRDOLayout = Utils.findRequiredView(source, R.id.birRDOLayout, "field 'birRDOLayout'");
    target.birTaxLayout = Utils.findRequiredView(source, R.id.birTaxLayout, "field 'birTaxLayout'");
    target.emailLayout = Utils.findRequiredView(source, R.id.emailLayout, "field 'emailLayout'");
    // expireTXT is bound as a TextView, like the other date-style displays. It is therefore not an
    // editable field from the fragment's side, even though it sits among container lookups.
    target.expireTXT = Utils.findRequiredViewAsType(source, R.id.expireTXT, "field 'expireTXT'", TextView.class);
    target.companyNameLayout = Utils.findRequiredView(source, R.id.companyNameLayout, "field 'companyNameLayout'");
    target.clearanceLayout = Utils.findRequiredView(source, R.id.clearanceLayout, "field 'clearanceLayout'");
    target.violationLayout = Utils.findRequiredView(source, R.id.violationLayout, "field 'violationLayout'");
    target.violationCodeLayout = Utils.findRequiredView(source, R.id.violationCodeLayout, "field 'violationCodeLayout'");
    target.paymentEntryLayout = Utils.findRequiredView(source, R.id.paymentEntryLayout, "field 'paymentEntryLayout'");
    target.borrowLayout = Utils.findRequiredView(source, R.id.borrowLayout, "field 'borrowLayout'");
    target.paymentOptionLayout = Utils.findRequiredView(source, R.id.paymentOptionLayout, "field 'paymentOptionLayout'");
    target.loanaccountNumLayout = Utils.findRequiredView(source, R.id.loanaccountNumLayout, "field 'loanaccountNumLayout'");
    target.soaNumberLayout = Utils.findRequiredView(source, R.id.soaNumberLayout, "field 'soaNumberLayout'");
    target.subtypeLayout = Utils.findRequiredView(source, R.id.subtypeLayout, "field 'subtypeLayout'");
    target.lifesubLayout = Utils.findRequiredView(source, R.id.lifesubLayout, "field 'lifesubLayout'");
    target.insurancePaymentLayout = Utils.findRequiredView(source, R.id.insurancePaymentLayout, "field 'insurancePaymentLayout'");
    target.billingPremLayout = Utils.findRequiredView(source, R.id.billingPremLayout, "field 'billingPremLayout'");
    target.billingNumLayout = Utils.findRequiredView(source, R.id.billingNumLayout, "field 'billingNumLayout'");
    // The Spinners bound here follow their containers, which are bound in the lines above. Lookup
    // order has no effect on the result, because findRequiredViewAsType does not depend on any
    // earlier field.
    target.clearanceSPR = Utils.findRequiredViewAsType(source, R.id.clearanceSPR, "field 'clearanceSPR'", Spinner.class);
    target.violationSPR = Utils.findRequiredViewAsType(source, R.id.violationSPR, "field 'violationSPR'", Spinner.class);
    target.paymentEntrySPR = Utils.findRequiredViewAsType(source, R.id.paymentEntrySPR, "field 'paymentEntrySPR'", Spinner.class);
    target.paymentOptionSPR = Utils.findRequiredViewAsType(source, R.id.paymentOptionSPR, "field 'paymentOptionSPR'", Spinner.class);
    target.subTypeSPR = Utils.findRequiredViewAsType(source, R.id.subTypeSPR, "field 'subTypeSPR'", Spinner.class);
    target.lifesubSPR = Utils.findRequiredViewAsType(source, R.id.lifesubSPR, "field 'lifesubSPR'", Spinner.class);
    target.insuranceSPR = Utils.findRequiredViewAsType(source, R.id.insuranceSPR, "field 'insuranceSPR'", Spinner.class);
    // addressLayout and the containers after it are required like all the others. Any layout
    // variant shown for this fragment has to include every one of them, even those it keeps
    // hidden.
    target.addressLayout = Utils.findRequiredView(source, R.id.addressLayout, "field 'addressLayout'");
    target.policyNumLayout = Utils.findRequiredView(source, R.id.policyNumLayout, "field 'policyNumLayout'");
    target.applicableMonthsLayout = Utils.findRequiredView(source, R.id.applicableMonthsLayout, "field 'applicableMonthsLayout'");
    target.medreimLayout = Utils.findRequiredView(source, R.id.medreimLayout, "field 'medreimLayout'");
    target.sunlifeProductLayout = Utils.findRequiredView(source, R.id.sunlifeProductLayout, "field 'sunlifeProductLayout'");
    target.sunlifePlanLayout = Utils.findRequiredView(source, R.id.sunlifePlanLayout, "field 'sunlifePlanLayout'");
    target.bankLayout = Utils.findRequiredView(source, R.id.bankLayout, "field 'bankLayout'");
    target.eplanLayout = Utils.findRequiredView(source, R.id.eplanLayout, "field 'eplanLayout'");
    target.branchLayout = Utils.findRequiredView(source, R.id.branchLayout, "field 'branchLayout'");
    target.particularLayout = Utils.findRequiredView(source, R.id.particularLayout, "field 'particularLayout'");
    target.phomePayLayout = Utils.findRequiredView(source, R.id.phomePayLayout, "field 'phomePayLayout'");
    target.pExcelLayout = Utils.findRequiredView(source, R.id.pExcelLayout, "field 'pExcelLayout'");
    target.pExcelMonthLayout = Utils.findRequiredView(source, R.id.pExcelMonthLayout, "field 'pExcelMonthLayout'");
    target.projectCodeLayout = Utils.findRequiredView(source, R.id.projectCodeLayout, "field 'projectCodeLayout'");
    target.adamLayout = Utils.findRequiredView(source, R.id.adamLayout, "field 'adamLayout'");
    target.adamCourseLayout = Utils.findRequiredView(source, R.id.adamCourseLayout, "field 'adamCourseLayout'");
    target.totalAsessLayout = Utils.findRequiredView(source, R.id.totalAsessLayout, "field 'totalAsessLayout'");
    target.yearLayout = Utils.findRequiredView(source, R.id.yearLayout, "field 'yearLayout'");
    target.termLayout = Utils.findRequiredView(source, R.id.termLayout, "field 'termLayout'");
    target.apecBranchLayout = Utils.findRequiredView(source, R.id.apecBranchLayout, "field 'apecBranchLayout'");
    target.apecPayLayout = Utils.findRequiredView(source, R.id.apecPayLayout, "field 'apecPayLayout'");
    target.studentBirthdayLayout = Utils.findRequiredView(source, R.id.studentBirthdayLayout, "field 'studentBirthdayLayout'");
    target.asianSemLayout = Utils.findRequiredView(source, R.id.asianSemLayout, "field 'asianSemLayout'");
    target.asianCourseLayout = Utils.findRequiredView(source, R.id.asianCourseLayout, "field 'asianCourseLayout'");
    // This run of Spinners completes the selectors whose containers were bound just above. Each
    // Spinner is cast, so a wrong widget class at any of these ids stops binding at that line.
    target.sunlifeProductSPR = Utils.findRequiredViewAsType(source, R.id.sunlifeProductSPR, "field 'sunlifeProductSPR'", Spinner.class);
    target.medReimSPR = Utils.findRequiredViewAsType(source, R.id.medReimSPR, "field 'medReimSPR'", Spinner.class);
    target.sunlifePlanSPR = Utils.findRequiredViewAsType(source, R.id.sunlifePlanSPR, "field 'sunlifePlanSPR'", Spinner.class);
    target.eplanSPR = Utils.findRequiredViewAsType(source, R.id.eplanSPR, "field 'eplanSPR'", Spinner.class);
    target.particularSPR = Utils.findRequiredViewAsType(source, R.id.particularSPR, "field 'particularSPR'", Spinner.class);
    target.phomePaySPR = Utils.findRequiredViewAsType(source, R.id.phomePaySPR, "field 'phomePaySPR'", Spinner.class);
    target.pExcelSPR = Utils.findRequiredViewAsType(source, R.id.pExcelSPR, "field 'pExcelSPR'", Spinner.class);
    target.pExcelMonthSPR = Utils.findRequiredViewAsType(source, R.id.pExcelMonthSPR, "field 'pExcelMonthSPR'", Spinner.class);
    target.adamPaySPR = Utils.findRequiredViewAsType(source, R.id.adamPaySPR, "field 'adamPaySPR'", Spinner.class);
    target.termSPR = Utils.findRequiredViewAsType(source, R.id.termSPR, "field 'termSPR'", Spinner.class);
    target.apecBranchSPR = Utils.findRequiredViewAsType(source, R.id.apecBranchSPR, "field 'apecBranchSPR'", Spinner.class);
    target.apecPaySPR = Utils.findRequiredViewAsType(source, R.id.apecPaySPR, "field 'apecPaySPR'", Spinner.class);
    target.asianSemSPR = Utils.findRequiredViewAsType(source, R.id.asianSemSPR, "field 'asianSemSPR'", Spinner.class);
    target.asianCourseSPR = Utils.findRequiredViewAsType(source, R.id.asianCourseSPR, "field 'asianCourseSPR'", Spinner.class);
    target.usanCampSPR = Utils.findRequiredViewAsType(source, R.id.usanCampSPR, "field 'usanCampSPR'", Spinner.class);
    target.pldtSPR = Utils.findRequiredViewAsType(source, R.id.pldtSPR, "field 'pldtSPR'", Spinner.class);
    target.cebuPrevSPR = Utils.findRequiredViewAsType(source, R.id.cebuPrevSPR, "field 'cebuPrevSPR'", Spinner.class);
    target.southSPR = Utils.findRequiredViewAsType(source, R.id.southSPR, "field 'southSPR'", Spinner.class);
    // The containers bound from here through serviceTypeLayout take no cast. Only a missing id can
    // make them fail.
    target.campusLayout = Utils.findRequiredView(source, R.id.campusLayout, "field 'campusLayout'");
    target.usanLayout = Utils.findRequiredView(source, R.id.usanLayout, "field 'usanLayout'");
    target.pldtLayout = Utils.findRequiredView(source, R.id.pldtLayout, "field 'pldtLayout'");
    target.serialLayout = Utils.findRequiredView(source, R.id.serialLayout, "field 'serialLayout'");
    target.discDateLayout = Utils.findRequiredView(source, R.id.discDateLayout, "field 'discDateLayout'");
    target.winLayout = Utils.findRequiredView(source, R.id.winLayout, "field 'winLayout'");
    target.cebuPrevLayout = Utils.findRequiredView(source, R.id.cebuPrevLayout, "field 'cebuPrevLayout'");
    target.southLayout = Utils.findRequiredView(source, R.id.southLayout, "field 'southLayout'");
    target.waterLayout = Utils.findRequiredView(source, R.id.waterLayout, "field 'waterLayout'");
    target.assocLayout = Utils.findRequiredView(source, R.id.assocLayout, "field 'assocLayout'");
    target.arrearLayout = Utils.findRequiredView(source, R.id.arrearLayout, "field 'arrearLayout'");
    target.serviceTypeLayout = Utils.findRequiredView(source, R.id.serviceTypeLayout, "field 'serviceTypeLayout'");
    // serviceTypeSPR and sexSPR are the last Spinners. sexSPR has its container, sexLayout, bound
    // further down, which shows that a widget and its container need not be adjacent in this list.
    target.serviceTypeSPR = Utils.findRequiredViewAsType(source, R.id.serviceTypeSPR, "field 'serviceTypeSPR'", Spinner.class);
    target.sexSPR = Utils.findRequiredViewAsType(source, R.id.sexSPR, "field 'sexSPR'", Spinner.class);
    // The EditText lookups from here to policyET fill the fragment's text inputs. Each field is
    // non-null after binding, so reading getText on them is valid until unbind clears them.
    target.customerNameET = Utils.findRequiredViewAsType(source, R.id.customerNameET, "field 'customerNameET'", EditText.class);
    target.consumerNameET = Utils.findRequiredViewAsType(source, R.id.consumerNameET, "field 'consumerNameET'", EditText.class);
    target.addressET = Utils.findRequiredViewAsType(source, R.id.addressET, "field 'addressET'", EditText.class);
    target.zipCodeET = Utils.findRequiredViewAsType(source, R.id.zipCodeET, "field 'zipCodeET'", EditText.class);
    target.cityET = Utils.findRequiredViewAsType(source, R.id.cityET, "field 'cityET'", EditText.class);
    target.branchET = Utils.findRequiredViewAsType(source, R.id.branchET, "field 'branchET'", EditText.class);
    target.invoiceET = Utils.findRequiredViewAsType(source, R.id.invoiceET, "field 'invoiceET'", EditText.class);
    target.bookET = Utils.findRequiredViewAsType(source, R.id.bookET, "field 'bookET'", EditText.class);
    target.consumerIDET = Utils.findRequiredViewAsType(source, R.id.consumerIDET, "field 'consumerIDET'", EditText.class);
    target.controlNumberET = Utils.findRequiredViewAsType(source, R.id.controlNumberET, "field 'controlNumberET'", EditText.class);
    target.soaNumberET = Utils.findRequiredViewAsType(source, R.id.soaNumberET, "field 'soaNumberET'", EditText.class);
    target.billAmountET = Utils.findRequiredViewAsType(source, R.id.billAmountET, "field 'billAmountET'", EditText.class);
    target.reconnectionET = Utils.findRequiredViewAsType(source, R.id.reconnectionET, "field 'reconnectionET'", EditText.class);
    target.billNumberET = Utils.findRequiredViewAsType(source, R.id.billNumberET, "field 'billNumberET'", EditText.class);
    target.surchargeET = Utils.findRequiredViewAsType(source, R.id.surchargeET, "field 'surchargeET'", EditText.class);
    target.meterET = Utils.findRequiredViewAsType(source, R.id.meterET, "field 'meterET'", EditText.class);
    target.shareCapitalET = Utils.findRequiredViewAsType(source, R.id.shareCapitalET, "field 'shareCapitalET'", EditText.class);
    target.branchCodeET = Utils.findRequiredViewAsType(source, R.id.branchCodeET, "field 'branchCodeET'", EditText.class);
    // emailET is an EditText like the other inputs. Nothing here sets an input type or validation;
    // binding only fetches the widget.
    target.emailET = Utils.findRequiredViewAsType(source, R.id.emailET, "field 'emailET'", EditText.class);
    target.companyNameET = Utils.findRequiredViewAsType(source, R.id.companyNameET, "field 'companyNameET'", EditText.class);
    target.violationCodeET = Utils.findRequiredViewAsType(source, R.id.violationCodeET, "field 'violationCodeET'", EditText.class);
    target.borrowNameET = Utils.findRequiredViewAsType(source, R.id.borrowNameET, "field 'borrowNameET'", EditText.class);
    target.loanaccountNumET = Utils.findRequiredViewAsType(source, R.id.loanaccountNumET, "field 'loanaccountNumET'", EditText.class);
    target.telephoneET = Utils.findRequiredViewAsType(source, R.id.telephoneET, "field 'telephoneET'", EditText.class);
    target.studentBdayET = Utils.findRequiredViewAsType(source, R.id.studentBdayET, "field 'studentBdayET'", EditText.class);
    target.billingpremET = Utils.findRequiredViewAsType(source, R.id.billingpremET, "field 'billingpremET'", EditText.class);
    target.billingNumET = Utils.findRequiredViewAsType(source, R.id.billingNumET, "field 'billingNumET'", EditText.class);
    target.bankpaymentET = Utils.findRequiredViewAsType(source, R.id.bankpaymentET, "field 'bankpaymentET'", EditText.class);
    target.adamCourseET = Utils.findRequiredViewAsType(source, R.id.adamCourseET, "field 'adamCourseET'", EditText.class);
    target.projectCodeET = Utils.findRequiredViewAsType(source, R.id.projectCodeET, "field 'projectCodeET'", EditText.class);
    target.adamAssessET = Utils.findRequiredViewAsType(source, R.id.adamAssessET, "field 'adamAssessET'", EditText.class);
    target.schoolYearET = Utils.findRequiredViewAsType(source, R.id.schoolYearET, "field 'schoolYearET'", EditText.class);
    target.campusET = Utils.findRequiredViewAsType(source, R.id.campusET, "field 'campusET'", EditText.class);
    target.waterET = Utils.findRequiredViewAsType(source, R.id.waterET, "field 'waterET'", EditText.class);
    target.winET = Utils.findRequiredViewAsType(source, R.id.winET, "field 'winET'", EditText.class);
    target.serviceRefET = Utils.findRequiredViewAsType(source, R.id.serviceRefET, "field 'serviceRefET'", EditText.class);
    target.serialET = Utils.findRequiredViewAsType(source, R.id.serialET, "field 'serialET'", EditText.class);
    target.applicableMonthsET = Utils.findRequiredViewAsType(source, R.id.applicableMonthsET, "field 'applicableMonthsET'", EditText.class);
    target.arrearET = Utils.findRequiredViewAsType(source, R.id.arrearET, "field 'arrearET'", EditText.class);
    target.assocET = Utils.findRequiredViewAsType(source, R.id.assocET, "field 'assocET'", EditText.class);
    target.policyET = Utils.findRequiredViewAsType(source, R.id.policyET, "field 'policyET'", EditText.class);
    // These last containers, zipCodeLayout through surchargeLayout, pair with EditText or Spinner
    // fields bound earlier. They are listed late, but that has no effect on the result.
    target.zipCodeLayout = Utils.findRequiredView(source, R.id.zipCodeLayout, "field 'zipCodeLayout'");
    target.sexLayout = Utils.findRequiredView(source, R.id.sexLayout, "field 'sexLayout'");
    target.cityLayout = Utils.findRequiredView(source, R.id.cityLayout, "field 'cityLayout'");
    target.controlLayout = Utils.findRequiredView(source, R.id.controlLayout, "field 'controlLayout'");
    target.surchargeLayout = Utils.findRequiredView(source, R.id.surchargeLayout, "field 'surchargeLayout'");
    // periodFromTXT and periodToTXT are separate TextViews, one for each end of a period. Both are
    // required even when only a single date is shown.
    target.periodFromTXT = Utils.findRequiredViewAsType(source, R.id.periodFromTXT, "field 'periodFromTXT'", TextView.class);
    target.periodToTXT = Utils.findRequiredViewAsType(source, R.id.periodToTXT, "field 'periodToTXT'", TextView.class);
    target.discDateTXT = Utils.findRequiredViewAsType(source, R.id.discDateTXT, "field 'discDateTXT'", TextView.class);
    // The TextView fields from telephoneTXT onward are bound separately from the EditText inputs
    // with similar names. Text written to one does not reach the other.
    target.telephoneTXT = Utils.findRequiredViewAsType(source, R.id.telephoneTXT, "field 'telephoneTXT'", TextView.class);
    target.customerNameTXT = Utils.findRequiredViewAsType(source, R.id.customerNameTXT, "field 'customerNameTXT'", TextView.class);
    target.middlenameTXT = Utils.findRequiredViewAsType(source, R.id.middlenameTXT, "field 'middlenameTXT'", TextView.class);
    target.contactNumTXT = Utils.findRequiredViewAsType(source, R.id.contactNumTXT, "field 'contactNumTXT'", TextView.class);
    target.consumerNameTXT = Utils.findRequiredViewAsType(source, R.id.consumerNameTXT, "field 'consumerNameTXT'", TextView.class);
    target.accountNameTXT = Utils.findRequiredViewAsType(source, R.id.accountNameTXT, "field 'accountNameTXT'", TextView.class);
    target.billamountTXT = Utils.findRequiredViewAsType(source, R.id.billamountTXT, "field 'billamountTXT'", TextView.class);
    // This is the last lookup. Only after it succeeds does the constructor return a complete
    // binding that unbind can later clear.
    target.invoiceTXT = Utils.findRequiredViewAsType(source, R.id.invoiceTXT, "field 'invoiceTXT'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local first, so the instance field can be cleared before the long run of null
    // assignments while the fragment can still be reached through the local.
    PaybillsFragment target = this.target;
    // The guard makes a second call fail loudly. For example, a first call sees a non-null target,
    // clears it and nulls the fields; a second call sees null here and throws
    // IllegalStateException with this message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched. This keeps the binding from holding on to the
    // fragment, and it is what the guard above checks on a later call.
    this.target = null;

    // Each assignment below mirrors one lookup in the constructor. After this method, fragment
    // code that touches any of these fields gets a NullPointerException, so view access must stop
    // once unbind has run.
    target.providerIV = null;
    target.firstNameLayout = null;
    target.lastNameLayout = null;
    target.middleNameLayout = null;
    target.accountNumLayout = null;
    target.amountLayout = null;
    target.billDateLayout = null;
    target.dueDateLayout = null;
    target.customerNameLayout = null;
    target.accountNameLayout = null;
    target.telephoneLayout = null;
    target.productLayout = null;
    target.serviceRefLayout = null;
    target.payorLayout = null;
    target.departureLayout = null;
    target.createBTN = null;
    target.billDateTXT = null;
    target.dueDateTXT = null;
    target.departureTXT = null;
    target.amountET = null;
    target.firstNameET = null;
    target.lastNameET = null;
    target.middleNameET = null;
    target.accountNumET = null;
    target.accountNameET = null;
    target.payorNameET = null;
    target.contactNumET = null;
    // The container fields and their Spinners are cleared in the same order they were bound. The
    // order has no effect, because each assignment is independent.
    target.cableValueLayout = null;
    target.cableValueSPR = null;
    target.contactNumberLayout = null;
    target.atmRefLayout = null;
    target.asianVisionLayout = null;
    target.skyAFLayout = null;
    target.asianVisionSPR = null;
    target.skyAFSPR = null;
    target.unionbankSPR = null;
    target.victorySPR = null;
    target.albaySPR = null;
    target.cagayanPayForSPR = null;
    target.birFormTypeSPR = null;
    target.birFormSeriesSPR = null;
    target.birRDOSPR = null;
    target.birTaxSPR = null;
    target.consumerNameLayout = null;
    target.unionbankLayout = null;
    target.victoryLayout = null;
    target.albayLayout = null;
    target.invoiceLayout = null;
    target.billAmountLayout = null;
    target.bookLayout = null;
    target.cagayanPayForLayout = null;
    target.periodLayout = null;
    target.reconnectionLayout = null;
    target.consumerIDLayout = null;
    target.billNumberLayout = null;
    target.meterLayout = null;
    target.expireLayout = null;
    target.shareCapitalLayout = null;
    target.branchCodeLayout = null;
    target.birFormTypeLayout = null;
    target.birFormSeriesLayout = null;
    target.birRDOLayout = null;
    target.birTaxLayout = null;
    target.emailLayout = null;
    // expireTXT is cleared among the containers, mirroring where it was bound. Keeping the two
    // lists in the same order makes a missing clear easy to spot when fields are added.
    target.expireTXT = null;
    target.companyNameLayout = null;
    target.clearanceLayout = null;
    target.violationLayout = null;
    target.violationCodeLayout = null;
    target.paymentEntryLayout = null;
    target.borrowLayout = null;
    target.paymentOptionLayout = null;
    target.loanaccountNumLayout = null;
    target.soaNumberLayout = null;
    target.subtypeLayout = null;
    target.lifesubLayout = null;
    target.insurancePaymentLayout = null;
    target.billingPremLayout = null;
    target.billingNumLayout = null;
    // The Spinners are released here, together with any adapters or listeners the fragment
    // attached through them. This holds only while no other reference to those Spinners remains.
    target.clearanceSPR = null;
    target.violationSPR = null;
    target.paymentEntrySPR = null;
    target.paymentOptionSPR = null;
    target.subTypeSPR = null;
    target.lifesubSPR = null;
    target.insuranceSPR = null;
    target.addressLayout = null;
    target.policyNumLayout = null;
    target.applicableMonthsLayout = null;
    target.medreimLayout = null;
    target.sunlifeProductLayout = null;
    target.sunlifePlanLayout = null;
    target.bankLayout = null;
    target.eplanLayout = null;
    target.branchLayout = null;
    target.particularLayout = null;
    target.phomePayLayout = null;
    target.pExcelLayout = null;
    target.pExcelMonthLayout = null;
    target.projectCodeLayout = null;
    target.adamLayout = null;
    target.adamCourseLayout = null;
    target.totalAsessLayout = null;
    target.yearLayout = null;
    target.termLayout = null;
    target.apecBranchLayout = null;
    target.apecPayLayout = null;
    target.studentBirthdayLayout = null;
    target.asianSemLayout = null;
    target.asianCourseLayout = null;
    // A second run of Spinner fields is cleared. As with the others, nulling the field does not
    // detach adapters or listeners from the widget itself.
    target.sunlifeProductSPR = null;
    target.medReimSPR = null;
    target.sunlifePlanSPR = null;
    target.eplanSPR = null;
    target.particularSPR = null;
    target.phomePaySPR = null;
    target.pExcelSPR = null;
    target.pExcelMonthSPR = null;
    target.adamPaySPR = null;
    target.termSPR = null;
    target.apecBranchSPR = null;
    target.apecPaySPR = null;
    target.asianSemSPR = null;
    target.asianCourseSPR = null;
    target.usanCampSPR = null;
    target.pldtSPR = null;
    target.cebuPrevSPR = null;
    target.southSPR = null;
    target.campusLayout = null;
    target.usanLayout = null;
    target.pldtLayout = null;
    target.serialLayout = null;
    target.discDateLayout = null;
    target.winLayout = null;
    target.cebuPrevLayout = null;
    target.southLayout = null;
    target.waterLayout = null;
    target.assocLayout = null;
    target.arrearLayout = null;
    target.serviceTypeLayout = null;
    target.serviceTypeSPR = null;
    target.sexSPR = null;
    // The EditText fields are nulled, but any text the user typed remains in the views. Only the
    // fragment's references to them are dropped.
    target.customerNameET = null;
    target.consumerNameET = null;
    target.addressET = null;
    target.zipCodeET = null;
    target.cityET = null;
    target.branchET = null;
    target.invoiceET = null;
    target.bookET = null;
    target.consumerIDET = null;
    target.controlNumberET = null;
    target.soaNumberET = null;
    target.billAmountET = null;
    target.reconnectionET = null;
    target.billNumberET = null;
    target.surchargeET = null;
    target.meterET = null;
    target.shareCapitalET = null;
    target.branchCodeET = null;
    target.emailET = null;
    target.companyNameET = null;
    target.violationCodeET = null;
    target.borrowNameET = null;
    target.loanaccountNumET = null;
    target.telephoneET = null;
    target.studentBdayET = null;
    target.billingpremET = null;
    target.billingNumET = null;
    target.bankpaymentET = null;
    target.adamCourseET = null;
    target.projectCodeET = null;
    target.adamAssessET = null;
    target.schoolYearET = null;
    target.campusET = null;
    target.waterET = null;
    target.winET = null;
    target.serviceRefET = null;
    target.serialET = null;
    target.applicableMonthsET = null;
    target.arrearET = null;
    target.assocET = null;
    target.policyET = null;
    // The late-bound containers are cleared here, in the same order as their lookups near the end
    // of the constructor.
    target.zipCodeLayout = null;
    target.sexLayout = null;
    target.cityLayout = null;
    target.controlLayout = null;
    target.surchargeLayout = null;
    // The TextView fields bound last are cleared last, which mirrors the constructor's final group
    // of lookups.
    target.periodFromTXT = null;
    target.periodToTXT = null;
    target.discDateTXT = null;
    target.telephoneTXT = null;
    target.customerNameTXT = null;
    target.middlenameTXT = null;
    target.contactNumTXT = null;
    target.consumerNameTXT = null;
    target.accountNameTXT = null;
    target.billamountTXT = null;
    // This is the final clear. Once it runs, every field the constructor set is null, and the
    // binding holds no reference to the fragment.
    target.invoiceTXT = null;
  }
}
