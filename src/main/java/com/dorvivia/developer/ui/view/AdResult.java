package com.dorvivia.developer.ui.view;

/**
 * A Unity ad that finished loading (UnityAdsLoadCallback): only its placement id is known, as the
 * ad unit id; there is no response info, and there is nothing to dispatch or reset.
 */
public final class AdResult implements TaskHandle {
    public final String adUnitId;

    public AdResult(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public final String getAdUnitId() {
        return this.adUnitId;
    }

    @Override
    public final ModelFactoryAdapter getInfo() {
        // Unity ads carry no info, so callers must cope with null.
        return null;
    }

    @Override
    public final void markTimestamp() {
        System.currentTimeMillis();
    }

    @Override
    public final void dispatch() {
    }

    @Override
    public final void reset() {
    }
}
