package com.dorvivia.developer.ui.view;

/**
 * Error tagged ErrorCode.GZIP_ENCODE_ERROR, with a required non-null message.
 */
public final class GzipEncodeException extends LoggableException {
    public GzipEncodeException(String msg) {
        super(ErrorCode.GZIP_ENCODE_ERROR, msg, null);
        Kotlin_Intrinsics.checkParameterNotNull(msg, "msg");
    }
}
