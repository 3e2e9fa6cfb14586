/*
 * Exception that carries ErrorCode.API_REQUEST_ERROR with the given message; a null message is
 * rejected.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.Intrinsics;

public final class ApiRequestException extends LoggableException {
    public ApiRequestException(String str) {
        super(ErrorCode.API_REQUEST_ERROR, str, null);
        Intrinsics.checkNotNullParameter(str, "message");
    }
}
