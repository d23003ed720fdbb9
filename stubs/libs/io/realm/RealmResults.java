// Stand-in for Realm's RealmResults (in-memory store, see Realm): a snapshot list of the stored objects that matched.
package io.realm;

import java.util.ArrayList;

public class RealmResults<E> extends ArrayList<E> {
}
