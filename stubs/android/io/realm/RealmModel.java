/*
 * Stand-in for Realm's RealmModel (io.realm:realm-android; its native core does not load on a JVM).
 */
package io.realm;

public interface RealmModel {
}
