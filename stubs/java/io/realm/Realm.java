// Stand-in for io.realm.Realm: the real library's native part is built for Android only and cannot
// run on a JVM (see README). One in-memory store, shared by every thread and every instance, that
// lives as long as the process; init starts it empty.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class Realm {
    private static final List<Object> store = new ArrayList<>();
    private static final Realm instance = new Realm();

    public interface Transaction {
        void execute(Realm realm);
    }

    public static void init(Context context) {
        synchronized (store) {
            store.clear();
        }
    }

    public static Realm getDefaultInstance() {
        return instance;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    /** The store lives as long as the process, so closing an instance releases nothing here. */
    public void close() {
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        transaction.execute(this);
        commitTransaction();
    }

    /** Adds a new object to the store; its later setters change the stored object in place. */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            synchronized (store) {
                store.add(object);
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Replaces the stored object of the same class and @PrimaryKey value, or adds the object. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        Field key = primaryKey(object.getClass());
        synchronized (store) {
            for (int i = 0; i < store.size(); i++) {
                Object stored = store.get(i);
                if (stored.getClass() == object.getClass()
                        && fieldValue(stored, key.getName()).equals(fieldValue(object, key.getName()))) {
                    store.set(i, object);
                    return object;
                }
            }
            store.add(object);
        }
        return object;
    }

    static List<Object> objects(Class<?> clazz) {
        List<Object> result = new ArrayList<>();
        synchronized (store) {
            for (Object o : store) {
                if (o.getClass() == clazz) result.add(o);
            }
        }
        return result;
    }

    static Object fieldValue(Object object, String name) {
        try {
            Field field = object.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no field " + name + " in " + object.getClass(), e);
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : clazz.getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        }
        throw new IllegalArgumentException(clazz + " has no @PrimaryKey");
    }
}
