/*
 * Exception carrying the fixed code INVALID_ADUNIT_BID_PAYLOAD with the given message and null as
 * the third argument.
 */
package com.dorvivia.developer.ui.view;

public final class InvalidBidPayloadException extends LoggableException {
    public InvalidBidPayloadException(String message) {
        super(ErrorCode.INVALID_ADUNIT_BID_PAYLOAD, message, null);
    }
}
