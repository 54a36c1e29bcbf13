/*
 * Meta-annotation for annotation types, kept at runtime so reflection can read the class each
 * annotation applies to.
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
public @interface AnnotationTarget {

    /**
     * Object.class is used when an annotation type leaves this unset.
     */
    Class<?> applicableTo() default Object.class;
}
