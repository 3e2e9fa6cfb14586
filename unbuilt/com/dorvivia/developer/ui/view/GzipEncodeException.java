/*
 * Exception tagged with ErrorCode.GZIP_ENCODE_ERROR that carries a non-null message and no cause.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.Intrinsics;

public final class GzipEncodeException extends LoggableException {
    public GzipEncodeException(String msg) {
        super(ErrorCode.GZIP_ENCODE_ERROR, msg, null);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
