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

// Spinner fields and the helper methods that map each spinner's selected text to its short payment code.
public class PaybillsFragment extends BaseFragment implements View.OnClickListener, CalendarDialog.DateTimePickerListener,
        CalendarDialog2.DateTimePickerListener2, CalendarDialog3.DateTimePickerListener3, CalendarDialog4.DateTimePickerListener4,
        CalendarDialog5.DateTimePickerListener5, CalendarDialog6.DateTimePickerListener, CalendarDialog7.DateTimePickerListener,
        PaybillsDetailsRecyclerViewAdapter.ClickListener, AdapterView.OnItemSelectedListener {

    /**
     * ButterKnife assigns these fields only when the fragment's view is bound, so they are null
     * until then. Every helper below dereferences one of them and will throw if it runs before
     * binding or after the view is gone.
     */
    @BindView(R.id.birTaxSPR)           Spinner birTaxSPR;
    @BindView(R.id.birFormTypeSPR)      Spinner birFormTypeSPR;
    @BindView(R.id.birRDOSPR)           Spinner birRDOSPR;
    @BindView(R.id.clearanceSPR)        Spinner clearanceSPR;
    @BindView(R.id.violationSPR)        Spinner violationSPR;
    @BindView(R.id.paymentEntrySPR)     Spinner paymentEntrySPR;

    @BindView(R.id.sexSPR)              Spinner sexSPR;
    @BindView(R.id.eplanSPR)            Spinner eplanSPR;
    @BindView(R.id.subTypeSPR)          Spinner subTypeSPR;
    @BindView(R.id.lifesubSPR)          Spinner lifesubSPR;
    @BindView(R.id.medReimSPR)          Spinner medReimSPR;
    @BindView(R.id.sunlifePlanSPR)      Spinner sunlifePlanSPR;
    @BindView(R.id.insuranceSPR)        Spinner insuranceSPR;
    @BindView(R.id.paymentOptionSPR)    Spinner paymentOptionSPR;

    @BindView(R.id.serviceTypeSPR)      Spinner serviceTypeSPR;
    @BindView(R.id.asianSemSPR)         Spinner asianSemSPR;
    @BindView(R.id.asianVisionSPR)      Spinner asianVisionSPR;

    @BindView(R.id.albaySPR)            Spinner albaySPR;
    @BindView(R.id.cagayanPayForSPR)    Spinner cagayanPayForSPR;

    // method to get eplan trans_type
    private String eplanSPR(){
        // getSelectedItem() returns null when the spinner has no adapter items, so toString()
        // throws here. The same holds for every helper below. Labels are compared case-sensitively
        // and must match the spinner entries character for character.
        String gender = eplanSPR.getSelectedItem().toString();
        // "Pension Plan" and "Pension" are separate labels with separate codes: "Pension Plan"
        // gives "P" and "Pension" gives "E". "Life Plan" and any unlisted text both give "L".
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
        String occu_custom = albaySPR.getSelectedItem().toString();
        switch (occu_custom) {
            // "No SOA presented" and any unlisted text both give 0, so a mismatched label looks
            // like a deliberate "no SOA" choice.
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
        // The returned text equals the label for the three listed types, so renaming a spinner
        // label changes what this sends. Any other label is sent as "Premium".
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
        String semester = asianSemSPR.getSelectedItem().toString();
        switch (semester) {
            // "Summer" gives 3, not 0. Unlisted text gives 1, the same as "1st semester".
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
        // Codes are not in list order: Batangas is "ASVCA9" while Bauan is "ASVCA26". Each label
        // needs its own case, and none can be derived from its position.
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
            // Every listed form is passed through unchanged. A form added to the spinner without a
            // case here is silently sent as "1600".
            case "1600":
            default:
                return "1600";
        }
    }

    // method to get BIR Tax Type
    private String getBirTaxType(){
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
            // Listed tax types pass through unchanged. Any new spinner entry without a case here
            // is sent as "PT".
            case "PT":
            default:
                return "PT";
        }
    }

    // method to get RDO
    private String getBirRDO(){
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
            // "100" is also a listed RDO, so an unlisted selection cannot be told apart from a
            // real "100". Codes stay strings so leading zeros survive, and "001" is sent as "001",
            // not 1.
            default:
                return "100";
        }
    }

    // method to get MMDA clearance fee option
    private int getMMDAClerance(){
        String font = clearanceSPR.getSelectedItem().toString();
        switch (font) {
            // Only the exact label "For 30 pesos additional fee" gives 1. Changing the amount in
            // the label without updating this case makes every selection return 0.
            case "No clearance fee":
                return 0;
            case "For 30 pesos additional fee":
                return 1;
            default: return 0;
        }
    }

    // method to get MMDA violation type
    private int getMMDAViolation(){
        String size = violationSPR.getSelectedItem().toString();
        switch (size) {
            // "Traffic" and any unlisted text both give 0. Only "Jaywalking" gives 1.
            case "Traffic":
                return 0;
            case "Jaywalking":
                return 1;
            default: return 0;
        }
    }

    // method to get service type
    private int getServiceType(){
        String type = serviceTypeSPR.getSelectedItem().toString();
        switch (type) {
            // The order is reversed from the other helpers: "Internet" is 1 and "Cable" is 0.
            // Unlisted text gives 0, so it is read as "Cable".
            case "Internet":
                return 1;
            case "Cable":
                return 0;
            default: return 0;
        }
    }

    private int getMeid(){
    String type = medReimSPR.getSelectedItem().toString();
        // Both listed labels return 1; only text other than "1" or "0" returns 0.
        switch (type) {
            case "1":
                return 1;
            case "0":
                return 1;
            default: return 0;
        }
    }

    // method to get sex
    private String getSex(){
        // "Male" and any unlisted text both give "M". Only "Female" gives "F".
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
     * Maps the sunlifePlanSPR label to a one-letter plan code. "Pension" and any unlisted text
     * both give "P", and only "Education" gives "E".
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
     * Maps the subTypeSPR label to a one-letter code. "Individual" and any unlisted text both give
     * "I".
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
     * Maps the lifesubSPR label to a one-letter code. "Emergency Quick Response" and any unlisted
     * text both give "E".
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
            // The periods are part of the match, so "DOC" without them falls through to "E".
            case "D.O.C.":
                return "D";
            case "Patient Transfer Services":
                return "P";
            default: return "E";
        }
    }

    // method to get NHMFC
    private String getNHMFC(){
        String sec = paymentEntrySPR.getSelectedItem().toString();
        switch (sec) {
            case "Folio I":
                return "F1";
            // The parenthetical is part of the match, so "Folio II" alone gives "F1", not "F2".
            // "PEA" passes through as is.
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
        String type = paymentOptionSPR.getSelectedItem().toString();
        switch (type) {
            // The returned code is the letter before " - " in the label, so "R - Apply To
            // Amortization" gives "R". The full label must still match, and any other text gives
            // "E".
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
        String library = cagayanPayForSPR.getSelectedItem().toString();
        switch (library) {
            // "Arrears" and any unlisted text both give 0. Only "Total Amount" gives 1.
            case "Arrears":
                return 0;
            case "Total Amount":
                return 1;
            default: return 0;
        }
    }

}
