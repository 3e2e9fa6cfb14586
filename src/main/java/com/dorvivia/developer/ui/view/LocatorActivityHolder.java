/*
 * Holds one RealTimeLocatorActivity reference, set in the constructor and never changed
 * afterwards.
 */
package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;

public final class LocatorActivityHolder {
    public final RealTimeLocatorActivity activity;

    public LocatorActivityHolder(RealTimeLocatorActivity realTimeLocatorActivity) {
        this.activity = realTimeLocatorActivity;
    }
}
