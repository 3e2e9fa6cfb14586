/*
 * Static helpers that each forward one ad interaction (closed, ended, started or visible) to an
 * ironSource adapter interaction listener. The map argument is ignored by all four.
 */
package com.dorvivia.developer.ui.view;

import com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdInteractionListener;

import java.util.Map;

public abstract class AdInteractionEvents {
    public static void notifyClosed(AdapterAdInteractionListener listener, Map map) {
        listener.onAdClosed();
    }

    public static void notifyEnded(AdapterAdInteractionListener listener, Map map) {
        listener.onAdEnded();
    }

    public static void notifyStarted(AdapterAdInteractionListener listener, Map map) {
        listener.onAdStarted();
    }

    public static void notifyVisible(AdapterAdInteractionListener listener, Map map) {
        listener.onAdVisible();
    }
}
