/*
 * Pairs an Intent with a new TaskCompletionSource, whose Task can be completed once the intent is
 * handled.
 */
package com.dorvivia.developer.ui.view;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingIntentTask {

    public final Intent intent;
    public final TaskCompletionSource completionSource;

    public PendingIntentTask(Intent intent) {
        this.completionSource = new TaskCompletionSource<>();
        this.intent = intent;
    }
}
