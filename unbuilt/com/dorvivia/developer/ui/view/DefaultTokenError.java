/*
 * Concrete TokenError that can be created with or without a message.
 */
package com.dorvivia.developer.ui.view;

public final class DefaultTokenError extends TokenError {
    public DefaultTokenError() {
    }
    public DefaultTokenError(String str) {
        super(str);
    }
}
