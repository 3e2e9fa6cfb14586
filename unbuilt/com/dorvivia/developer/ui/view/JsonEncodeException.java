/*
 * LoggableException tagged JSON_ENCODE_ERROR; a null message throws after the superclass
 * constructor runs.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.Intrinsics;

public final class JsonEncodeException extends LoggableException {
    public JsonEncodeException(String str) {
        super(ErrorCode.JSON_ENCODE_ERROR, str, null);
        Intrinsics.checkNotNullParameter(str, "msg");
    }
}
