/*
 * Stand-in for Realm's RealmObjectProxy (io.realm:realm-android; its native core does not load on a JVM):
 * the interface of the generated proxy classes. The in-memory Realm of this folder makes no proxies.
 */
package io.realm.internal;

import io.realm.RealmModel;

/**
 * Realm's interface also declares realmGet$proxyState, which this one lacks.
 */
public interface RealmObjectProxy extends RealmModel {
    void realm$injectObjectContext();
}
