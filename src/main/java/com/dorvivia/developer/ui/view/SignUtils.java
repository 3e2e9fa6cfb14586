package com.dorvivia.developer.ui.view;

/**
 * Builds the text a locator request is signed over.
 */
public final class SignUtils {

    /**
     * The sorted-key JSON of the params followed by the user's token (the salt the server handed
     * out at sign-in).
     */
    public static String join(String json, String token) {
        // No separator is added. A null token is appended as the text "null".
        return json + token;
    }
}
