package com.dorvivia.developer.ui.view;

/**
 * Told of an event on a loaded ad.
 */
public interface DisplayCallback {
    /**
     * ad is the handle of the loaded ad the event is about.
     */
    void onTaskEvent(TaskHandle ad);
}
