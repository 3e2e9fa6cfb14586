/*
 * Immutable pair of a boolean outcome and an optional exception, with shared TRUE and FALSE
 * instances created once when the class loads.
 */
package com.dorvivia.developer.ui.view;

public final class OptionalResult {
    public static OptionalResult FALSE;
    public static OptionalResult TRUE;
    public final boolean value;
    public final RuntimeException exception;

    static {
        // When SdkState.disabled is set at class-load time, both shared constants stay null, so
        // callers using TRUE or FALSE must be ready for null.
        if (SdkState.disabled) {
            FALSE = null;
            TRUE = null;
        } else {
            FALSE = new OptionalResult(false, null);
            TRUE = new OptionalResult(true, null);
        }
    }

    public OptionalResult(boolean z, RuntimeException runtimeException) {
        this.value = z;
        this.exception = runtimeException;
    }
}
