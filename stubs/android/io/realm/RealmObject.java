/*
 * Stand-in for Realm's RealmObject (io.realm:realm-android; its native core does not load on a JVM).
 * A row of the in-memory Realm of this folder.
 */
package io.realm;

/**
 * None of RealmObject's methods, such as isValid or deleteFromRealm, exist here.
 */
public abstract class RealmObject implements RealmModel {
}
