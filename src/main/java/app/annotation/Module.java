/*
 * Runtime-visible type annotation listing included classes and subcomponent classes, both empty
 * arrays by default.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Module
{
  Class<?>[] includes() default {};

  Class<?>[] subcomponents() default {};
}
