package com.dorvivia.developer.ui.view;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Trace;
import android.provider.ContactsContract;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Format;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;

import com.applovin.mediation.ads.MaxAppOpenAd;
import com.dorvivia.developer.caller.ui.contact.ContactDetailActivity;
import com.google.ads.mediation.applovin.AppLovinInitializer;
import com.google.ads.mediation.applovin.AppLovinWaterfallAppOpenAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.my.target.common.MyTargetActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import io.reactivex.functions.BiConsumer;

// Shared implementation of several callbacks; kind selects the behaviour.
public final class ContactRequest implements PairCallback, AppLovinInitializer.OnInitializeSuccessListener, ValueCallback2, BiConsumer<Object, Throwable>, TaskMapper, SuccessContinuation, Continuation, CallbackToFutureAdapter.Resolver, ListenerSet.Event, ListenerSet.IterationFinishedEvent, ExtractorsFactory, DefaultTrackSelector.TrackInfo.Factory, OnCompleteListener, io.reactivex.functions.Function, com.my.target.o0 {
    /**
     * The kind code picks which branch runs; target and payload are cast per kind, so a mismatched
     * pair fails with ClassCastException only when the callback fires.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public ContactRequest(int kind, Object target, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Records the outcome of a fetch started at fetchDate: success stores status -1 and the fetch
     * time, a ConfigException counts as throttled, any other failure as failed.
     */
    private final Object onFetchComplete(Task task) {
        FetchSettings settings = (FetchSettings) this.target;
        Date fetchDate = (Date) this.payload;
        settings.getClass();
        if (task.isSuccessful()) {
            FetchStore store = settings.fetchStore;
            // Writes under the store lock so status and time change together against other writers
            // of the same preferences.
            synchronized (store.lock) {
                store.preferences.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchDate.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            // A failed task with no exception records nothing.
            if (exception != null) {
                if (exception instanceof ConfigException) {
                    settings.fetchStore.recordThrottledFetch();
                } else {
                    settings.fetchStore.recordFailedFetch();
                }
            }
        }
        // The task is passed through unchanged so the chain sees the original result or failure.
        return task;
    }

    @Override
    public Object a(Object viewObj, Object insetsObj) {
        View view = (View) viewObj;
        WindowInsets insets = (WindowInsets) insetsObj;
        return ((MyTargetActivity.a_2) this.target).a((FrameLayout) this.payload, view, insets);
    }

    /**
     * Both branches copy the current preferences and set one key; kind 25 casts the value to
     * String, every other kind stores the payload as is.
     */
    @Override
    public Object apply(Object p0) {
        switch (this.kind) {
            case 25:
                MutablePreferences mutablePreferences = ((Preferences) p0).toMutablePreferences();
                mutablePreferences.set((Preferences.Key)this.target, (String)this.payload);
                PreferencesUpdate prefsOut = new PreferencesUpdate(mutablePreferences, 2);
                return prefsOut;
            default:
                MutablePreferences mutablePreferences3 = ((Preferences) p0).toMutablePreferences();
                mutablePreferences3.set((Preferences.Key)this.target, this.payload);
                prefsOut = new PreferencesUpdate(mutablePreferences3, 2);
                return prefsOut;
        }
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return CoroutineAdapterKt.a((ValueProvider) this.target, this.payload, completer);
    }

    /**
     * Kind 4 wraps the delegate factory in a trace section; kind 26 builds an executor binding
     * from two qualified executors; all other kinds build a registration whose value comes from
     * the ComponentInfo type.
     */
    @Override
    public Object create(ComponentContainer container) {
        switch (this.kind) {
            case 4:
                String sectionName = (String)this.target;
                TraceWrapper traceWrapper = (TraceWrapper)this.payload;
                try {
                    Trace.beginSection(sectionName);
                    return traceWrapper.factory.create(container);
                } finally {
                    Trace.endSection();
                }
            case 26:
                return new ExecutorBinding((ComponentRegistry)container.get(ComponentRegistry.class), (Executor)container.getQualified((ComponentKey)this.target), (Executor)container.getQualified((ComponentKey)this.payload));
            default:
                Context context = (Context)container.get(Context.class);
                // Empty string is the value reported whenever the fact being read is unavailable.
                String value = "";
                switch (((ComponentInfo)this.payload).type) {
                    default:
                        // A null installer, as for sideloaded builds, yields an empty value rather
                        // than a call on null.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        return new ComponentRegistration((String)this.target, installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "");
                    case 11:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        return new ComponentRegistration((String)this.target, value);
                    case 12:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        // minSdkVersion exists on ApplicationInfo only from API 24, so older
                        // devices report an empty value.
                        if (applicationInfo2 != null && Build.VERSION.SDK_INT >= 24) {
                            value = String.valueOf(applicationInfo2.minSdkVersion);
                        }
                        return new ComponentRegistration((String)this.target, value);
                    case 13:
                        int i = Build.VERSION.SDK_INT;
                        // Checks run in order and the first matching feature wins; a device with
                        // none of them reports an empty value.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                        } else if (i >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                        }
                        return new ComponentRegistration((String)this.target, value);
                }
        }
    }

    @Override
    public List create(int index, TrackGroup group, int[] indices) {
        switch (this.kind) {
            case 22:
                return DefaultTrackSelector.d((DefaultTrackSelector.Parameters)this.target, (int[])this.payload, index, group, indices);
            default:
                return DefaultTrackSelector.b((DefaultTrackSelector.Parameters)this.target, (String)this.payload, index, group, indices);
        }
    }

    @Override
    public Extractor[] createExtractors() {
        return DefaultMediaSourceFactory.a((DefaultMediaSourceFactory)this.target, (Format) this.payload);
    }

    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean textTrackTranscodingEnabled) {
        return ExtractorsFactoryDefaults.experimentalSetTextTrackTranscodingEnabled(this, textTrackTranscodingEnabled);
    }

    /**
     * Forwards one analytics event to a listener; kinds 10 to 19 pick the event type, and any
     * other kind is treated as a track selection parameters change.
     */
    @Override
    public void invoke(Object o) {
        switch (this.kind) {
            case 10:
                PlaybackParameters parameters = (PlaybackParameters) this.payload;
                AnalyticsListener listener = (AnalyticsListener)o;
                DefaultAnalyticsCollector.U((AnalyticsListener.EventTime)this.target, parameters, listener);
                return;
            case 11:
                Player.Commands commands = (Player.Commands) this.payload;
                AnalyticsListener listener2 = (AnalyticsListener)o;
                DefaultAnalyticsCollector.j0((AnalyticsListener.EventTime)this.target, commands, listener2);
                return;
            case 13:
                AudioAttributes audioAttributes = (AudioAttributes) this.payload;
                AnalyticsListener listener3 = (AnalyticsListener)o;
                DefaultAnalyticsCollector.l0((AnalyticsListener.EventTime)this.target, audioAttributes, listener3);
                return;
            case 14:
                Metadata metadata = (Metadata) this.payload;
                AnalyticsListener listener4 = (AnalyticsListener)o;
                DefaultAnalyticsCollector.e0((AnalyticsListener.EventTime)this.target, metadata, listener4);
                return;
            case 15:
                Tracks tracks = (Tracks) this.payload;
                AnalyticsListener listener5 = (AnalyticsListener)o;
                DefaultAnalyticsCollector.h0((AnalyticsListener.EventTime)this.target, tracks, listener5);
                return;
            case 16:
                List list = (List) this.payload;
                AnalyticsListener listener6 = (AnalyticsListener)o;
                DefaultAnalyticsCollector.Y((AnalyticsListener.EventTime)this.target, list, listener6);
                return;
            case 17:
                DeviceInfo deviceInfo = (DeviceInfo) this.payload;
                AnalyticsListener listener7 = (AnalyticsListener)o;
                DefaultAnalyticsCollector.c0((AnalyticsListener.EventTime)this.target, deviceInfo, listener7);
                return;
            case 18:
                VideoSize videoSize = (VideoSize) this.payload;
                AnalyticsListener listener8 = (AnalyticsListener)o;
                DefaultAnalyticsCollector.f((AnalyticsListener.EventTime)this.target, videoSize, listener8);
                return;
            case 19:
                CueGroup cueGroup = (CueGroup) this.payload;
                AnalyticsListener listener9 = (AnalyticsListener)o;
                DefaultAnalyticsCollector.B((AnalyticsListener.EventTime)this.target, cueGroup, listener9);
                return;
            default:
                TrackSelectionParameters trackSelectionParameters = (TrackSelectionParameters) this.payload;
                AnalyticsListener listener10 = (AnalyticsListener)o;
                DefaultAnalyticsCollector.r((AnalyticsListener.EventTime)this.target, trackSelectionParameters, listener10);
        }
    }

    /**
     * Handles the intent whether the task succeeded or failed; the task result is ignored.
     */
    @Override
    public void onComplete(Task task) {
        IntentHandler intentHandler = (IntentHandler)this.target;
        Intent intent = (Intent) this.payload;
        intentHandler.handleIntent(intent);
    }

    /**
     * Creates the app open ad only after the SDK has initialised, registers the wrapper as its
     * listener, then starts loading.
     */
    @Override
    public void onInitializeSuccess() {
        AppLovinWaterfallAppOpenAd appLovinWaterfallAppOpenAd = (AppLovinWaterfallAppOpenAd)this.target;
        String str = (String) this.payload;
        appLovinWaterfallAppOpenAd.c.getClass();
        MaxAppOpenAd maxAppOpenAd = new MaxAppOpenAd(str);
        appLovinWaterfallAppOpenAd.d = maxAppOpenAd;
        maxAppOpenAd.setListener(appLovinWaterfallAppOpenAd);
        MaxAppOpenAd maxAppOpenAd2 = appLovinWaterfallAppOpenAd.d;
        if (maxAppOpenAd2 != null) {
            maxAppOpenAd2.loadAd();
        }
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory subtitleParserFactory) {
        return ExtractorsFactoryDefaults.setSubtitleParserFactory(this, subtitleParserFactory);
    }

    /**
     * Looks up the contact owning the phone number in target and reports its id, or an error when
     * the cursor is null, empty, or holds an id of zero or less.
     */
    @Override
    public void subscribe(ContactSource contactSource) {
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String[] projection = {"contact_id"};
        String[] selectionArgs = {(String)this.target};
        Cursor query = ((ContentResolver) this.payload).query(uri, projection, "data1=?", selectionArgs, null);
        if (query == null) {
            RuntimeException runtimeException = new RuntimeException("query 得到 cursor 为空");
            ((ContactErrorSink) contactSource).onError(runtimeException);
        } else {
            if (query.moveToFirst()) {
                long contactId = query.getLong(query.getColumnIndex("contact_id"));
                if (contactId <= 0L) {
                    RuntimeException runtimeException2 = new RuntimeException("contactId <= 0 不合法");
                    ((ContactErrorSink) contactSource).onError(runtimeException2);
                }else {
                    Long boxedId = contactId;
                    ((ContactErrorSink) contactSource).onSuccess(boxedId);
                }
            } else {
                RuntimeException runtimeException3 = new RuntimeException("cursor.moveToFirst() 返回false");
                ((ContactErrorSink) contactSource).onError(runtimeException3);
            }
            // The cursor is closed on every path after a non-null query, including the error
            // cases.
            query.close();
        }
    }

    /**
     * Caches the completed value under the target's lock so later readers get the same result
     * without repeating the update.
     */
    @Override
    public Task then(Object obj) {
        UpdateTarget updateTarget = (UpdateTarget) this.target;
        UpdateValue updateValue = (UpdateValue) this.payload;
        Void unused = (Void) obj;
        synchronized (updateTarget) {
            updateTarget.cachedTask = Tasks.forResult(updateValue);
        }
        return Tasks.forResult(updateValue);
    }

    /**
     * On lookup failure offers to create or pick a contact with the number prefilled; on success
     * opens the found contact for editing. Without a handling activity an error message is shown
     * instead.
     */
    @Override
    public void accept(Object o, Throwable th) {
        Long l = (Long)o;
        Context context = (ContactDetailActivity) this.payload;
        if (th != null) {
            Intent intent = new Intent("android.intent.action.INSERT_OR_EDIT");
            intent.setType("vnd.android.cursor.item/contact");
            intent.putExtra("phone", (String) this.target);
            intent.putExtra("phone_type", 3);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            } else {
                CoroutineUtils.showMessage(context, "ERROR");
            }
        } else {
            Uri data = Uri.parse("content://com.android.contacts/contacts/" + l);
            Intent intent2 = new Intent("android.intent.action.EDIT", data);
            if (intent2.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent2);
            } else {
                CoroutineUtils.showMessage(context, "ERROR");
            }
        }
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }

    @Override
    public void invoke(Object o, FlagSet flagSet) {
        DefaultAnalyticsCollector.G((DefaultAnalyticsCollector)this.target, (Player) this.payload, (AnalyticsListener)o, flagSet);
    }

    /**
     * Kind 6 starts a fetch with no minimum age; kind 7 records the finished fetch; other kinds
     * run one streaming connection attempt.
     */
    @Override
    public Object then(Task task) {
        try {
            switch (this.kind) {
                case 6:
                    HashMap params = (HashMap)this.payload;
                    return ((FetchSettings)this.target).fetch(task, 0L, params);
                case 7:
                    onFetchComplete(task);
                    return task;
                default:
                    FetchTask fetchTask = (FetchTask) this.target;
                    Task connectionTask = (Task) this.payload;
                    fetchTask.getClass();
                    Integer statusCode = null;
                    HttpURLConnection connection = null;
                    try {
                        // A failed connection task becomes an IOException so it reaches the same
                        // status evaluation as a failed request.
                        if (!connectionTask.isSuccessful()) {
                            throw new IOException(connectionTask.getException());
                        }
                        fetchTask.setInProgress(true);
                        connection = (HttpURLConnection) connectionTask.getResult();
                        int responseCode = connection.getResponseCode();
                        statusCode = Integer.valueOf(responseCode);
                        if (responseCode == 200) {
                            synchronized (fetchTask) {
                                // A 200 response restores the full retry budget of 8 and clears
                                // any backoff before streaming starts.
                                fetchTask.remainingRetries = 8;
                            }
                            fetchTask.fetchStore.setBackoff(0, FetchStore.NO_BACKOFF);
                            fetchTask.createStreamReader(connection).listen();
                        }
                    } catch (IOException e) {
                        // handled by the status evaluation below
                    } finally {
                        FetchTask.closeConnection(connection);
                        fetchTask.setInProgress(false);
                        // Retryable when no status was read, such as after an IOException, or when
                        // the status is on the retryable list.
                        boolean retryable = (statusCode != null && !FetchTask.isRetryableStatus(statusCode)) ? false : true;
                        if (retryable) {
                            fetchTask.updateBackoff(new Date(fetchTask.clock.currentTimeMillis()));
                        }
                        // Only a non-retryable, non-200 status ends in an error; every other
                        // outcome tries to connect again.
                        if (!retryable && statusCode != 200) {
                            String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", statusCode);
                            // For 403 the server's error body replaces the generic message;
                            // connection is non-null here because a status was read from it.
                            if (statusCode == 403) {
                                message = FetchTask.readErrorMessage(connection.getErrorStream());
                            }
                            new ServerException(statusCode, message, 0);
                            fetchTask.notifyError();
                        } else {
                            fetchTask.retryConnection();
                        }
                    }
                    return Tasks.forResult(null);
            }
        } catch (Throwable t) {
            throw sneakyRethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
