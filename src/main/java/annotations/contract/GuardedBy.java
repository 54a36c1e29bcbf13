/*
 * Annotation for fields and methods carrying one string; CLASS retention keeps it in class files
 * but out of reach of reflection.
 */
package annotations.contract;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.FIELD, ElementType.METHOD })
@Retention(RetentionPolicy.CLASS)
public @interface GuardedBy
{
  String value();
}
