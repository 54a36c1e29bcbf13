/*
 * Declares a handler bound to one annotation type, with prepare and finish hooks.
 */
package app.annotation;

import dagger.internal.GwtIncompatible;

import java.lang.annotation.Annotation;

@GwtIncompatible
public interface AnnotationHandler {
    void finish();

    Class<? extends Annotation> getAnnotationType();

    void prepare();
}
