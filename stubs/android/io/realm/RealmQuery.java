/*
 * Stand-in for Realm's RealmQuery (io.realm:realm-android; its native core does not load on a JVM):
 * filters the rows of one class in the in-memory store by field values.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RealmQuery<E extends RealmModel> {

    private final List<E> rows;
    private final Map<Object, RealmModel> table;

    RealmQuery(List<E> rows, Map<Object, RealmModel> table) {
        this.rows = new ArrayList<>(rows);
        this.table = table;
    }

    /**
     * Only a String overload; when no rows are left a wrong field name goes unnoticed, though
     * Realm rejects it at once.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        List<E> kept = new ArrayList<>();
        for (E row : rows) {
            if (Objects.equals(Realm.fieldValue(row, fieldName), value)) {
                kept.add(row);
            }
        }
        rows.clear();
        rows.addAll(kept);
        return this;
    }

    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>(table);
        results.addAll(rows);
        return results;
    }
}
