/*
 * Loggable error tagged AD_RESPONSE_EMPTY, carrying the given message and null as its third
 * argument.
 */
package com.dorvivia.developer.ui.view;

public final class AdResponseEmptyException extends LoggableException {
    public AdResponseEmptyException(String str) {
        super(ErrorCode.AD_RESPONSE_EMPTY, str, null);
    }
}
