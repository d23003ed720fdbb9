/*
 * Wraps one string value in a RealmObject so Realm can store it.
 */
package com.dorraria.gabayguro.vendor.android.java.realm;

import io.realm.RealmObject;

public class RealmString extends RealmObject {
    public String name;
}
