package com.dorvivia.developer.ui.view;

/**
 * Which network serves the ad source's full-screen ads (PlaybackStateSource.getAdConfig, read by
 * AdLoadingController): unit is the placement, network 1 the primary manager and 2 the secondary
 * one; a request builder makes it empty (no unit, no network chosen). HEADER is the ad unit prefix
 * the call-log screen's banner id starts with; the first commit holds no ad unit ids, so it is
 * empty.
 */
public final class AdConfig {
    public static final String HEADER = "";

    /**
     * Null when the config was built empty.
     */
    public AdPlacement unit = null;
    /**
     * 0 means no network chosen; only 1 and 2 pick a manager.
     */
    public int network = 0;
}
