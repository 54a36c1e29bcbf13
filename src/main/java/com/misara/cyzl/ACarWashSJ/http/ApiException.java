/*
 * Unchecked, so it can travel down Rx error paths; DetailErrorConsumer toasts its message.
 */
package com.misara.cyzl.ACarWashSJ.http;

/**
 * A reply whose Status is not 0; the message is the server's Result text.
 */
public class ApiException extends RuntimeException {

    public ApiException(String message) {
        super(message);
    }
}
