/*
 * Defers one call to a static handler so that it can run later, for example on another thread.
 * Kind picks the handler, and each handler receives the target, the payload cast to the type it
 * expects, and the timestamp. Kinds 0 to 4 each have their own case. Every other kind goes to the
 * last handler with a Thread payload.
 */
package com.dorvivia.developer.ui.view;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.my.tracker.ads.AdEvent;
import com.my.tracker.miniapps.MiniAppEvent;
import com.unity3d.mediation.LevelPlayAdError;

public final class EventRunnable implements Runnable {
    public final int kind;
    public final long timestamp;
    public final Object target;
    public final Object payload;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                VideoRendererEventListener.EventDispatcher.j((VideoRendererEventListener.EventDispatcher) target, payload, timestamp);
                return;
            case 1:
                // This handler takes the timestamp before the payload, unlike every other kind.
                com.ironsource.cb.r((com.ironsource.cb) target, timestamp, (LevelPlayAdError) payload);
                return;
            case 2:
                com.my.tracker.obfuscated.e0.I((com.my.tracker.obfuscated.e0) target, (MiniAppEvent) payload, timestamp);
                return;
            case 3:
                com.my.tracker.obfuscated.e0.n((com.my.tracker.obfuscated.e0) target, (String) payload, timestamp);
                return;
            case 4:
                com.my.tracker.obfuscated.e0.J((com.my.tracker.obfuscated.e0) target, (AdEvent) payload, timestamp);
                return;
            default:
                com.applovin.impl.i5.a((com.applovin.impl.i5) target, (Thread) payload, timestamp);
        }
    }

    /**
     * Shortcut that fixes kind 1 for an error payload.
     */
    public EventRunnable(com.ironsource.cb cbVar, long j, LevelPlayAdError ironSourceError) {
        this.kind = 1;
        this.target = cbVar;
        this.timestamp = j;
        this.payload = ironSourceError;
    }

    /**
     * General form. A payload that does not match the type its kind expects fails with
     * ClassCastException only when run executes, not here.
     */
    public EventRunnable(Object target, Object payload, long timestamp, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.timestamp = timestamp;
    }
}
