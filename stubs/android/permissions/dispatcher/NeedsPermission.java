/*
 * Stand-in for PermissionsDispatcher's @NeedsPermission (a registry serves PermissionsDispatcher only as 4.x,
 * which is built on AndroidX and doesn't fit this support-library app): the method that runs once the permissions
 * are granted.
 */
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface NeedsPermission {
    /**
     * The library's annotation also has a maxSdkVersion attribute, missing here.
     */
    String[] value();
}
