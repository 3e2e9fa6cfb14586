package com.dorvivia.developer.ui.view;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.arch.core.util.Function;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.scheduler.RequirementsWatcher;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.dorvivia.developer.caller.ui.activity.BaseActivity;
import com.dorvivia.developer.caller.ui.activity.FindNumLocationActivity;
import com.dorvivia.developer.caller.ui.callblock.CallBlockActivity;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.my.target.ads.BaseInterstitialAd;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Adapts many single-method callback interfaces onto one object. Methods that switch on kind pick
 * a behaviour from it. The others ignore kind. target is cast to whatever type the invoked
 * callback expects, so a kind/target pair that doesn't match throws ClassCastException only when
 * that callback fires.
 */
public final class ActionRunnable implements PairCallback, OnSuccessListener, OnApplyWindowInsetsListener, Function,
        BooleanProvider, com.my.target.l.b, Tagged, com.ironsource.N2, ValueCallback2, TaskMapper, SuccessContinuation,
        Continuation, DefaultTrackSelector.TrackInfo.Factory, RequirementsWatcher.Listener, io.reactivex.functions.Function,
        io.reactivex.functions.BiConsumer<Object, Throwable>, io.reactivex.functions.Consumer, BinarySearchSeeker.SeekTimestampConverter, FragmentResultListener {
    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public com.ironsource.L2 a(boolean enabled) {
        return com.ironsource.Ca.b((com.ironsource.Ca) this.target, enabled);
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
                ((Action1) this.target).invoke(value);
                return;
            }
            case 22: {
                boolean ignored = FindNumLocationActivity.DEFAULT_BOOLEAN_VALUE;
                ((Action1) this.target).invoke(value);
                return;
            }
            case 23: {
                boolean ignored = FindNumLocationActivity.DEFAULT_BOOLEAN_VALUE;
                ((Action1) this.target).invoke(value);
                return;
            }
        }
        boolean ignored = FindNumLocationActivity.DEFAULT_BOOLEAN_VALUE;
        ((Action1) this.target).invoke(value);
    }

    /**
     * Kind 25 and the default path behave the same: both cast the result to ResultHolder. Kind 19
     * returns the result uncast. A null input throws from the parameter check for 25, 19 and the
     * default.
     */
    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            case 5: {
                return AppLovinNativeAdImpl.h((NativeAdContext) this.target, (com.applovin.impl.h5) input);
            }
            case 25: {
                RuntimeChecks.checkParameterNotNull(input, "p0");
                return (ResultHolder) ((ResultHolderFunction) this.target).invoke(input);
            }
            case 19: {
                RuntimeChecks.checkParameterNotNull(input, "p0");
                return ((UnaryFunction) this.target).invoke(input);
            }
            // Kind 18 deletes the key held in target from a mutable copy of the incoming
            // preferences. If the key is absent, the copy just equals the input.
            case 18: {
                Preferences preferences = (Preferences) input;
                RuntimeChecks.checkParameterNotNull(preferences, "prefsIn");
                MutablePreferences mutablePreferences = preferences.toMutablePreferences();
                mutablePreferences.remove((Preferences.Key) this.target);
                return new PreferencesWrapper(mutablePreferences, 2);
            }
        }
        RuntimeChecks.checkParameterNotNull(input, "p0");
        return (ResultHolder) ((ResultHolderFunction) this.target).invoke(input);
    }

    /**
     * The flow argument is ignored; the stored target is always the answer.
     */
    @Override
    public Object resolve(PurchaseFlow flow) {
        return this.target;
    }

    /**
     * Posts the descriptor's config as gzipped JSON. The result holds the status code, a redirect
     * URL for 301, 302 or 307, and a parsed value that is nonzero only for a 200 with a body.
     */
    public UrlResult sendRequest(Object request) throws IOException {
        ResourceDescriptor descriptor = (ResourceDescriptor) request;
        TransportBackend backend = (TransportBackend) this.target;
        URL url = descriptor.url;
        // Level 4 is Log.INFO. The formatted text is built but not written anywhere.
        if (Log.isLoggable(FirebaseContext.getTag("CctTransportBackend"), 4)) {
            String.format("Making request to: %s", url);
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) descriptor.url.openConnection();
        // The connect timeout is fixed at 30 s. The read timeout comes from the backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed here. The status and Location go back to the caller instead.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");
        // This header must match the GZIPOutputStream wrapping below, or the server cannot read
        // the body.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        // The API key header is sent only when the descriptor carries a tag.
        String apiKey = descriptor.tag;
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Resources close in reverse order. The gzip stream closes first, which writes its
        // trailer, and then the connection stream closes. A flush alone leaves the gzip data
        // unfinished.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
            EncoderConfig config = (EncoderConfig) backend.callbackHub.target;
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipStream));
            JsonEventWriter jsonEventWriter = new JsonEventWriter(bufferedWriter, config.indent, config.sortKeys,
                    config.escapeHtml, config.serializeNulls);
            jsonEventWriter.write(descriptor.config);
            jsonEventWriter.finish();
            jsonEventWriter.writer.flush();
        } catch (ConnectException | UnknownHostException connectException) {
            FirebaseContext.getTag("CctTransportBackend");
            return new UrlResult(500, null, 0L);
        } catch (EncodingError | IOException iOException) {
            FirebaseContext.getTag("CctTransportBackend");
            return new UrlResult(400, null, 0L);
        }
        int n = httpURLConnection.getResponseCode();
        Integer statusCode = n;
        if (Log.isLoggable(FirebaseContext.getTag("CctTransportBackend"), 4)) {
            String.format("Status Code: %d", statusCode);
        }
        FirebaseContext.logFormatted("CctTransportBackend", "Content-Type: %s",
                httpURLConnection.getHeaderField("Content-Type"));
        FirebaseContext.logFormatted("CctTransportBackend", "Content-Encoding: %s",
                httpURLConnection.getHeaderField("Content-Encoding"));
        // Only 200 reads a body. Any other status outside the three redirect codes returns with
        // value 0.
        if (n != 302 && n != 301 && n != 307) {
            if (n != 200) {
                return new UrlResult(n, null, 0L);
            }
            // The body is decompressed only when the response declares gzip encoding.
            try (InputStream inputStream = httpURLConnection.getInputStream();
                 InputStream bodyStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream) : inputStream) {
                long value = ResponseParser.parse(new BufferedReader(new InputStreamReader(bodyStream))).value;
                return new UrlResult(n, null, value);
            }
        }
        // If a redirect has no Location header, new URL(null) throws MalformedURLException, which
        // leaves this method as an IOException.
        String location = httpURLConnection.getHeaderField("Location");
        return new UrlResult(n, new URL(location), 0L);
    }

    @Override
    public List create(int index, TrackGroup trackGroup, int[] support) {
        return DefaultTrackSelector.a((DefaultTrackSelector.Parameters) this.target, index, trackGroup, support);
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
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return AndroidWebViewContainer.b((AndroidWebViewContainer) this.target, view, windowInsetsCompat);
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        FragmentKt.a((BinaryFunction) this.target, requestKey, bundle);
    }

    @Override
    public void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int n) {
        DownloadManager.a((DownloadManager) this.target, requirementsWatcher, n);
    }

    /**
     * Kinds 6 and 3 have their own handlers. Every other kind treats target as FirebaseMessaging
     * and the result as a TopicOperation.
     */
    @Override
    public void onSuccess(Object result) {
        switch (this.kind) {
            case 6: {
                com.inmobi.media.B1.a((InMobiTaskTarget) this.target, result);
                return;
            }
            case 3: {
                AppSetIdHandler.handleAppSetId((AppSetIdHandler) this.target, (AppSetIdInfo) result);
                return;
            }
        }
        FirebaseMessaging messaging = (FirebaseMessaging) this.target;
        TopicOperation operation = (TopicOperation) result;
        // A run is scheduled at zero delay only when a token exists. The pending flag is read
        // under the operation's monitor, so nothing is scheduled while a run is already pending.
        if (messaging.e.h() && operation.tokenStore.getToken() != null) {
            boolean pending;
            synchronized (operation) {
                pending = operation.pending;
            }
            if (!pending) {
                operation.schedule(0L);
            }
        }
    }

    /**
     * Queries the block log newest first and stores the helper and the open cursor on the
     * activity, which keeps the cursor. The source is told whether any row exists.
     */
    @Override
    public void subscribe(ContactSource source) {
        int ignored = CallBlockActivity.DEFAULT_INT_VALUE;
        CallBlockActivity activity = (CallBlockActivity) this.target;
        activity.database = BlockDatabaseHelper.getInstance(activity.context);
        activity.cursor = activity.database.getReadableDatabase()
                .rawQuery("select * from BlockLog order by call_time desc", null);
        Boolean hasLogs = activity.cursor.getCount() > 0 ? Boolean.TRUE : Boolean.FALSE;
        ((ContactErrorSink) source).onSuccess(hasLogs);
    }

    /**
     * The task argument is ignored. The cached token is reused only while more than 300000 ms (5
     * min) remain: issued at 0 with a 3,600,000 ms TTL, it serves until the clock reads 3,300,000.
     * Either way the task succeeds. Without a usable token, the result holds a fixed string plus
     * the error, so callers must check the error.
     */
    @Override
    public Object then(Task task) {
        AppCheckTokenProvider provider = (AppCheckTokenProvider) this.target;
        CachedToken cached = provider.cached;
        if (cached != null && cached.issuedAt + cached.ttlMillis - System.currentTimeMillis() > 300000L) {
            CachedToken current = Preconditions.checkNotNull(provider.cached);
            return Tasks.forResult(new TokenResult((String) current.token, null));
        }
        TokenError error = new TokenError("No AppCheckProvider installed.");
        return Tasks.forResult(new TokenResult("eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==", Preconditions.checkNotNull(error)));
    }

    @Override
    public long timeUsToTargetTime(long l) {
        return ((FlacStreamMetadata) this.target).getSampleNumber(l);
    }

    @Override
    public void accept(Object value, Throwable throwable) {
        ((FeedbackLoader) this.target).invoke(value, throwable);
    }

    @Override
    public void a(com.my.target.t ad, com.my.target.m m) {
        ((BaseInterstitialAd) this.target).a((com.my.target.t4) ad, m);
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
