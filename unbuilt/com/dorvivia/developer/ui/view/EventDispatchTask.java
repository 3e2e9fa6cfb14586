/*
 * Forwards a count and an elapsed time to one of two static EventDispatcher methods, chosen by
 * which constructor built the task.
 */
package com.dorvivia.developer.ui.view;

import androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher;

public final class EventDispatchTask implements Runnable {
    public final int kind;
    public final EventDispatcher dispatcher;
    public final long elapsedMillis;
    public final int count;

    /**
     * Argument order selects the target. For example, new EventDispatchTask(d, 5L, 3) sets kind 1
     * and runs g(d, 3, 5), while new EventDispatchTask(d, 3, 5L) sets kind 0 and runs c(d, 3, 5).
     */
    public EventDispatchTask(EventDispatcher dispatcher, long elapsedMillis, int count) {
        this.kind = 1;
        this.dispatcher = dispatcher;
        this.elapsedMillis = elapsedMillis;
        this.count = count;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                EventDispatcher.c(this.dispatcher, this.count, this.elapsedMillis);
                return;
            // Every kind other than 0 lands here, but only kind 1 is ever set.
            default:
                EventDispatcher.g(this.dispatcher, this.count, this.elapsedMillis);
                return;
        }
    }

    public EventDispatchTask(EventDispatcher dispatcher, int count, long elapsedMillis) {
        this.kind = 0;
        this.dispatcher = dispatcher;
        this.count = count;
        this.elapsedMillis = elapsedMillis;
    }
}
