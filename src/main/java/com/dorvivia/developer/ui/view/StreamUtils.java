/*
 * Exposes a CharSequence's chars as an IntStream of UTF-16 code units.
 */
package com.dorvivia.developer.ui.view;

import java.util.stream.IntStream;

public abstract class StreamUtils {
    public static IntStream charStream(CharSequence charSequence) {
        return charSequence.chars();
    }
}
