/*
 * Stand-in for PermissionsDispatcher's @RuntimePermissions (com.github.permissions-dispatcher, served by no
 * registry here). Marks a screen whose permission requests go through a dispatcher class written beside it.
 */
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface RuntimePermissions {
}
