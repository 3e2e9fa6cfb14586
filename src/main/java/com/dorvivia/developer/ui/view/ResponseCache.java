package com.dorvivia.developer.ui.view;

import java.util.ArrayList;

/**
 * Settings of the app-open ad shown when the app comes back to the foreground: the placement it
 * loads and the activity classes on which it is never shown (MyApp excludes the splash screen).
 */
public final class ResponseCache {
    /**
     * Null until a placement is set.
     */
    public AdPlacement placement = null;
    /**
     * Holds activity classes; when empty, the ad may show on any activity.
     */
    public final ArrayList excluded = new ArrayList();
}
