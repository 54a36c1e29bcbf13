/*
 * Stand-in for Realm's RealmResults (io.realm:realm-android; its native core does not load on a JVM).
 */
package io.realm;

import java.util.ArrayList;

public class RealmResults<E extends RealmModel> extends ArrayList<E> {
}
