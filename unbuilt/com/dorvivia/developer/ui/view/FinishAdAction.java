/*
 * Zero-argument Kotlin lambda that finishes the banner ad holder's ad by calling
 * finishAdInternal(true), then returns Unit.
 */
package com.dorvivia.developer.ui.view;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FinishAdAction extends Lambda implements Function0 {
    final BannerAdHolder bannerAdHolder;

    public FinishAdAction(BannerAdHolder bannerAdHolder) {
        // Arity 0 tells Kotlin's Lambda base that invoke takes no arguments.
        super(0);
        this.bannerAdHolder = bannerAdHolder;
    }

    @Override
    public Object invoke() {
        finishAd();
        return Unit.INSTANCE;
    }

    public final void finishAd() {
        this.bannerAdHolder.finishAdInternal(true);
    }
}
