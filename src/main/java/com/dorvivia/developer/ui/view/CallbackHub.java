package com.dorvivia.developer.ui.view;

/**
 * One callback type for several screens; kind picks the branch and target must be the type that
 * branch casts to. Kind 2 (AdLoadingController.showWithFallback) hears one full-screen show of the
 * primary manager for an AdResultListener: the shown ad goes out wrapped in a DelegatingAd as its
 * primary ad, then whether it was shown, and the show's events in between.
 */
public final class CallbackHub implements LoadListener {
    public final Object target;
    public final int kind;

    public CallbackHub(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onLoaded(TaskHandle ad) {
        // Only kind 2 acts; every other kind ignores every event.
        switch (this.kind) {
            // target must be an AdResultListener for kind 2, or the first event throws
            // ClassCastException.
            case 2: {
                DelegatingAd delegatingAd = new DelegatingAd();
                delegatingAd.primaryAd = ad;
                // A primary-only result: there is no fallback ad in it.
                delegatingAd.secondaryAd = null;
                // Index 1 marks the primary slot as selected.
                delegatingAd.selectedIndex = 1;
                ((AdResultListener) this.target).onAdResult(delegatingAd);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onResult(boolean shown) {
        switch (this.kind) {
            // Called with false too, so the listener always gets the outcome of the show.
            case 2:
                ((AdResultListener) this.target).onComplete(shown);
                return;
            default:
                return;
        }
    }

    @Override
    public void onLoadFailed(MultiHandler error) {
        switch (this.kind) {
            case 2:
                ((AdResultListener) this.target).onLoadFailed(error);
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdClicked() {
        switch (this.kind) {
            case 2:
                ((AdResultListener) this.target).onAdClicked();
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdClosed() {
        switch (this.kind) {
            case 2:
                ((AdResultListener) this.target).onAdClosed();
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdImpression() {
        switch (this.kind) {
            case 2:
                ((AdResultListener) this.target).onAdImpression();
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdShowed() {
        switch (this.kind) {
            case 2:
                ((AdResultListener) this.target).onAdShowed();
                return;
            default:
                return;
        }
    }
}
