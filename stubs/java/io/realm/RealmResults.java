// Stand-in for io.realm.RealmResults: the objects a RealmQuery matched, in insertion order.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmResults<E> extends ArrayList<E> {
    RealmResults(Collection<E> matches) {
        super(matches);
    }
}
