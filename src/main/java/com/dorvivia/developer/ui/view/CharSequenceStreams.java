/*
 * Exposes the Unicode code points of any character sequence as a stream of ints.
 */
package com.dorvivia.developer.ui.view;

import java.util.stream.IntStream;

public abstract class CharSequenceStreams {
    public static IntStream codePointStream(CharSequence sequence) {
        return sequence.codePoints() ;
    }
}
