package com.dorraria.gabayguro.android.fragment.wallet;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.adapter.PaybillsDetailsRecyclerViewAdapter;
import com.dorraria.gabayguro.android.dialog.CalendarDialog;
import com.dorraria.gabayguro.android.dialog.CalendarDialog2;
import com.dorraria.gabayguro.android.dialog.CalendarDialog3;
import com.dorraria.gabayguro.android.dialog.CalendarDialog4;
import com.dorraria.gabayguro.android.dialog.CalendarDialog5;
import com.dorraria.gabayguro.android.dialog.CalendarDialog6;
import com.dorraria.gabayguro.android.dialog.CalendarDialog7;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;

/**
 * One object serves as the click, spinner-selection, adapter-click and date-picker listener. Every
 * spinner reports to the same onItemSelected, which must tell them apart by the parent view it
 * receives.
 */
public class PaybillsFragment extends BaseFragment implements View.OnClickListener, CalendarDialog.DateTimePickerListener, CalendarDialog2.DateTimePickerListener2, CalendarDialog3.DateTimePickerListener3, CalendarDialog4.DateTimePickerListener4, CalendarDialog5.DateTimePickerListener5, CalendarDialog6.DateTimePickerListener, CalendarDialog7.DateTimePickerListener, PaybillsDetailsRecyclerViewAdapter.ClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Every Spinner here must exist in the bound layout under the given id, or binding fails
     * before setSPR runs.
     */
    @BindView(R.id.cableValueSPR) Spinner cableValueSPR;
    @BindView(R.id.asianVisionSPR) Spinner asianVisionSPR;
    @BindView(R.id.skyAFSPR) Spinner skyAFSPR;
    @BindView(R.id.unionbankSPR) Spinner unionbankSPR;
    @BindView(R.id.victorySPR) Spinner victorySPR;
    @BindView(R.id.albaySPR) Spinner albaySPR;
    @BindView(R.id.cagayanPayForSPR) Spinner cagayanPayForSPR;
    @BindView(R.id.birFormTypeSPR) Spinner birFormTypeSPR;
    @BindView(R.id.birFormSeriesSPR) Spinner birFormSeriesSPR;
    @BindView(R.id.birRDOSPR) Spinner birRDOSPR;
    @BindView(R.id.birTaxSPR) Spinner birTaxSPR;
    @BindView(R.id.clearanceSPR) Spinner clearanceSPR;
    @BindView(R.id.violationSPR) Spinner violationSPR;
    @BindView(R.id.paymentEntrySPR) Spinner paymentEntrySPR;
    @BindView(R.id.paymentOptionSPR) Spinner paymentOptionSPR;
    @BindView(R.id.subTypeSPR) Spinner subTypeSPR;
    @BindView(R.id.lifesubSPR) Spinner lifesubSPR;
    @BindView(R.id.insuranceSPR) Spinner insuranceSPR;
    @BindView(R.id.medReimSPR) Spinner medReimSPR;
    @BindView(R.id.sunlifeProductSPR) Spinner sunlifeProductSPR;
    @BindView(R.id.sunlifePlanSPR) Spinner sunlifePlanSPR;
    @BindView(R.id.eplanSPR) Spinner eplanSPR;
    @BindView(R.id.particularSPR) Spinner particularSPR;
    @BindView(R.id.phomePaySPR) Spinner phomePaySPR;
    @BindView(R.id.pExcelSPR) Spinner pExcelSPR;
    @BindView(R.id.pExcelMonthSPR) Spinner pExcelMonthSPR;
    @BindView(R.id.adamPaySPR) Spinner adamPaySPR;
    @BindView(R.id.termSPR) Spinner termSPR;
    @BindView(R.id.apecBranchSPR) Spinner apecBranchSPR;
    @BindView(R.id.apecPaySPR) Spinner apecPaySPR;
    @BindView(R.id.asianSemSPR) Spinner asianSemSPR;
    @BindView(R.id.asianCourseSPR) Spinner asianCourseSPR;
    @BindView(R.id.usanCampSPR) Spinner usanCampSPR;
    @BindView(R.id.pldtSPR) Spinner pldtSPR;
    @BindView(R.id.cebuPrevSPR) Spinner cebuPrevSPR;
    @BindView(R.id.southSPR) Spinner southSPR;
    @BindView(R.id.serviceTypeSPR) Spinner serviceTypeSPR;
    @BindView(R.id.sexSPR) Spinner sexSPR;
    /**
     * These TextViews hold picker results as display text. Anything reading them later gets
     * whatever string the picker passed in, not a parsed date.
     */
    @BindView(R.id.billDateTXT) TextView billDateTXT;
    @BindView(R.id.dueDateTXT) TextView dueDateTXT;
    @BindView(R.id.periodFromTXT) TextView periodFromTXT;
    @BindView(R.id.periodToTXT) TextView periodToTXT;
    @BindView(R.id.expireTXT) TextView expireTXT;
    @BindView(R.id.departureTXT) TextView departureTXT;
    @BindView(R.id.discDateTXT) TextView discDateTXT;

    /**
     * The bound Spinner fields are null until the view is bound, and getContext() is null while
     * the fragment is detached. Call this only after binding, while attached. Each spinner gets
     * its own adapter, so changing one array does not affect the others.
     */
    private void setSPR(){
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

        // subTypeSPR reads R.array.lifesub_value and lifesubSPR reads R.array.lifesub_service.
        // These are two different arrays behind similarly named spinners.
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

        // Listeners are attached after every adapter is set. A Spinner with an adapter reports its
        // initial selection through onItemSelected on first layout, so the handler must accept
        // position 0 as a normal call, not as a user choice.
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
        // "W" is also the fallback for any label not listed below, so an unknown or renamed entry
        // is sent as a water bill. The case labels must match the text in R.array.south exactly,
        // including case and the slash.
        String southSPR = "W";
        // this.southSPR is the Spinner field, not this method, which has the same name; the local
        // variable shadows both. getSelectedItem() returns null when the adapter has no items, and
        // then toString() throws, so R.array.south must never be empty.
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
        String termSPR = "1";
        // An unmatched label falls back to "1", the same code as "First Sem", so a renamed entry
        // in R.array.term is not detected. Labels must match the array text exactly.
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
        String usanCampSPR = "1";
        // The labels are upper case and must match R.array.usan_campus exactly. Anything else
        // returns "1", the same code as "NORTH CAMPUS". For example, "Main/Downtown" would yield
        // "1" instead of "4".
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
     * Each forDisplay callback writes only to its own TextView, so a result from one picker never
     * overwrites another date field. The message is shown exactly as received, with no parsing or
     * checking.
     */
    @Override
    public void forDisplay(String message) {
        billDateTXT.setText(message);
    }

    /**
     * The due date text is set independently of the bill date; nothing here checks that the two
     * are in order.
     */
    @Override
    public void forDisplay2(String message) {
        dueDateTXT.setText(message);
    }

    /**
     * Period-from and period-to are filled by separate callbacks, so either may be set while the
     * other is still empty.
     */
    @Override
    public void forDisplay3(String message) {
        periodFromTXT.setText(message);
    }

    @Override
    public void forDisplay4(String message) {
        periodToTXT.setText(message);
    }

    /**
     * Same pattern as the other date callbacks; only expireTXT is touched.
     */
    @Override
    public void forDisplay5(String message) {
        expireTXT.setText(message);
    }

    /**
     * Only departureTXT is touched.
     */
    @Override
    public void forDisplay6(String message) {
        departureTXT.setText(message);
    }

    /**
     * Only discDateTXT is touched.
     */
    @Override
    public void forDisplay7(String message) {
        discDateTXT.setText(message);
    }

}
