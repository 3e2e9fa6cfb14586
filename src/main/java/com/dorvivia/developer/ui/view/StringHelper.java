package com.dorvivia.developer.ui.view;

/**
 * String building shared by toString methods and share texts.
 */
public final class StringHelper {

    public static String concat(String first, String second, String third) {
        // A null argument is appended as the text "null".
        return first + second + third;
    }

    /**
     * Appends value and the closing character, and returns the built string.
     */
    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        // builder is changed in place. The returned string is a snapshot that includes the closing
        // character.
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
