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

import androidx.lifecycle.Lifecycle;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.sdk.AppLovinAd;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.vb$a;
import com.my.tracker.personalize.PersonalizeApiClient;
import com.my.tracker.personalize.PersonalizeRequest;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.jvm.internal.Intrinsics;

/* Runs one of several deferred tasks, selected by taskKind. */
public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 11 have their own case and anything else falls
     * through to the LevelPlay init call.
     */
    public final int taskKind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;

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
    }

    /**
     * Fixes taskKind at 12, which run() handles in its default branch; the listener is stored as
     * the third argument and the state as the fourth.
     */
    public ActionRunnable(LevelPlayInitRequest levelPlayInitRequest, com.ironsource.le levelPlayConfig, Context context, com.ironsource.l5 levelPlayState, LevelPlayInitListener levelPlayInitListener) {
        this.taskKind = 12;
        this.firstArg = levelPlayInitRequest;
        this.secondArg = levelPlayConfig;
        this.thirdArg = levelPlayInitListener;
        this.fourthArg = levelPlayState;
        this.fifthArg = context;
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
            case 3:
                DefaultAudioSink.a((AudioTrack) this.firstArg, (AudioSink.Listener) this.secondArg, (Handler) this.fourthArg, (AudioSink.AudioTrackConfig) this.thirdArg, (ConditionVariable) this.fifthArg);
                return;
            case 4: {
                Activity activity = (Activity) this.thirdArg;
                com.applovin.impl.mediation.ads.a_2.a_3 adListener = (com.applovin.impl.mediation.ads.a_2.a_3) this.fifthArg;
                MediationServiceImpl.e((MediationServiceImpl) this.firstArg, (com.applovin.impl.c3) this.secondArg, (com.applovin.impl.mediation.h) this.fourthArg, activity, adListener);
                return;
            }
            case 5:
                PersonalizeApiClient.b((PersonalizeApiClient) this.firstArg, (String) this.secondArg, (PersonalizeRequest) this.fourthArg, (Handler) this.thirdArg, (PersonalizeApiClient.OnCompleteListener) this.fifthArg);
                return;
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
                                    PolicyLauncher.closeFinally(byteArrayInputStream, th);
                                    throw th;
                                }
                                PolicyLauncher.closeFinally(byteArrayInputStream, null);
                            }
                        } catch (Throwable th2) {
                            PolicyLauncher.closeFinally(byteArrayOutputStream, th2);
                            throw th2;
                        }
                        PolicyLauncher.closeFinally(byteArrayOutputStream, null);
                    } catch (Throwable th3) {
                        PolicyLauncher.closeFinally(inputStream, th3);
                        throw th3;
                    }
                    PolicyLauncher.closeFinally(inputStream, null);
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
                if (adBannerManager.getLoadCallback(placementKey) != null) {
                    CachedAd cachedAd = new CachedAd((AdView) this.fourthArg);
                    System.currentTimeMillis();
                    ((AdLoadCallback) adBannerManager.getLoadCallback(placementKey)).onAdLoaded(cachedAd);
                }
                ViewGroup viewGroup = (ViewGroup) this.thirdArg;
                // The container is made visible before the banner is shown in it.
                if (!viewGroup.isShown()) {
                    viewGroup.setVisibility(0);
                }
                adBannerManager.showBanner(viewGroup, (CachedAd) this.fifthArg);
                return;
            }
            case 9: {
                AdBannerManager adBannerManager2 = (AdBannerManager) this.firstArg;
                adBannerManager2.getClass();
                AdManagerAdRequest.Builder builder = (AdManagerAdRequest.Builder) this.fourthArg;
                BannerSettingsBuilder settings = (BannerSettingsBuilder) this.secondArg;
                AdManagerAdRequest request = null;
                // With settings, the settings' timeout is applied only when it is nonzero, and the
                // extras only when they are not empty.
                if (settings != null) {
                    int httpTimeoutMillis = settings.httpTimeoutMillis;
                    if (httpTimeoutMillis != 0) {
                        builder.setHttpTimeoutMillis(httpTimeoutMillis);
                    }
                    Bundle networkExtras = settings.networkExtras;
                    if (networkExtras != null && !networkExtras.isEmpty()) {
                        builder.addNetworkExtrasBundle(AdMobAdapter.class, networkExtras);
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
            case 10:
                com.applovin.impl.e1.i((com.applovin.impl.e1) this.firstArg, (View) this.secondArg, (FrameLayout) this.fourthArg, (ViewTreeObserver) this.thirdArg, (LayoutCallback) this.fifthArg);
                return;
            case 11:
                com.applovin.impl.n2.a((com.applovin.impl.n2) this.firstArg, (Lifecycle) this.secondArg, (AppLovinAd) this.fourthArg, (ViewGroup) this.thirdArg, (Activity) this.fifthArg);
                return;
            default:
                vb$a.c((LevelPlayInitRequest) this.firstArg, (com.ironsource.le) this.secondArg, (Context) this.fifthArg, (com.ironsource.l5) this.fourthArg, (LevelPlayInitListener) this.thirdArg);
                return;
        }
    }
}
