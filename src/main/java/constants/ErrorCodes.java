/*
 * Non-instantiable holder of two fixed negative codes. The private constructor prevents instances.
 */
package constants;

/**
 * Status codes the net/* requests hand their callbacks when no server status is at hand.
 */
public final class ErrorCodes {

    /** The server could not be reached or gave no answer ("ErrorServer"). */
    public static final Integer ERROR_GENERIC = -1;

    /** A request or an answer that is not the JSON expected ("ErrorJson"). */
    public static final Integer JSON_ERROR = -2;

    private ErrorCodes() {
    }
}
