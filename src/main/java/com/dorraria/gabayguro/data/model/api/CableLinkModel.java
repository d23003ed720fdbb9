/*
 * Declares no fields beyond those inherited from AndroidModel, so Gson fills only those.
 */
package com.dorraria.gabayguro.data.model.api;

import com.dorraria.gabayguro.vendor.android.base.AndroidModel;

public class CableLinkModel extends AndroidModel {
}
