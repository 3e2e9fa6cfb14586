package com.dorvivia.developer.ui.view;

/**
 * What RemoteConfigHolder runs when a native slot's load (NativeAdManager.loadAd) has not ended in
 * time: unless the slot's ad is in (state 1), its load is counted as failed and the slot's
 * callback hears onAdFailed, so the screen hides the slot. kind 0 is NativeAdManager's slot.
 */
public final class NativeAdViewListener implements Runnable {
    public final NativeAdManager manager;
    public final NativeAdCallback callback;
    public final NativeAdHolder entry;
    public final String tag;
    public final int kind;

    public NativeAdViewListener(NativeAdManager manager, NativeAdCallback callback, NativeAdHolder entry, String tag, int kind) {
        this.manager = manager;
        this.callback = callback;
        this.entry = entry;
        this.tag = tag;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // State 1 means the ad is already in, and a late timeout must not hide it.
        if (manager.getStateCode(entry.placement, tag) == 1) {
            return;
        }
        // Recorded as failed (2) before the callback runs, so the callback already sees the failed
        // state.
        manager.putStateCode(entry.placement, tag, 2);
        if (callback != null) {
            callback.onAdFailed();
        }
    }
}
