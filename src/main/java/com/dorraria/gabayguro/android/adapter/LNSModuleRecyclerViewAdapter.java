package com.dorraria.gabayguro.android.adapter;

/**
 * Only the type of an unused field in LNSModuleFragment; it is never instantiated, so it has no members.
 */
public class LNSModuleRecyclerViewAdapter {
}
