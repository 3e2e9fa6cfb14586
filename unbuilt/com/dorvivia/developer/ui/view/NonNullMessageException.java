/*
 * An exception that passes its message to BaseMessageException. One constructor also checks that
 * message for null.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.Intrinsics;

public final class NonNullMessageException extends BaseMessageException {
    /**
     * The int argument is ignored. The null check runs after super, so a null message still
     * throws.
     */
    public NonNullMessageException(String message, int i5) {
        super(message);
        Intrinsics.checkParameterIsNotNull(message, "message");
    }

    /**
     * This constructor makes no null check.
     */
    public NonNullMessageException(String str) {
        super(str);
    }
}
