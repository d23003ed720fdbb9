/*
 * Gson model of a redemption: a display status and the redeemed lines nested under item.data. Each
 * line has a product name, a display price, and the full product as a ResourcesModel under
 * product.data.
 */
package com.dorraria.gabayguro.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.dorraria.gabayguro.vendor.android.base.AndroidModel;
import java.util.List;

public class RedeemedModel extends AndroidModel {

    @SerializedName("status_display")
    public String statusDisplay;

    @SerializedName("item")
    public Item item;

    public static class Item {

        @SerializedName("data")
        public List<Data> data;

        public static class Data {

            @SerializedName("product_name")
            public String productName;

            @SerializedName("price_display")
            public String priceDisplay;

            @SerializedName("product")
            public Product product;
        }

        /**
         * Wrapper matching the API's data envelope around the product.
         */
        public static class Product {

            @SerializedName("data")
            public ResourcesModel data;
        }
    }
}
