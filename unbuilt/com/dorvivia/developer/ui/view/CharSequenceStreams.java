package com.dorvivia.developer.ui.view;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

public abstract class CharSequenceStreams {
    public static IntStream codePointStream(CharSequence sequence) {
        return IntStream$VivifiedWrapper.convert(sequence.codePoints()) ;
    }
}
