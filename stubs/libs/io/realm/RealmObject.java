// Stand-in for Realm's RealmObject base class (in-memory store, see Realm).
package io.realm;

public abstract class RealmObject implements RealmModel {
}
