/*
 * Static helpers, one per interstitial event, each turning its event into the matching call on an
 * IronSource InterstitialSmashListener. Every helper also takes a Map after the listener and any
 * error, and calls exactly one listener method per call with no other effect. A null listener
 * throws NullPointerException.
 */
package com.dorvivia.developer.ui.view;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialSmashListener;

import java.util.Map;

public abstract class InterstitialCallbacks {
    public static void notifyAdClicked(InterstitialSmashListener interstitialSmashListener, Map map) {
        interstitialSmashListener.onInterstitialAdClicked();
    }

    public static void notifyAdClosed(InterstitialSmashListener interstitialSmashListener, Map map) {
        interstitialSmashListener.onInterstitialAdClosed();
    }

    /**
     * Load, show and init failures are the only three helpers that take an IronSourceError, and
     * each passes it to the listener unchanged.
     */
    public static void notifyAdLoadFailed(InterstitialSmashListener interstitialSmashListener, IronSourceError ironSourceError, Map map) {
        interstitialSmashListener.onInterstitialAdLoadFailed(ironSourceError);
    }

    public static void notifyAdOpened(InterstitialSmashListener interstitialSmashListener, Map map) {
        interstitialSmashListener.onInterstitialAdOpened();
    }

    public static void notifyAdReady(InterstitialSmashListener interstitialSmashListener, Map map) {
        interstitialSmashListener.onInterstitialAdReady();
    }

    public static void notifyAdShowFailed(InterstitialSmashListener interstitialSmashListener, IronSourceError ironSourceError, Map map) {
        interstitialSmashListener.onInterstitialAdShowFailed(ironSourceError);
    }

    /**
     * Show-succeeded and visible map to separate listener methods, so each must be called for its
     * own event.
     */
    public static void notifyAdShowSucceeded(InterstitialSmashListener interstitialSmashListener, Map map) {
        interstitialSmashListener.onInterstitialAdShowSucceeded();
    }

    public static void notifyAdVisible(InterstitialSmashListener interstitialSmashListener, Map map) {
        interstitialSmashListener.onInterstitialAdVisible();
    }

    public static void notifyInitFailed(InterstitialSmashListener interstitialSmashListener, IronSourceError ironSourceError, Map map) {
        interstitialSmashListener.onInterstitialInitFailed(ironSourceError);
    }

    public static void notifyInitSuccess(InterstitialSmashListener interstitialSmashListener, Map map) {
        interstitialSmashListener.onInterstitialInitSuccess();
    }
}
