package com.dorvivia.developer.ui.view;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * One holder serves two callback roles; kind selects the target in onSuccess, while invoke ignores
 * kind.
 */
public final class EventDispatcher implements ListenerSet.Event, OnSuccessListener {
    public final Object data;
    public final Object extra;
    public final int index;
    public final int kind;
    public final Object target;

    public EventDispatcher(int index, int kind, Object target, Object data, Object extra) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public void invoke(Object listener) {
        // Casts assume target, data and extra were built for the position-change event; other
        // contents throw ClassCastException.
        DefaultAnalyticsCollector.h((AnalyticsListener.EventTime) this.target, this.index, (Player.PositionInfo) this.data, (Player.PositionInfo) this.extra, (AnalyticsListener) listener);
    }

    @Override
    public void onSuccess(Object result) {
        // Kind 1 goes to the first handler; every other kind falls through to the default handler.
        switch (this.kind) {
            case 1:
                ((com.my.target.b0) this.target).a(this.index, (com.my.target.v8) this.data, (String) this.extra, (AppSetIdInfo) result);
                return;
            default:
                com.my.tracker.obfuscated.h.a((com.my.tracker.obfuscated.h) this.target, this.index, (com.my.tracker.obfuscated.p1) this.data, (String) this.extra, (AppSetIdInfo) result);
                return;
        }
    }
}
