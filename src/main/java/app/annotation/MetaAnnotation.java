package app.annotation;

import _b.f_2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Can only be placed on other annotation types.
 */
@Documented
@Target({ElementType.ANNOTATION_TYPE})
@f_2
public @interface MetaAnnotation {
}
