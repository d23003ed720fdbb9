package com.dorraria.gabayguro.vendor.android.base;

import icepick.Injector;

/**
 * Icepick injector of BaseActivity, which keeps no @State fields of its own. The activities'
 * injectors extend it and call super.
 */
public class BaseActivity$$Icepick<T extends BaseActivity> extends Injector.Object<T> {
}
