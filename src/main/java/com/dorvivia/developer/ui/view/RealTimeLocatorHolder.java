/*
 * Holds a single final reference to a RealTimeLocatorActivity, given at construction, and has no
 * behaviour of its own.
 */
package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;

public final class RealTimeLocatorHolder {

    public final RealTimeLocatorActivity activity;

    public RealTimeLocatorHolder(RealTimeLocatorActivity activity) {
        this.activity = activity;
    }
}
