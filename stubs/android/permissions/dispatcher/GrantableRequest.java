/*
 * Stand-in for PermissionsDispatcher's GrantableRequest (a registry serves PermissionsDispatcher only as 4.x,
 * which is built on AndroidX and doesn't fit this support-library app): a pending call that runs once its
 * permission is granted.
 */
package permissions.dispatcher;

public interface GrantableRequest {

    void grant();

    void proceed();

    void cancel();
}
