/*
 * Gson model of a product: a numeric id, name, content, a preformatted display price string and a
 * thumbnail. RedeemedModel also uses it, nested inside each redeemed line.
 */
package com.dorraria.gabayguro.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.dorraria.gabayguro.vendor.android.base.AndroidModel;

public class ResourcesModel extends AndroidModel {

    @SerializedName("product_id")
    public int productId;

    @SerializedName("product_name")
    public String productName;

    @SerializedName("content")
    public String content;

    @SerializedName("price_display")
    public String priceDisplay;

    @SerializedName("thumbnail")
    public UserModel.Avatar thumbnail;
}
