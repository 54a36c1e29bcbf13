/*
 * Defines a runtime-retained injection qualifier for fields, parameters and methods. Its single
 * value names an annotation type, so bindings that share a type can be told apart by that class.
 */
package app.annotation;

import dagger.internal.GwtIncompatible;

import javax.inject.Qualifier;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
@GwtIncompatible
public @interface ClassValueAnnotation {
    Class<? extends Annotation> value();
}
