/*
 * Exposes the immersion status bar and navigation bar view ids taken from ResourceIds.
 */
package com.dorvivia.developer.ui.view;

public abstract class ImmersionViewIds {
    public static final int immersionNavigationBarViewId = ResourceIds.immersion_navigation_bar_view;
    public static final int immersionStatusBarViewId = ResourceIds.immersion_status_bar_view;
}
