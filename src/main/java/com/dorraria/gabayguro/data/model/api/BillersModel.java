package com.dorraria.gabayguro.data.model.api;

import com.dorraria.gabayguro.server.request.PaybillsCategoryModel;

/**
 * Same JSON shape as the biller categories: name, slug and iconUrl.
 */
public class BillersModel extends PaybillsCategoryModel {
}
