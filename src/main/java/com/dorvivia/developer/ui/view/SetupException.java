/*
 * Checked exception that carries only a message and no cause.
 */
package com.dorvivia.developer.ui.view;

public final class SetupException extends Exception {
    public SetupException(String message) {
        super(message);
    }
}
