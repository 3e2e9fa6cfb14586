package com.dorvivia.developer.ui.view;

/**
 * One placement the scheduler may load on its own; it is skipped while enabled is false.
 */
public final class SchedulerItem {
    /**
     * A new item has no placement yet and starts enabled.
     */
    public AdPlacement placement = null;
    public boolean enabled = true;
}
