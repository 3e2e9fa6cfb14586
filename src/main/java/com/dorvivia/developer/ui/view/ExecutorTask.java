package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.MyApp;

/**
 * Background work the realtime locator queues on the shared executor when it refreshes. Kind 15
 * registers this device's messaging token with the server again and keeps the messaging send
 * token it answers with, so location messages between friends keep flowing.
 */
public final class ExecutorTask implements Runnable {
    public final TaskExecutor executor;
    public final int kind;

    public ExecutorTask(TaskExecutor executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only kind 15 does any work. Any other kind runs as a no-op.
        switch (this.kind) {
            case 15:
                // Uses the application context, so it does not depend on the locator screen
                // staying alive.
                new MultiModeCallback(1, false).startBackgroundTask(MyApp.instance);
                return;
            default:
                return;
        }
    }
}
