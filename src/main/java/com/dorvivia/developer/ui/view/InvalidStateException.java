/*
 * Unchecked exception that carries only a caller-supplied message.
 */
package com.dorvivia.developer.ui.view;

public final class InvalidStateException extends RuntimeException {
    public InvalidStateException(String str) {
        super(str);
    }
}
