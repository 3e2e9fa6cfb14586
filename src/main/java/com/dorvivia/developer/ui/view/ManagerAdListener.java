package com.dorvivia.developer.ui.view;

/**
 * Listener of one full-screen ad shown through PrimaryAdManager or SecondaryAdManager; AdEventRelay
 * (kinds 1 and 2) forwards the manager's events to it.
 */
public interface ManagerAdListener {
    void onEvent(ResponseHolder event);

    void onVisibilityChanged(boolean visible);

    void onAdClicked();

    void onAdClosed();

    void onAdImpression();

    void onAdShowed();

    /**
     * Reports an ad that failed. The MultiHandler carries the manager's failure data.
     */
    void onAdFailed(MultiHandler error);
}
