package com.dorvivia.developer.ui.view;

/**
 * Hears how a full-screen ad asked for through AdLoadingController.handleActivity ended:
 * onAdResult with the ad that was shown (null when none was), onComplete with whether it was shown;
 * the show's events in between are optional.
 */
public interface AdResultListener {
    /**
     * ad is null when none was shown; check it before use.
     */
    void onAdResult(TaskHandle ad);

    /**
     * Only these two must be implemented; the other events default to doing nothing.
     */
    void onComplete(boolean shown);

    default void onAdClicked() {
    }

    default void onAdClosed() {
    }

    default void onAdImpression() {
    }

    default void onAdShowed() {
    }

    default void onLoadFailed(MultiHandler error) {
    }
}
