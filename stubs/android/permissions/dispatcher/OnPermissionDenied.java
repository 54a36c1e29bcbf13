/*
 * Stand-in for PermissionsDispatcher's @OnPermissionDenied (a registry serves PermissionsDispatcher only as 4.x,
 * which is built on AndroidX and doesn't fit this support-library app): the method that runs when the permissions
 * are refused.
 */
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface OnPermissionDenied {
    String[] value();
}
