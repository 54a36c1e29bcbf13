/*
 * Part of the stand-in backend (see Backend): an error reply, {"Status": 1, "Result": message}.
 */
package backend;

public final class Failure extends RuntimeException {

    public Failure(String message) {
        super(message);
    }
}
