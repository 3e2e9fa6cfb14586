package com.dorvivia.developer.ui.view;

/**
 * A banner slot's listener as BannerManager and AdBannerManager load for it.
 */
public interface AdLoadCallback extends OverlayListener {
    /** The banner in the slot was clicked. */
    default void onAdClicked() {
    }

    /** The banner opened an overlay (its landing page). */
    default void onAdOpened() {
    }

    /** The overlay the banner opened was closed, or the user left the app from it. */
    default void onAdClosed() {
    }
}
