/*
 * One-method contract: schedule an ActivityResultCallback2 and get back its ScheduledFuture.
 */
package com.dorvivia.developer.ui.view;

import java.util.concurrent.ScheduledFuture;

public interface DelayedTaskScheduler {
    ScheduledFuture schedule(ActivityResultCallback2 activityResultCallback2);
}
