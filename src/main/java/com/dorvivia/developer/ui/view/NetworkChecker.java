package com.dorvivia.developer.ui.view;

/**
 * Whether the device has a connected network, asked before an ad is loaded (a load without one is
 * reported as failed at once).
 */
public final class NetworkChecker {
    private NetworkChecker() {
    }

    public static boolean isConnected() {
        PrimaryAdUnit unit = PrimaryAdUnit.instance;
        // With no context yet the device counts as offline, so an ad load fails at once.
        return unit.getContext() != null && unit.isReady(unit.getContext());
    }
}
