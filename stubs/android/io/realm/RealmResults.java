/*
 * Stand-in for Realm's RealmResults (io.realm:realm-android; its native core does not load on a JVM): the rows a
 * query found, which can be deleted from the in-memory store.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Map;

public class RealmResults<E extends RealmModel> extends ArrayList<E> {

    private final Map<Object, RealmModel> table;

    RealmResults(Map<Object, RealmModel> table) {
        this.table = table;
    }

    /**
     * Works outside a transaction too, where Realm throws.
     */
    public boolean deleteAllFromRealm() {
        boolean deleted = table != null && table.values().removeAll(this);
        clear();
        return deleted;
    }
}
