/*
 * Marker annotation with no members, kept at runtime for reflection and declared without any
 * target restriction.
 */
package annotations.contract;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ContractMarker {}
