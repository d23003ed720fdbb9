// Stand-in for the Realm database (its native library cannot load off Android): one in-memory store per process
// holding the model objects themselves, per class, kept unique by their @PrimaryKey field.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm {
    private static final Realm DEFAULT = new Realm();
    private static final Map<Class<?>, List<Object>> STORE = new HashMap<>();

    public interface Transaction {
        void execute(Realm realm);
    }

    public static Realm getDefaultInstance() {
        return DEFAULT;
    }

    // The store lives for the whole process, so closing an instance has nothing to release.
    public void close() {
    }

    // Changes apply to the stored objects at once, so a transaction only brackets them.
    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        transaction.execute(this);
        commitTransaction();
    }

    public void deleteAll() {
        synchronized (STORE) {
            STORE.clear();
        }
    }

    /**
     * Nothing checks for an open transaction, whereas Realm throws IllegalStateException when
     * createObject runs outside a write transaction.
     */
    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            E object = constructor.newInstance();
            Field key = primaryKey(clazz);
            key.set(object, primaryKeyValue);
            synchronized (STORE) {
                if (indexOf(clazz, read(key, object)) >= 0) {
                    throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
                }
                list(clazz).add(object);
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
    }

    /**
     * The argument itself is stored and returned, so later changes to it show in queries at once;
     * Realm instead returns a managed copy and leaves the argument unmanaged.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        Class<?> clazz = object.getClass();
        Object key = read(primaryKey(clazz), object);
        synchronized (STORE) {
            int i = indexOf(clazz, key);
            if (i >= 0) list(clazz).set(i, object);
            else list(clazz).add(object);
        }
        return object;
    }

    public void insertOrUpdate(RealmModel object) {
        copyToRealmOrUpdate(object);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    @SuppressWarnings("unchecked")
    static <E> List<E> stored(Class<E> clazz) {
        synchronized (STORE) {
            return new ArrayList<>((List<E>) list(clazz));
        }
    }

    private static List<Object> list(Class<?> clazz) {
        List<Object> list = STORE.get(clazz);
        if (list == null) STORE.put(clazz, list = new ArrayList<>());
        return list;
    }

    private static int indexOf(Class<?> clazz, Object key) {
        Field field = primaryKey(clazz);
        List<Object> list = list(clazz);
        for (int i = 0; i < list.size(); i++) {
            if (Objects.equals(read(field, list.get(i)), key)) return i;
        }
        return -1;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field f : clazz.getDeclaredFields()) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                f.setAccessible(true);
                return f;
            }
        }
        throw new IllegalArgumentException(clazz.getName() + " has no @PrimaryKey field");
    }

    static Field field(Class<?> clazz, String name) {
        try {
            Field f = clazz.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
        }
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
