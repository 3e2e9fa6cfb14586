/*
 * Unchecked wrapper that keeps the original throwable as its cause under a fixed message.
 */
package com.dorvivia.developer.ui.view;

public final class UnexpectedNonGlideException extends RuntimeException {
    public UnexpectedNonGlideException(Throwable exception) {
        super("Unexpected exception thrown by non-Glide code", exception);
    }
}
