package com.dorraria.gabayguro.android.adapter;

/**
 * Only the type of an unused field in MainActivity; it is never instantiated, so it has no members.
 */
public class DrawerAdapter {
}
