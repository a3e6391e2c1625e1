/* Stand-in for Realm (io.realm), whose native library runs only on Android devices: an in-memory store of the members the app calls. */
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

/** What a query found: the stored objects themselves. */
public class RealmResults<E> extends ArrayList<E> {
    RealmResults(Collection<E> found) {
        super(found);
    }

    /** Deletes every object found from the store; true when there was any. */
    public boolean deleteAllFromRealm() {
        boolean any = !isEmpty();
        for (E object : this) {
            RealmStore.current().delete(object);
        }
        clear();
        return any;
    }
}
