/*
 * Builds a LoggableException with a fixed error code and a null third argument. The null check on
 * the message runs only after the superclass has received it.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.Intrinsics;

/**
 * Always carries ErrorCode.SDK_NOT_INITIALIZED; only the message varies.
 */
public final class SdkNotInitializedException extends LoggableException {
    public SdkNotInitializedException(String str) {
        super(ErrorCode.SDK_NOT_INITIALIZED, str, null);
        Intrinsics.checkNotNullParameter(str, "message");
    }
}
