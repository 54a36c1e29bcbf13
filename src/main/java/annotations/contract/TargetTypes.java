/*
 * Runtime-retained meta-annotation on annotation types that lists the Java element kinds an
 * annotation is meant for.
 */
package annotations.contract;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface TargetTypes {

    /**
     * With no argument the list is empty, so no element kinds are named.
     */
    ElementType[] value() default {};
}
