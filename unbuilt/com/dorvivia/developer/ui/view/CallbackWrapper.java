package com.dorvivia.developer.ui.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A callback whose behaviour kind selects. Kind 29: the settings screen's overlay-permission dialog
 * was closed without going to the permission settings; the close is logged.
 */
public final class CallbackWrapper implements Function0 {
    public final int kind;
    public final Object target;

    public CallbackWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                Analytics.logEventWithLabel("draw_over_dialog_click", "close");
                return Unit.INSTANCE;
        }
    }
}
