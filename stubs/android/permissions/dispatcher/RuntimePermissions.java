/*
 * Stand-in for PermissionsDispatcher's @RuntimePermissions (com.github.permissions-dispatcher: a registry serves it
 * only as 4.x, which is built on AndroidX and doesn't fit this support-library app). Marks a screen whose
 * permission requests go through a dispatcher class written beside it.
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
