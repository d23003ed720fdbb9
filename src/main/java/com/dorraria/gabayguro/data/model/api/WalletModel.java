/*
 * Represents a wallet response. A nested Balance holds available and current amounts, each with a
 * numeric value, display text and currency, next to the wallet's contact number.
 */
package com.dorraria.gabayguro.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.dorraria.gabayguro.vendor.android.base.AndroidModel;

public class WalletModel extends AndroidModel {

    @SerializedName("balance")
    public Balance balance;

    @SerializedName("contact_number")
    public String contactNumber;

    @Override
    public WalletModel convertFromJson(String json) {
        return convertFromJson(json, WalletModel.class);
    }

    @Override
    public String toString() {
        return convertToString(this);
    }

    /**
     * Available and Current have the same three fields but are distinct classes, so code written
     * for one type cannot be handed the other.
     */
    public static class Balance {

        @SerializedName("available")
        public Available available;

        @SerializedName("current")
        public Current current;

        public static class Available {

            /**
             * amount is a double meant for arithmetic, while amountDisplay keeps the decoded
             * display text, so showing a balance needs no formatting here.
             */
            @SerializedName("amount")
            public double amount;

            @SerializedName("amount_display")
            public String amountDisplay;

            @SerializedName("currency")
            public String currency;
        }

        public static class Current {

            @SerializedName("amount")
            public double amount;

            @SerializedName("amount_display")
            public String amountDisplay;

            @SerializedName("currency")
            public String currency;
        }
    }
}
