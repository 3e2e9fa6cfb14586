package com.dorvivia.developer.ui.view;

/**
 * Converts a task priority to an Android thread priority.
 */
public interface ThreadPriorityFactory {

    /**
     * @return Android thread priority
     */
    int makeAndroidThreadPriority(TaskPriority priority);
}
