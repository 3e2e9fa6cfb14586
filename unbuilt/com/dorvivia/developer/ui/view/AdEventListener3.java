/*
 * Callbacks for an ad's lifecycle events, each keyed by placement ID, plus a failure callback
 * carrying a LoggableException.
 */
package com.dorvivia.developer.ui.view;

public interface AdEventListener3 {
    void onAdImpression(String placementId);
    void onAdStart(String placementId);
    void onAdEnd(String placementId);
    void onAdRewarded(String placementId);
    void onAdLeftApplication(String placementId);
    void onAdClick(String placementId);
    void onFailure(LoggableException exception);
}
