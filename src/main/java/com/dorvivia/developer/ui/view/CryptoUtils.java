package com.dorvivia.developer.ui.view;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The reversible cipher of the request signing: the same call hides a value and reveals it again.
 */
public final class CryptoUtils {

    /**
     * XORs each character of text with the key's characters in turn; the loop is bounded by the
     * text's length. Without a key nothing is ciphered and the result is empty.
     */
    public static String cipher(String text, String key) {
        if (text == null || key == null || key.isEmpty()) {
            return "";
        }
        char[] chars = text.toCharArray();
        int keyLength = key.length();
        for (int i = 0; i < chars.length; i++) {
            // The key repeats over the text: with key "ab", text "xyz" becomes x^a, y^b, z^a.
            // Running it again with the same key gives the text back.
            chars[i] = (char) (chars[i] ^ key.charAt(i % keyLength));
        }
        return new String(chars);
    }

    /**
     * Base64 of the UTF-8 bytes on one line, so the value can travel as a header.
     */
    public static String obfs(String text) {
        // A null text throws here, while cipher returns an empty string for it.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
