/*
 * Wraps a PlayableAdView as a no-argument Kotlin function: each invoke reports the ad start to the
 * view's current listener, if one is set, then returns Unit.
 */
package com.dorvivia.developer.ui.view;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AdStartAction extends Lambda implements Function0 {

    final PlayableAdView owner;

    public AdStartAction(PlayableAdView owner) {
        // The arity passed to Lambda is 0, which matches Function0 taking no arguments.
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        notifyAdStart();
        return Unit.INSTANCE;
    }

    public final void notifyAdStart() {
        // Without a listener nothing is reported, but Unit is still returned.
        AdEventListener adListener = owner.getAdListener();
        if (adListener != null) {
            adListener.onAdStart(owner);
        }
    }
}
