package com.dorvivia.developer.ui.view;

/**
 * A loaded native ad as a screen's NativeAdCallback gets it (NativeAdWrapper): its unit id, the
 * ad object itself, its texts and star rating, and the calls that pause, release and count an
 * impression of it.
 */
public interface NativeAdContent {
    String getAdUnitId();

    Object getNativeAd();

    String getHeadline();

    String getBody();

    String getCallToAction();

    /**
     * This is a boxed Double, so callers must allow for null.
     */
    Double getStarRating();

    void pause();

    void release();

    void trackImpression();
}
