/*
 * Saves PaybillsFragment's argumentOne and argumentTwo as strings into a Bundle and reads them
 * back. The superclass injector handles any further state around these two fields. H carries the
 * base key and the bundler map used for both reads and writes.
 */
package com.dorraria.gabayguro.android.fragment.wallet;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

/**
 * Writes argumentOne and argumentTwo into the saved Bundle and reads them back.
 */
public class PaybillsFragment$$Icepick<T extends PaybillsFragment> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final Injector.Helper H
            = new Injector.Helper("com.dorraria.gabayguro.android.fragment.wallet.PaybillsFragment$$Icepick.", BUNDLERS);

    @Override
    public void restore(T target, Bundle state) {
        // A null state, as on first creation, leaves both fields as they are and skips the
        // superclass restore.
        if (state == null) return;
        target.argumentOne = H.getString(state, "argumentOne");
        target.argumentTwo = H.getString(state, "argumentTwo");
        super.restore(target, state);
    }

    @Override
    public void save(T target, Bundle state) {
        // save calls super first and restore calls it last, so the two directions mirror each
        // other.
        super.save(target, state);
        H.putString(state, "argumentOne", target.argumentOne);
        H.putString(state, "argumentTwo", target.argumentTwo);
    }
}
