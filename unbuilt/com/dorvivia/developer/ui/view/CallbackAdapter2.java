package com.dorvivia.developer.ui.view;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;

import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;
import com.applovin.shadow.okhttp3.internal.Util;
import com.dorvivia.developer.caller.ui.streetview.activity.StreetViewActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.unity3d.services.core.webview.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

public final class CallbackAdapter2 implements ListenerSet.Event, ListenerSet.IterationFinishedEvent, Cue2, ResultCallback, OnSuccessListener, Consumer, Interpolator, TaskCallable, ListenerFactory, EventListener.Factory, OnCompleteListener, OnApplyWindowInsetsListener, com.my.target.a3.b, com.my.target.f1.a_2, Function, com.my.target.a1.a_2, com.my.target.dc.a_2, com.applovin.impl.s4.b, com.my.target.l1 {
    public final int kind;
    public final Object target;

    public CallbackAdapter2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void a() {
        ((com.my.target.b1) this.target).a();
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 4:
                ((ValueHandler) this.target).invoke(obj);
                return;
            case 9:
                SubtitleExtractor.a((SubtitleExtractor) this.target, (CuesWithTiming) obj);
                return;
            default: {
                CuesWithTiming timing = (CuesWithTiming) obj;
                ((CueSink) this.target).onCues(timing);
                return;
            }
        }
    }

    @Override
    public void b() {
        ((com.my.target.a5) this.target).g();
    }

    @Override
    public EventListener create(Call call) {
        return Util.a((EventListener) this.target, call);
    }

    @Override
    public void invoke(Object obj, FlagSet flagSet) {
        SimpleBasePlayer.s((SimpleBasePlayer) this.target, (Player.Listener) obj, flagSet);
    }

    @Override
    public Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b.a((AdContext) this.target, (com.applovin.impl.h5) obj);
    }

    @Override
    public void a(boolean z) {
        switch (this.kind) {
            case 22:
                com.my.target.a3.a((CountDownLatch) this.target, z);
                return;
            case 23:
                ((com.my.target.a3) this.target).a(z);
                return;
            default:
                ((com.my.target.bc) this.target).a(z);
                return;
        }
    }

    @Override
    public Object execute() {
        Object obj = this.target;
        switch (this.kind) {
            case 12: {
                EventStore store = (EventStore) ((PlaceholderMarker) obj);
                store.getClass();
                int defaultValue = MetricsSnapshot.DEFAULT_INT_VALUE;
                PurchaseFlow builder = new PurchaseFlow(5, false);
                builder.head = null;
                builder.entries = new ArrayList();
                builder.tail = null;
                builder.name = "";
                HashMap map = new HashMap();
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                MetricsSnapshot snapshot;
                try {
                    snapshot = (MetricsSnapshot) EventStore.readCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new QueryCallback(store, map, builder, 8));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return snapshot;
            }
            case 13: {
                EventStore store = (EventStore) ((EventCleaner) obj);
                long cutoff = store.clock.getTime() - store.config.retentionMs;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                int deleted;
                try {
                    String[] strArr = {String.valueOf(cutoff)};
                    EventStore.readCursor(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr), new CallbackWrapper(store, 28));
                    deleted = database.delete("events", "timestamp_ms < ?", strArr);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Integer.valueOf(deleted);
            }
            case 14: {
                EventStore store = (EventStore) ((EventStoreOwner) obj).store;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                ContextScheduler contextScheduler = (ContextScheduler) obj;
                SQLiteDatabase database = ((EventStore) contextScheduler.store).getDatabase();
                database.beginTransaction();
                List contexts;
                try {
                    contexts = (List) EventStore.readCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new CursorMapper(21));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                for (TransportTarget context : (List<TransportTarget>) contexts) {
                    contextScheduler.workScheduler.schedule(context, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public float getInterpolation(float f2) {
        return Transition.d((String) this.target, f2);
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SimpleBasePlayer.d((Tracks) this.target, (Player.Listener) obj);
                break;
            default:
                SimpleBasePlayer.F((MediaMetadata) this.target, (Player.Listener) obj);
                break;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return WebView.a((WebView) this.target, view, windowInsetsCompat);
    }

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 17:
                WakefulIntents.complete((Intent) this.target);
                break;
            case 19:
                ((PendingRequest) this.target).completion.trySetResult(null);
                break;
            default:
                ((ScheduledFuture) this.target).cancel(false);
                break;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        int ignored = StreetViewActivity.DEFAULT_INT_VALUE;
        ((ResultHandler) this.target).invoke(obj);
    }

    @Override
    public CallListener create(CallRequest request) {
        CallListener listener = (CallListener) this.target;
        eC.k(listener, "$this_asFactory");
        return listener;
    }

    @Override
    public void a(Object obj) {
        ((com.my.target.c8) this.target).a((com.my.target.y5) obj);
    }

    @Override
    public void a(boolean z, Object obj, Object obj2) {
        com.applovin.impl.p2 p2Var = (com.applovin.impl.p2) obj;
        Exception exc = (Exception) obj2;
        com.applovin.impl.c6.f((com.applovin.impl.c6) this.target, z, p2Var, exc);
    }
}
