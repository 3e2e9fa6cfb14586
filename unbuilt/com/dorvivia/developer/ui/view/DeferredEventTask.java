/*
 * Defers one call to a static callback, carrying an owner, a subject and two long timestamps. Kind
 * 0 calls the audio renderer event dispatcher, kind 1 the video renderer event dispatcher, and the
 * other kinds one of two further static methods, all from run.
 */
package com.dorvivia.developer.ui.view;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class DeferredEventTask implements Runnable {
    public final int kind;
    public final long lastTimestamp;
    public final Object owner;
    public final long prevTimestamp;
    public final Object subject;

    /**
     * The constructor order differs from the field order; both timestamps are forwarded unchanged
     * to every branch, prevTimestamp before lastTimestamp.
     */
    public DeferredEventTask(Object owner, Object subject, int kind, long prevTimestamp, long lastTimestamp) {
        this.kind = kind;
        this.owner = owner;
        this.subject = subject;
        this.prevTimestamp = prevTimestamp;
        this.lastTimestamp = lastTimestamp;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Owner and subject are cast per kind, so a mismatched pairing fails with
        // ClassCastException only when the task runs; kind 2 needs a Boolean subject, and any kind
        // other than 0, 1 or 2 takes the last branch.
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.k((AudioRendererEventListener.EventDispatcher) this.owner,
                        (String) this.subject, this.prevTimestamp, this.lastTimestamp);
                return;
            case 1:
                VideoRendererEventListener.EventDispatcher.a((VideoRendererEventListener.EventDispatcher) this.owner,
                        (String) this.subject, this.prevTimestamp, this.lastTimestamp);
                return;
            case 2:
                com.my.tracker.obfuscated.i2.f((com.my.tracker.obfuscated.i2) this.owner, (Boolean) this.subject,
                        this.prevTimestamp, this.lastTimestamp);
                return;
            default:
                com.my.tracker.obfuscated.i2.j((com.my.tracker.obfuscated.i2) this.owner,
                        (com.my.tracker.obfuscated.b3) this.subject, this.prevTimestamp, this.lastTimestamp);
                return;
        }
    }
}
