/*
 * Forwards a click to the host's ad listener each time this zero-argument callback runs, if a
 * listener is set.
 */
package com.dorvivia.developer.ui.view;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AdClickedCallback extends Lambda implements Function0 {
    final AdHost this$0;

    public AdClickedCallback(AdHost adHost) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.this$0 = adHost;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    /**
     * Does nothing when the host has no listener. invoke returns Unit either way.
     */
    public final void invoke_2() {
        // The listener is fetched on every call, so one set after construction still gets clicks.
        AdEventListener adListener = this.this$0.getAdListener();
        if (adListener != null) {
            adListener.onAdClicked(this.this$0);
        }
    }
}
