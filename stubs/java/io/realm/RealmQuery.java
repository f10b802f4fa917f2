// Stand-in for io.realm.RealmQuery: filters the in-memory store by model fields; chained equalTo
// calls must all match.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E> {
    private final Class<E> clazz;
    private final List<String> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String field, Long value) {
        return where(field, value);
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return where(field, value);
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return where(field, value);
    }

    private RealmQuery<E> where(String field, Object value) {
        fields.add(field);
        values.add(value);
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> matches = new ArrayList<>();
        for (Object o : Realm.objects(clazz)) {
            if (matches(o)) {
                matches.add(clazz.cast(o));
            }
        }
        return new RealmResults<>(matches);
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    private boolean matches(Object o) {
        for (int i = 0; i < fields.size(); i++) {
            Object actual = Realm.fieldValue(o, fields.get(i));
            Object wanted = values.get(i);
            // int and long fields compare by value, whichever of the two the caller passed
            if (actual instanceof Number && wanted instanceof Number) {
                if (((Number) actual).longValue() != ((Number) wanted).longValue()) return false;
            } else if (actual == null ? wanted != null : !actual.equals(wanted)) {
                return false;
            }
        }
        return true;
    }
}
