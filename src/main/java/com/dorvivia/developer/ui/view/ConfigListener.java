package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.MyApp;

/**
 * The app's listener on its ad source (RequestConfigFactory.listener): MyApp makes it with itself
 * and the source hands it out as its tracker (PrimaryAdUnit.getTracker).
 */
public final class ConfigListener {
    public final MyApp app;

    /**
     * MyApp passes itself, so the listener lives as long as the process.
     */
    public ConfigListener(MyApp app) {
        this.app = app;
    }
}
