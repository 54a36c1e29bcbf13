package app.annotation;

import _b.f_2;

import java.lang.annotation.Annotation;

/**
 * Adds access to the annotation instance itself, typed as M.
 */
@f_2
public interface TypedAnnotationHandler<M extends Annotation> extends AnnotationHandler {
    M getAnnotation();
}
