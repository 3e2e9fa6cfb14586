package com.dorvivia.developer.ui.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The callback used when a caller passes none: it does nothing.
 */
public final class DefaultCallback implements Function0 {
    public final int kind;

    public DefaultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Returns Unit, as a Kotlin () -> Unit must, so callers invoke it without a null check.
        return Unit.INSTANCE;
    }
}
