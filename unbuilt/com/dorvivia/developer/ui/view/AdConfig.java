package com.dorvivia.developer.ui.view;

/**
 * The full-screen ad settings of an ad source (PlaybackStateSource.getAdConfig; RequestConfigFactory
 * makes an empty one): unit is the ad unit of its splash ad, network which manager serves it (1 the
 * primary manager, 2 the secondary one). HEADER is the ad unit prefix the call-log screen's banner
 * id starts with; the first commit holds no ad unit ids, so it is empty.
 */
public final class AdConfig {
    public static final String HEADER = "";

    public AdPlacement unit;
    public int network;
}
