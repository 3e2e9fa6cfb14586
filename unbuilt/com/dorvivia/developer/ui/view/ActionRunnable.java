package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.content.Context;
import android.media.AudioTrack;
import android.net.http.HttpResponseCache;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.util.Log;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.arch.core.util.Function;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.FragmentResultListener;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.dorvivia.developer.caller.ui.activity.BaseActivity;
import com.dorvivia.developer.caller.ui.activity.FindNumLocationActivity;
import com.dorvivia.developer.caller.ui.callblock.CallBlockActivity;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import kotlin.jvm.internal.Intrinsics;

/* Runs one of several deferred tasks, selected by taskKind. */
/**
 * Adapts many single-method callback interfaces onto one object. Methods that switch on kind pick
 * a behaviour from it. The others ignore kind. target is cast to whatever type the invoked
 * callback expects, so a kind/target pair that doesn't match throws ClassCastException only when
 * that callback fires.
 */
public final class ActionRunnable implements Runnable, PairCallback, Function,
        BooleanProvider, Tagged, ValueCallback2, TaskMapper, SuccessContinuation,
        io.reactivex.functions.Function,
        io.reactivex.functions.BiConsumer<Object, Throwable>, io.reactivex.functions.Consumer, FragmentResultListener {
    /**
     * Selects the branch in run(); kinds 0, 1, 2 and 6 to 9 have their own case and the others do nothing.
     */
    public final int taskKind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final int kind;
    public final Object target;

    /**
     * Fixes taskKind at 2; the weak reference supplies the context for the rewarded load, and the
     * plain context goes to the reward callback.
     */
    public ActionRunnable(AdLoader adLoader, AdManagerAdRequest.Builder builder, LoadingTask loadingTask, WeakReference weakReference, Context context) {
        this.taskKind = 2;
        this.firstArg = adLoader;
        this.secondArg = builder;
        this.thirdArg = loadingTask;
        this.fourthArg = weakReference;
        this.fifthArg = context;
        this.kind = 2;
        this.target = adLoader;
    }

    /**
     * The fourth argument comes before the third in this parameter list, so callers must pass them
     * in that order.
     */
    public ActionRunnable(Object firstArg, Object secondArg, Object fourthArg, Object thirdArg, Object fifthArg, int taskKind) {
        this.taskKind = taskKind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
        this.kind = taskKind;
        this.target = firstArg;
    }

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.taskKind = kind;
        this.firstArg = target;
        this.secondArg = null;
        this.thirdArg = null;
        this.fourthArg = null;
        this.fifthArg = null;
    }

    @Override
    public final void run() {
        switch (this.taskKind) {
            case 0: {
                AdFetcher adFetcher = (AdFetcher) this.firstArg;
                adFetcher.getClass();
                // The request builder is made with the app context from Debug, not with the
                // context held in this task.
                Context context = Debug.instance.getAppContext();
                ConfigRequest configRequest = (ConfigRequest) this.secondArg;
                // The primary flag on the request picks the key and extra used; both lookups must
                // use the same flag.
                AdManagerAdRequest.Builder builder = AdUtils.createRequestBuilder(context, ((AdPlacement) configRequest.placement).getString(1), configRequest.primary ? Keys.fetcherPrimaryKey : Keys.fetcherFallbackKey, configRequest.primary ? Keys.fetcherPrimaryExtra : Keys.fetcherFallbackExtra);
                // Request building happens here, and the load runs as a separate ResultRunnable
                // task on the shared executor.
                ExecutorHolder.getInstance().execute(new ResultRunnable((Object) adFetcher, (Object) builder, (Object) configRequest, (Object) (WeakReference) this.fourthArg, (Object) (MessageListener) this.thirdArg, (Object) (Context) this.fifthArg, 0));
                return;
            }
            case 1: {
                PrimaryAdManager primaryAdManager = (PrimaryAdManager) this.firstArg;
                primaryAdManager.getClass();
                Context context = Debug.instance.getAppContext();
                ConfiguredChannel channel = (ConfiguredChannel) this.secondArg;
                AdManagerAdRequest.Builder builder = AdUtils.createRequestBuilder(context, ((AdPlacement) channel.placement).getString(1), channel.primary ? Keys.managerPrimaryKey : Keys.managerFallbackKey, channel.primary ? Keys.managerPrimaryExtra : Keys.managerFallbackExtra);
                // Same steps as case 0 for the manager, but the follow-up task kind is 2, not 0.
                ExecutorHolder.getInstance().execute(new ResultRunnable((Object) primaryAdManager, (Object) builder, (Object) channel, (Object) (WeakReference) this.fourthArg, (Object) (ProviderCallback) this.thirdArg, (Object) (Context) this.fifthArg, 2));
                return;
            }
            case 2: {
                AdLoader adLoader = (AdLoader) this.firstArg;
                adLoader.getClass();
                Debug debug = Debug.instance;
                debug.getAdConfig().getClass();
                // Sets a 60000 ms (60 s) HTTP timeout on every rewarded request built here.
                AdManagerAdRequest request = ((AdManagerAdRequest.Builder) this.secondArg).setHttpTimeoutMillis(60000).build();
                LoadingTask loadingTask = (LoadingTask) this.thirdArg;
                ((AdPlacement) loadingTask.placement).putLong(1, System.currentTimeMillis());
                // The load callback is registered before RewardedAd.load so it is in place before
                // any result arrives. It keeps only a weak reference to the context.
                adLoader.setLoadCallback((AdPlacement) loadingTask.placement, new LoadCallback(adLoader, loadingTask, new WeakReference((Context) ((WeakReference) this.fourthArg).get()), null));
                // If the weak context has been cleared, get() returns null, and that null is
                // passed to load.
                RewardedAd.load((Context) ((WeakReference) this.fourthArg).get(), ((AdPlacement) loadingTask.placement).getString(1), request, new RewardCallback(adLoader, loadingTask, (Context) this.fifthArg));
                return;
            }
            case 6: {
                Downloader downloader = (Downloader) this.firstArg;
                URL url = (URL) this.secondArg;
                CancelFlag cancelFlag = (CancelFlag) this.thirdArg;
                StreamConsumer consumer = (StreamConsumer) this.fifthArg;
                try {
                    // When no HTTP response cache is installed, this only runs getClass on the
                    // downloader, which throws if it is null.
                    if (HttpResponseCache.getInstalled() == null) {
                        downloader.getClass();
                    }
                    URLConnection openConnection = url.openConnection();
                    // A URL that does not open an HttpURLConnection ends the task quietly, and
                    // neither the consumer nor the error callback runs.
                    HttpURLConnection httpURLConnection = openConnection instanceof HttpURLConnection ? (HttpURLConnection) openConnection : null;
                    if (httpURLConnection == null) {
                        return;
                    }
                    // Only the connect timeout is set here, at 20000 ms; reads use the
                    // connection's default timeout.
                    httpURLConnection.setConnectTimeout(20000);
                    httpURLConnection.setRequestMethod("GET");
                    httpURLConnection.connect();
                    InputStream inputStream = httpURLConnection.getInputStream();
                    try {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        try {
                            byte[] buffer = new byte[4096];
                            // The cancel flag is checked before each 4096-byte read, so cancelling
                            // stops the download within one buffer.
                            while (!cancelFlag.cancelled) {
                                int read = inputStream.read(buffer, 0, 4096);
                                if (read == -1) {
                                    break;
                                }
                                byteArrayOutputStream.write(buffer, 0, read);
                            }
                            // A download cancelled part way never reaches the consumer; the
                            // partial bytes are thrown away.
                            if (!cancelFlag.cancelled) {
                                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
                                try {
                                    consumer.invoke(byteArrayInputStream);
                                } catch (Throwable th) {
                                    // Each stream is closed with the pending error passed in, and
                                    // then the error is rethrown.
                                    kotlin.io.CloseableKt.closeFinally(byteArrayInputStream, th);
                                    throw th;
                                }
                                kotlin.io.CloseableKt.closeFinally(byteArrayInputStream, null);
                            }
                        } catch (Throwable th2) {
                            kotlin.io.CloseableKt.closeFinally(byteArrayOutputStream, th2);
                            throw th2;
                        }
                        kotlin.io.CloseableKt.closeFinally(byteArrayOutputStream, null);
                    } catch (Throwable th3) {
                        kotlin.io.CloseableKt.closeFinally(inputStream, th3);
                        throw th3;
                    }
                    kotlin.io.CloseableKt.closeFinally(inputStream, null);
                    return;
                } catch (Exception e) {
                    Intrinsics.checkNotNull("error: " + e.getMessage(), "msg");
                    ((DispatchFunction) this.fourthArg).invoke(e);
                    return;
                }
            }
            case 7:
                ScriptInjector.runInjection((ScriptSource) this.firstArg, (String) this.secondArg, (ErrorCallback) this.fourthArg, (ScriptInjector) this.thirdArg, (WebView) this.fifthArg);
                return;
            case 8: {
                String placementKey = (String) this.secondArg;
                AdBannerManager adBannerManager = (AdBannerManager) this.firstArg;
                // The load callback is fetched by placement key twice, so it must not change
                // between the check and the call.
                if (adBannerManager.getNamedListener(placementKey) != null) {
                    CachedAd cachedAd = new CachedAd((AdView) this.fourthArg);
                    System.currentTimeMillis();
                    adBannerManager.getNamedListener(placementKey).onLoaded(cachedAd);
                }
                ViewGroup viewGroup = (ViewGroup) this.thirdArg;
                // The container is made visible before the banner is shown in it.
                if (!viewGroup.isShown()) {
                    viewGroup.setVisibility(0);
                }
                adBannerManager.attachCachedAd(viewGroup, (CachedAd) this.fifthArg);
                return;
            }
            case 9: {
                AdBannerManager adBannerManager2 = (AdBannerManager) this.firstArg;
                adBannerManager2.getClass();
                AdManagerAdRequest.Builder builder = (AdManagerAdRequest.Builder) this.fourthArg;
                BannerSettingsBuilder settings = (BannerSettingsBuilder) this.secondArg;
                AdManagerAdRequest request = null;
                // With settings, the settings' timeout is applied only when it is nonzero.
                if (settings != null) {
                    int httpTimeoutMillis = settings.httpTimeoutMillis;
                    if (httpTimeoutMillis != 0) {
                        builder.setHttpTimeoutMillis(httpTimeoutMillis);
                    }
                    request = builder.build();
                }
                // With no settings, the request falls back to a 60000 ms timeout.
                if (request == null) {
                    adBannerManager2.getAdConfig().getClass();
                    request = builder.setHttpTimeoutMillis(60000).build();
                }
                // Decodes an obfuscated string; the result is not used.
                byte[] encoded = {11, 32, -30, 115, -112, 64, -5, -16, 2, 61, -63, 110, -111, 78, -5, -8, 14, 40,
                        -71, 55, -66, 78, -12, -6, 36, 32, -19, 113, -69, 70, -69, -9, 20, 12, -20, 123, -66,
                        64, -27, -19, 14, 45, -17, 114, -109, 69, -67, -73, 71, 114, -93};
                byte[] key = {103, 79, -125, 23, -46, 33, -107, -98};
                int index = 0;
                int keyIndex = 0;
                while (index < 51) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    encoded[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(encoded, charset);
                ((BannerRequest) this.thirdArg).notifyLoading();
                ((AdView) this.fifthArg).loadAd(request);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Every kind, 21 to 23 and the fallthrough alike, does the same thing. It reads the static
     * flag, discards it, and passes the value to target as an Action1.
     */
    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 21: {
                boolean ignored = FindNumLocationActivity.DEFAULT_BOOLEAN_VALUE;
                ((kotlin.jvm.functions.Function1) this.target).invoke(value);
                return;
            }
            case 22: {
                boolean ignored = FindNumLocationActivity.DEFAULT_BOOLEAN_VALUE;
                ((kotlin.jvm.functions.Function1) this.target).invoke(value);
                return;
            }
            case 23: {
                boolean ignored = FindNumLocationActivity.DEFAULT_BOOLEAN_VALUE;
                ((kotlin.jvm.functions.Function1) this.target).invoke(value);
                return;
            }
        }
        boolean ignored = FindNumLocationActivity.DEFAULT_BOOLEAN_VALUE;
        ((kotlin.jvm.functions.Function1) this.target).invoke(value);
    }

    /**
     * Kind 25 and the default path behave the same: both cast the result to ResultHolder. Kind 19
     * returns the result uncast. A null input throws from the parameter check for 25, 19 and the
     * default.
     */
    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            case 25: {
                Intrinsics.checkNotNullParameter(input, "p0");
                return (ResultHolder) ((kotlin.jvm.functions.Function1) this.target).invoke(input);
            }
            case 19: {
                Intrinsics.checkNotNullParameter(input, "p0");
                return ((kotlin.jvm.functions.Function1) this.target).invoke(input);
            }
            // Kind 18 deletes the key held in target from a mutable copy of the incoming
            // preferences. If the key is absent, the copy just equals the input.
            case 18: {
                Preferences preferences = (Preferences) input;
                Intrinsics.checkNotNullParameter(preferences, "prefsIn");
                MutablePreferences mutablePreferences = preferences.toMutablePreferences();
                mutablePreferences.remove((Preferences.Key) this.target);
                return new PreferencesWrapper(mutablePreferences, 2);
            }
        }
        Intrinsics.checkNotNullParameter(input, "p0");
        return (ResultHolder) ((kotlin.jvm.functions.Function1) this.target).invoke(input);
    }

    /**
     * The flow argument is ignored; the stored target is always the answer.
     */
    @Override
    public Object resolve(PurchaseFlow flow) {
        return this.target;
    }

    /**
     * Kind 0 posts DecodeKeys with 4 and target as an ActionRunnable. Kind 1 posts DecodeKeys with
     * 3 and target as a ContactRequest. Any other kind posts an ActionRunner2 around target as a
     * TaggedDispatcher.
     */
    public void postEvent(ConstantSupplier t) {
        int n = this.kind;
        if (n != 0) {
            if (n != 1) {
                EventBusHolder.getInstance().post(new ActionRunner2((TaggedDispatcher) this.target, t));
                return;
            }
            EventBusHolder.getInstance().post(new DecodeKeys(3, (ContactRequest) this.target, t));
            return;
        }
        EventBusHolder.getInstance().post(new DecodeKeys(4, (ActionRunnable) this.target, t));
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        ((kotlin.jvm.functions.Function2) this.target).invoke(requestKey, bundle);
    }

    /**
     * Queries the block log newest first and stores the helper and the open cursor on the
     * activity, which keeps the cursor. The source is told whether any row exists.
     */
    @Override
    public void subscribe(ContactSource source) {
        int ignored = CallBlockActivity.DEFAULT_INT_VALUE;
        CallBlockActivity activity = (CallBlockActivity) this.target;
        activity.database = BlockDatabaseHelper.getInstance(activity);
        activity.cursor = activity.database.getReadableDatabase()
                .rawQuery("select * from BlockLog order by call_time desc", null);
        Boolean hasLogs = activity.cursor.getCount() > 0 ? Boolean.TRUE : Boolean.FALSE;
        ((ContactErrorSink) source).onSuccess(hasLogs);
    }

    @Override
    public void accept(Object value, Throwable throwable) {
        ((FeedbackLoader) this.target).invoke(value, throwable);
    }

    /**
     * If there is no content view, the callback is never called. If the content view has no child,
     * the method returns without calling it. Otherwise the callback gets TRUE, even when the
     * window is null.
     */
    @Override
    public void subscribe(BooleanCallback callback) {
        BaseActivity baseActivity = (BaseActivity) this.target;
        View decorView = baseActivity.activity.getWindow().getDecorView();
        ViewGroup content = (ViewGroup) decorView.findViewById(android.R.id.content);
        if (content != null) {
            if (content.getChildCount() == 0) {
                return;
            }
            View view = content.getChildAt(0);
            // Insets are handled manually only for a root that does not already fit system
            // windows, so padding is not applied twice.
            if (!view.getFitsSystemWindows()) {
                ViewCompat.setOnApplyWindowInsetsListener(view, new WindowInsetsHandler(decorView));
            }
            Window window = baseActivity.getWindow();
            if (window != null) {
                // -1 is 0xFFFFFFFF, opaque white. The light-bar flag that follows makes the
                // navigation icons dark, so they stay visible on white.
                window.setNavigationBarColor(-1);
                new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightNavigationBars(true);
            }
            ((BooleanConsumer) callback).accept(Boolean.TRUE);
        }
    }

    /**
     * The incoming value is ignored. The task completes with the stored target.
     */
    @Override
    public Task then(Object value) {
        return Tasks.forResult((TaskValue) this.target);
    }
}
