package com.dorvivia.developer.ui.view;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

public abstract class StreamUtils {
    /**
     * Wraps the platform char stream in the desugared stream type so older runtimes can use it.
     */
    public static IntStream charStream(CharSequence charSequence) {
        return IntStream$VivifiedWrapper.convert(charSequence.chars());
    }
}
