package app.annotation;

import _b.f_2;

import java.lang.annotation.Annotation;

/**
 * Tied to one annotation type, with prepare and finish hooks around the work.
 */
@f_2
public interface AnnotationHandler {
    void finish();

    Class<? extends Annotation> getAnnotationType();

    void prepare();
}
