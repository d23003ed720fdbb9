/*
 * Plain holder for a member's id, name and image URL, with no JSON key annotations.
 */
package com.dorraria.gabayguro.data.model.api;

import com.dorraria.gabayguro.vendor.android.base.AndroidModel;

public class AddMemberModel extends AndroidModel {

    public int db_id;

    public String name;

    public String imageUrl;
}
