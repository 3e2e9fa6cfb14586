package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;

import androidx.core.util.Consumer;
import androidx.lifecycle.DispatchQueue;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.dorvivia.developer.MyApp;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.ironsourceads.interstitial.InterstitialAd;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;

import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One Runnable that dispatches on deliverResult. Target and argument types depend on the case and
 * are cast unchecked, so a mismatched pair fails with ClassCastException at run time.
 */
public final class TaskRunnable3 implements Runnable {
    public final int deliverResult;
    public final Object target;
    public final Object argument;

    public TaskRunnable3(int i, Object obj, Object obj2) {
        this.deliverResult = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Fixes case 9. The error is stored as the target and reVar as the argument, the reverse of
     * the parameter order.
     */
    public TaskRunnable3(com.ironsource.re reVar, IronSourceError ironSourceError) {
        this.deliverResult = 9;
        this.argument = reVar;
        this.target = ironSourceError;
    }

    /**
     * Runs under the provider's lock. While values is null, the supplier is queued in pending;
     * otherwise it is resolved at once and its value added.
     */
    private void addToLazySet() {
        LazySetProvider lazySetProvider = (LazySetProvider) this.target;
        ValueSupplier2 valueSupplier2 = (ValueSupplier2) this.argument;
        synchronized (lazySetProvider) {
            if (lazySetProvider.values == null) {
                lazySetProvider.pending.add(valueSupplier2);
            } else {
                lazySetProvider.values.add(valueSupplier2.get());
            }
        }
    }

    @Override
    public final void run() {
        switch (this.deliverResult) {
            case 0:
                com.ironsource.A9.c((IronSourceError) this.target, (com.ironsource.A9) this.argument);
                return;
            case 1:
                com.ironsource.A9.b((InterstitialAd) this.target, (com.ironsource.A9) this.argument);
                return;
            case 2: {
                AdUnit primaryAdUnit = (PrimaryAdUnit) this.target;
                com.dorvivia.developer.caller.ui.activity.ContinueButtonShower continueButtonShower = (com.dorvivia.developer.caller.ui.activity.ContinueButtonShower) this.argument;
                // getClass() throws NullPointerException early if the target is null.
                primaryAdUnit.getClass();
                // Posting to the main looper puts the continue task on the UI thread, whichever
                // thread runs this case.
                new Handler(Looper.getMainLooper()).postDelayed(new ContinueDelayTask(continueButtonShower, 0), primaryAdUnit.getConfig().getDelay());
                return;
            }
            case 3: {
                ContactRequest contactRequest = (ContactRequest) this.target;
                PrimaryAdUnit primaryAdUnit2 = (PrimaryAdUnit) contactRequest.target;
                // The placement is persisted only when the primary ad unit reports that it is
                // available.
                if (primaryAdUnit2.isAvailable()) {
                    AdRepository.INSTANCE.persistPlacement((MyApp) contactRequest.payload, primaryAdUnit2.getRequest().placement);
                    return;
                }
                return;
            }
            case 4: {
                ActionRunnable actionRunnable = (ActionRunnable) this.target;
                // A null target is tolerated here, and the event is skipped.
                if (actionRunnable != null) {
                    actionRunnable.postEvent((ConstantSupplier) this.argument);
                    return;
                }
                return;
            }
            case 5: {
                ActionRunnable actionRunnable2 = (ActionRunnable) this.target;
                ((MyApp) this.argument).isMainProcess();
                // The posted supplier always holds null.
                actionRunnable2.postEvent(new ConstantSupplier(null));
                return;
            }
            case 6:
                ((ActionRunnable) this.target).postEvent(new ConstantSupplier((InitializationStatus) this.argument));
                return;
            case 7: {
                AdUnit adUnit = ((DeferredSetup) this.target).state;
                String key = adUnit.getConfig().getKey();
                // Time is resolved and saved only for configured keys. commit() writes
                // synchronously, before this case returns.
                if (CoroutineUtils.isKeyConfigured(key)) {
                    long resolveTime = ValueResolver.getInstance().resolveTime(key);
                    adUnit.getConfig().setTime(resolveTime);
                    String key2 = adUnit.getConfig().getKey();
                    MyApp application = (MyApp) this.argument;
                    SharedPreferences.Editor prefsEditor = Kotlin_Intrinsics.getPrefsEditor(application);
                    prefsEditor.putLong(key2, resolveTime);
                    prefsEditor.commit();
                    return;
                }
                return;
            }
            case 8: {
                AdUnit sdkHolder = (SdkHolder) this.target;
                sdkHolder.getClass();
                new Handler(Looper.getMainLooper()).postDelayed(new ContinueDelayTask((com.dorvivia.developer.caller.ui.activity.ContinueButtonShower) this.argument, 1), sdkHolder.getConfig().getDelay());
                return;
            }
            case 9: {
                com.ironsource.re reVar = (com.ironsource.re) this.argument;
                IronSourceError ironSourceError = (IronSourceError) this.target;
                com.ironsource.Ae.j(reVar, ironSourceError);
                return;
            }
            case 10:
                ConsumerHelper.notifyConsumer((ConsumerHelper) this.target, (Consumer) this.argument);
                return;
            case 11:
                AppLovinAdServiceImpl.e((AppLovinAdLoadListener) this.target, (com.applovin.impl.sdk.ad.b) this.argument);
                return;
            case 12:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) this.target, (AppLovinAd) this.argument);
                return;
            case 13:
                AppLovinFullscreenActivity.c((AppLovinFullscreenActivity) this.target, (Long) this.argument);
                return;
            case 14:
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) this.target, (com.applovin.impl.n2) this.argument);
                return;
            case 15:
                AudioRendererEventListener.EventDispatcher.l((AudioRendererEventListener.EventDispatcher) this.target, (String) this.argument);
                return;
            case 16:
                ErrorLogger.logError((ErrorSink) this.target, (ErrorInfo) this.argument);
                return;
            case 17:
                BasePreloadManager.a((BasePreloadManager) this.target, (MediaSource) this.argument);
                return;
            case 18:
                BiddingBaseManager.a((BiddingBaseManager) this.target, (BiddingSignals) this.argument);
                return;
            case 19:
                BiddingBaseManager.b((BiddingBaseManager) this.target, (String) this.argument);
                return;
            case 20: {
                ConsumerWrapper consumerWrapper;
                LazyProviderHolder lazyProviderHolder = (LazyProviderHolder) this.target;
                ValueSupplier2 valueSupplier2 = (ValueSupplier2) this.argument;
                // provide() may run only once; a second call sees a provider other than EMPTY and
                // throws. The consumer swap and the provider assignment happen together under the
                // lock.
                if (lazyProviderHolder.provider == LazyProviderHolder.EMPTY) {
                    synchronized (lazyProviderHolder) {
                        consumerWrapper = lazyProviderHolder.pendingConsumer;
                        lazyProviderHolder.pendingConsumer = null;
                        lazyProviderHolder.provider = valueSupplier2;
                    }
                    // Throws NullPointerException if no consumer was pending.
                    consumerWrapper.getClass();
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
            }
            case 21:
                addToLazySet();
                return;
            case 22: {
                NamedThreadFactory2 namedThreadFactory2 = (NamedThreadFactory2) this.target;
                // Priority and strict-mode policy are set on the current thread before the wrapped
                // runnable runs. Nothing here restores them afterwards.
                android.os.Process.setThreadPriority(namedThreadFactory2.priority);
                StrictMode.ThreadPolicy threadPolicy = namedThreadFactory2.threadPolicy;
                // A null policy leaves the thread's current policy in place.
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) this.argument).run();
                return;
            }
            case 23:
                com.inmobi.media.D1.a((Context) this.target, (com.inmobi.media.D1) this.argument);
                return;
            case 24:
                ThrowableHandler.handle((ThrowableOwner) this.target, (Throwable) this.argument);
                return;
            case 25: {
                AudioSink.Listener listener = (AudioSink.Listener) this.target;
                AudioSink.AudioTrackConfig audioTrackConfig = (AudioSink.AudioTrackConfig) this.argument;
                DefaultAudioSink.b(listener, audioTrackConfig);
                return;
            }
            case 26: {
                AppCheckTokenProvider appCheckTokenProvider = (AppCheckTokenProvider) this.target;
                LazyReference preferences = (LazyReference) appCheckTokenProvider.storageHelper.preferences;
                String string = ((SharedPreferences) preferences.get()).getString("com.google.firebase.appcheck.TOKEN_TYPE", null);
                String string2 = ((SharedPreferences) preferences.get()).getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null);
                TokenInfo tokenInfo;
                try {
                    // Both the type and the token must be stored. If either is missing, nothing is
                    // loaded, but the task still completes.
                    if (string != null && string2 != null) {
                        if (string == null) {
                            throw new NullPointerException("Name is null");
                        }
                        int i2;
                        // An unknown type name throws IllegalArgumentException, which is handled
                        // below by removing both stored keys.
                        if (string.equals("DEFAULT_APP_CHECK_TOKEN")) {
                            i2 = 1;
                        } else if (string.equals("UNKNOWN_APP_CHECK_TOKEN")) {
                            i2 = 2;
                        } else {
                            throw new IllegalArgumentException("No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType.".concat(string));
                        }
                        int decrementNonZero = BuilderAppender.decrementNonZero(i2);
                        if (decrementNonZero != 0) {
                            if (decrementNonZero == 1) {
                                Preconditions.checkNotNull(string2);
                                Map parseClaims = ActivityTracker.parseClaims(string2);
                                long parseLongClaim = TokenInfo.parseLongClaim("iat", parseClaims);
                                // Claims are scaled by 1000. For example, iat 1000 and exp 4600
                                // give a duration of 3,600,000 and a received time of 1,000,000.
                                tokenInfo = new TokenInfo(string2, (TokenInfo.parseLongClaim("exp", parseClaims) - parseLongClaim) * 1000L, parseLongClaim * 1000L);
                            } else {
                                tokenInfo = null;
                            }
                        } else {
                            try {
                                // The token is stored as JSON with token, expiresIn and
                                // receivedAt. A parse failure loads nothing but keeps the stored
                                // entries.
                                JSONObject jSONObject = new JSONObject(string2);
                                tokenInfo = new TokenInfo(jSONObject.getString("token"), jSONObject.getLong("expiresIn"), jSONObject.getLong("receivedAt"));
                            } catch (JSONException e) {
                                e.getMessage();
                                tokenInfo = null;
                            }
                        }
                    } else {
                        tokenInfo = null;
                    }
                } catch (IllegalArgumentException e2) {
                    e2.getMessage();
                    ((SharedPreferences) preferences.get()).edit().remove("com.google.firebase.appcheck.APP_CHECK_TOKEN").remove("com.google.firebase.appcheck.TOKEN_TYPE").apply();
                    tokenInfo = null;
                }
                // An earlier cached token is kept when nothing was loaded.
                if (tokenInfo != null) {
                    appCheckTokenProvider.cachedToken = tokenInfo;
                }
                ((TaskCompletionSource) this.argument).setResult(null);
                return;
            }
            case 27: {
                Callable callable = (Callable) this.target;
                ResultFuture resultFuture = (ResultFuture) ((ActivityResultCallback2) this.argument).future;
                try {
                    // The future is completed with the callable's result or its Exception. Errors
                    // are not caught here.
                    resultFuture.set(callable.call());
                    return;
                } catch (Exception e3) {
                    resultFuture.setException(e3);
                    return;
                }
            }
            case 28:
                DispatchQueue.a((DispatchQueue) this.target, (Runnable) this.argument);
                return;
            // Any deliverResult outside 0 to 28 falls into this case.
            default:
                com.inmobi.media.Dk.a((com.inmobi.media.Dk) this.target, (com.inmobi.media.gk) this.argument);
                return;
        }
    }
}
