/*
 * Plain holder for a badge's names, image and integer progress, without JSON key annotations.
 */
package com.dorraria.gabayguro.data.model.api;

import com.dorraria.gabayguro.vendor.android.base.AndroidModel;

public class BadgeDetailsModel extends AndroidModel {

    public String name;

    public String badge;

    public String image;

    public int progress;
}
