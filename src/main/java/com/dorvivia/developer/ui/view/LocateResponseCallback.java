package com.dorvivia.developer.ui.view;

/**
 * Receives the reply of one request to the locator server: the response body as text on success,
 * or a message on failure: the server's own message when its reply code is not 1, or null when the
 * server could not be reached.
 */
public interface LocateResponseCallback {
    void onSuccess(String data);

    /**
     * A null message means there was no reply; otherwise it is the server's own text.
     */
    void onError(String message);
}
