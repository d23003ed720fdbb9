package com.dorraria.gabayguro.android.fragment.wallet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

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

import icepick.State;

/**
 * Each private mapper below turns a spinner's visible label into a code. Matching is exact and
 * case-sensitive on the label text, so renaming an entry in the spinner's items silently yields
 * that mapper's fallback code. Every mapper calls toString() on getSelectedItem(), which is null
 * when a spinner has no items, so each spinner needs a selection before its mapper runs.
 */
public class PaybillsFragment extends BaseFragment implements
        View.OnClickListener, CalendarDialog.DateTimePickerListener,
        CalendarDialog2.DateTimePickerListener2, CalendarDialog3.DateTimePickerListener3,
        CalendarDialog4.DateTimePickerListener4, CalendarDialog5.DateTimePickerListener5, CalendarDialog6.DateTimePickerListener, CalendarDialog7.DateTimePickerListener, PaybillsDetailsRecyclerViewAdapter.ClickListener, AdapterView.OnItemSelectedListener {

    @State String argumentOne;
    @State String argumentTwo;


    @BindView(R.id.unionbankSPR)
    Spinner unionbankSPR;
    @BindView(R.id.pldtSPR)
    Spinner pldtSPR;
    @BindView(R.id.skyAFSPR)
    Spinner skyAFSPR;
    @BindView(R.id.victorySPR)
    Spinner victorySPR;
    @BindView(R.id.pExcelMonthSPR)
    Spinner pExcelMonthSPR;
    @BindView(R.id.pExcelSPR)
    Spinner pExcelSPR;
    @BindView(R.id.sunlifeProductSPR)
    Spinner sunlifeProductSPR;

    /**
     * Returns an int, unlike the other mappers. "Visa" gives 1, while "Master Card" and any other
     * label give 0.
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
     * The fallback "SKYAF1" is also the "Laguna HM CATV" code, so an unknown label cannot be told
     * apart from that entry. The numbers do not follow list order; for example, "BulacanHomeCable"
     * is "SKYAF2".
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

    /**
     * Codes stay strings so their leading zeros survive; as integers, "000" would become 0 and
     * "001" would become 1.
     */
    private String getVictory() {
        // "Victory Paranaque" and any unlisted item map to "109"
        String victorys = "109";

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
     * Unlisted labels hit the default and get "PXL1", so the empty initial value is never
     * returned. Codes mix the "PRXL" and "PXL" prefixes with overlapping numbers, such as "PRXL9"
     * and "PXL1", so each must be copied exactly as written.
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
     * Strips the "NN - " prefix and returns the bare month name; for example, "03 - March" gives
     * "March". Any label not in the list falls back to "January".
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

}
