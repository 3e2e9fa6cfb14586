package com.dorvivia.developer.ui.view;

/**
 * Hears the messaging token the server holds for this user, once it has been fetched.
 */
public interface TokenCallback {
    /**
     * Receives the token as the server returned it.
     */
    void onTokenReceived(String token);
}
