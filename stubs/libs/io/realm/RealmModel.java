// Stand-in for Realm's RealmModel marker (the real Realm needs Android native code, so an in-memory store replaces it).
package io.realm;

public interface RealmModel {
}
