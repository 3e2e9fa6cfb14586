/*
 * Wraps a ClickableAdView as a no-argument Kotlin function whose invoke tells the view's listener
 * that the ad left the application, then returns Unit.
 */
package com.dorvivia.developer.ui.view;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LeftApplicationAction extends Lambda implements Function0 {

    final ClickableAdView owner;

    public LeftApplicationAction(ClickableAdView owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        notifyLeftApplication();
        return Unit.INSTANCE;
    }

    public final void notifyLeftApplication() {
        // The listener is optional; without one, invoke does nothing but still returns Unit.
        AdEventListener adListener = owner.getAdListener();
        if (adListener != null) {
            adListener.onAdLeftApplication(owner);
        }
    }
}
