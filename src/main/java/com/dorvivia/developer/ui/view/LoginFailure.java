package com.dorvivia.developer.ui.view;

/**
 * Sign-in failed; message is the reason given, or null when the server could not be reached.
 */
public final class LoginFailure extends SignInEvent {
    /**
     * Null means the server gave no reply, not that the reason was empty.
     */
    public final String message;

    public LoginFailure(String message) {
        this.message = message;
    }
}
