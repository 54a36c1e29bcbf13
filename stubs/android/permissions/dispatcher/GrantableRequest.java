/*
 * Stand-in for PermissionsDispatcher's GrantableRequest (served by no registry here): a pending call that runs
 * once its permission is granted.
 */
package permissions.dispatcher;

public interface GrantableRequest {

    void grant();

    void proceed();

    void cancel();
}
