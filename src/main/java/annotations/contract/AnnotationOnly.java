/*
 * Marker annotation allowed only on annotation types and listed in generated Javadoc.
 */
package annotations.contract;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.ANNOTATION_TYPE)
public @interface AnnotationOnly {}
