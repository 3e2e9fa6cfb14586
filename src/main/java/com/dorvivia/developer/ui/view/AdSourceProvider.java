package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.MyApp;

/**
 * An ad source the app can run on: PrimaryAdUnit (the Google Mobile Ads source) or AdManager
 * (the source used in blocked countries). MyApp keeps the chosen one in TimeUtils.instance, takes
 * a request builder from it with createConfig, fills the builder and hands the built settings back
 * to configure.
 */
public interface AdSourceProvider {
    RequestConfigFactory createConfig();

    /**
     * config is what the builder from createConfig built, so call createConfig first.
     */
    ServiceContainer configure(MyApp app, PlaybackStateSource config);
}
