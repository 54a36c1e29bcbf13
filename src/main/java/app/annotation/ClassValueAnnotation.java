package app.annotation;

import _b.f_2;

import ad.d_2;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime so reflection can read the annotation type in value() on fields, parameters and
 * methods.
 */
@Documented
@d_2
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
@f_2
public @interface ClassValueAnnotation {
    Class<? extends Annotation> value();
}
