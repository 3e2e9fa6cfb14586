/*
 * A Consumer of strings that passes each one to one of two IntentSanitizer static methods.
 */
package com.dorvivia.developer.ui.view;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

public final class IntentSanitizerConsumer implements Consumer {
    public final int kind;

    public IntentSanitizerConsumer(int i5) {
        this.kind = i5;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        // The input must be a String, or the cast throws ClassCastException.
        String str = (String) obj;
        // Kind 0 calls a; any other kind calls b.
        switch (kind) {
            case 0:
                IntentSanitizer.a(str);
                return;
            default:
                IntentSanitizer.b(str);
                return;
        }
    }
}
