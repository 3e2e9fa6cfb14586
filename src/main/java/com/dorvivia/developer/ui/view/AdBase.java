package com.dorvivia.developer.ui.view;

import java.util.ArrayList;

/**
 * Settings every ad type's config has (through AbstractAd: AdConfig2 for the app-open ad): the
 * placement it loads, the remote-config key that switches it on, its priority, the layouts shown
 * before it and behind it, the theme of the activity it is shown in, the activity classes on which
 * it is never shown, the settings version and how long a load may take.
 */
public abstract class AdBase {
    /**
     * Null until the config names a placement.
     */
    public AdPlacement placement = null;
    public String switchKey = "";
    public int priority = 0;
    /** Layout shown while the ad is about to be shown; 0 for none. */
    public int preLayoutId = 0;
    /** Layout behind the ad; 0 for none. */
    public int backgroundLayoutId = 0;
    /** Theme of the activity the ad is shown in; 0 for the default theme. */
    public int themeId = 0;
    /**
     * Activity classes the ad is kept off; an empty list excludes none.
     */
    public final ArrayList activityClasses = new ArrayList();
    public long version = 0L;
    public long timeoutMillis = 0L;
}
