/*
 * Extends the handler contract so it also exposes its annotation instance.
 */
package app.annotation;

import dagger.internal.GwtIncompatible;

import java.lang.annotation.Annotation;

@GwtIncompatible
public interface TypedAnnotationHandler<M extends Annotation> extends AnnotationHandler {
    M getAnnotation();
}
