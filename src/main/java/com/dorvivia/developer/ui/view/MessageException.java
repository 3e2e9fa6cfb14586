/*
 * Checked exception carrying only a message text.
 */
package com.dorvivia.developer.ui.view;

public final class MessageException extends Exception {
    public MessageException(String message) {
        super(message);
    }
}
