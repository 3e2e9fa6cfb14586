package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.ui.activity.MyLocationActivity;

/**
 * The my-location screen whose current position is turned into an address (AdPlacement type 10).
 */
public final class LocationHolder {
    /**
     * Not final: it is assigned after construction and may still be null before that.
     */
    public MyLocationActivity activity;
}
