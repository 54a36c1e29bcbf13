/*
 * Stand-in for Realm's @PrimaryKey (io.realm:realm-android, whose native core does not load on a JVM).
 * The in-memory Realm of this folder keys its rows by the field that carries it.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
