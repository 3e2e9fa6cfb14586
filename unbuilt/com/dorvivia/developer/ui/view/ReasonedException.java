/*
 * A LoggableException built from an error code and message, with no cause. Null arguments throw,
 * but only after the superclass constructor has already run with them.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.Intrinsics;

public final class ReasonedException extends LoggableException {
    public ReasonedException(ErrorCode errorCode, String errorMessage) {
        super(errorCode, errorMessage, null);
        Intrinsics.checkNotNullParameter(errorCode, "reason");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
    }
}
