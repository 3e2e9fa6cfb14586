package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;

/**
 * Gives the friend list adapter the screen whose map it draws the friends' markers on.
 */
public final class MapHost {
    /**
     * This is a strong reference, so whatever holds this MapHost keeps the locator screen alive.
     */
    public final RealTimeLocatorActivity activity;

    public MapHost(RealTimeLocatorActivity activity) {
        this.activity = activity;
    }
}
