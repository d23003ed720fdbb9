// Stand-in for Realm's RealmQuery (in-memory store, see Realm): field conditions read the model's declared fields.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value);
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        fields.add(Realm.field(clazz, fieldName));
        values.add(value);
        return this;
    }

    /**
     * The result is a copy taken now that never refreshes, unlike Realm's live RealmResults, which
     * follow later writes.
     */
    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>();
        for (E object : Realm.stored(clazz)) {
            if (matches(object)) results.add(object);
        }
        return results;
    }

    public E findFirst() {
        for (E object : Realm.stored(clazz)) {
            if (matches(object)) return object;
        }
        return null;
    }

    public long count() {
        return findAll().size();
    }

    // The largest value of a numeric field among the matches, or null when nothing matches.
    public Number max(String fieldName) {
        Field field = Realm.field(clazz, fieldName);
        Number max = null;
        for (E object : findAll()) {
            Number n = (Number) Realm.read(field, object);
            if (n != null && (max == null || n.doubleValue() > max.doubleValue())) max = n;
        }
        return max;
    }

    private boolean matches(E object) {
        for (int i = 0; i < fields.size(); i++) {
            Object actual = Realm.read(fields.get(i), object);
            Object wanted = values.get(i);
            boolean same = actual instanceof Number && wanted instanceof Number
                    ? ((Number) actual).longValue() == ((Number) wanted).longValue()
                    : Objects.equals(actual, wanted);
            if (!same) return false;
        }
        return true;
    }
}
