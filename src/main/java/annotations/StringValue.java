/*
 * Dagger map key annotation that keys a multibound map entry by a String, is kept at runtime and
 * is placed on methods.
 */
package annotations;

import dagger.MapKey;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MapKey
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface StringValue {
    String value();
}
