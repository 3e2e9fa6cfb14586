package com.dorvivia.developer.ui.view;

/**
 * One ad unit the app's own ad code loads into (AdUnitIds holds them); the native ad manager keys
 * its listeners, load states and owners by it. loadTime is when its ad last loaded, so a native ad
 * older than the refresh interval is loaded again.
 */
public final class AdUnit {
    /**
     * 0 means never loaded, so the first check always finds the ad too old.
     */
    public long loadTime = 0L;
}
