// Stand-in for Realm's generated-proxy interface (in-memory store, see io.realm.Realm); the stored objects are plain
// model instances, so no object implements it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
