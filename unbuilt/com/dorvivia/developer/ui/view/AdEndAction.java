/*
 * Wraps a ListenableAd as a no-argument Kotlin function that, when invoked, reports the ad's end
 * to whatever listener the ad holds at that moment.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AdEndAction extends Lambda implements Function0 {
    final ListenableAd owner;

    public AdEndAction(ListenableAd ad) {
        // Arity 0 matches the Function0 interface.
        super(0);
        owner = ad;
    }

    @Override
    public Object invoke() {
        notifyAdEnd();
        return ea0.a;
    }

    public final void notifyAdEnd() {
        // The listener is read on each call, so one set after construction still receives the
        // event.
        AdEventListener adListener = owner.getAdListener();
        // With no listener set, the end event is dropped silently.
        if (adListener != null) {
            adListener.onAdEnd(owner);
        }
    }
}
