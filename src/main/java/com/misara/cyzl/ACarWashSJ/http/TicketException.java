/*
 * Unchecked and kept apart from ApiException, so handlers can tell coupon failures apart.
 */
package com.misara.cyzl.ACarWashSJ.http;

/**
 * A coupon reply with Status 501.
 */
public class TicketException extends RuntimeException {

    public TicketException(String message) {
        super(message);
    }
}
