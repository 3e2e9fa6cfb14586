package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;

/**
 * Pairs an activity with an index; both are fixed at construction.
 */
public final class ActivityRunnable {

    public final int index;
    public final RealTimeLocatorActivity activity;

    public ActivityRunnable(RealTimeLocatorActivity realTimeLocatorActivity, int i) {
        this.index = i;
        this.activity = realTimeLocatorActivity;
    }
}
