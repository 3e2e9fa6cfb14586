/*
 * Acts as one callback object for several listener interfaces, choosing its behaviour from the
 * kind value given at construction. run() handles banner-ad work: kind 8 hands a loaded AdView to
 * a named listener and attaches a cached ad to a container, and kind 9 builds an ad request with
 * an HTTP timeout and starts loading it. The accept, onFragmentResult and postEvent methods
 * instead cast target to a function or dispatcher type and forward their arguments to it. Both
 * constructors store the same kind in taskKind and kind and the same object in firstArg and
 * target.
 */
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
public final class ActionRunnable implements Runnable, PairCallback, Tagged,
        io.reactivex.functions.BiConsumer<Object, Throwable>, io.reactivex.functions.Consumer, FragmentResultListener {
    /**
     * Selects the branch in run(); kinds 8 and 9 have their own case and the others do nothing.
     */
    public final int taskKind;
    /**
     * Cast to AdBannerManager in both run() branches; it is the same reference as target.
     */
    public final Object firstArg;
    /**
     * Kind 8: the listener's String placement key; kind 9: a BannerSettingsBuilder that may be
     * null.
     */
    public final Object secondArg;
    /**
     * Kind 8: the ViewGroup that receives the ad; kind 9: the AdRequestHolder that is told loading
     * has begun.
     */
    public final Object thirdArg;
    /**
     * Kind 8: the AdView given to the listener; kind 9: the AdManagerAdRequest.Builder that makes
     * the request.
     */
    public final Object fourthArg;
    /**
     * Kind 8: the CachedAd attached to the container; kind 9: the AdView that loads the request.
     */
    public final Object fifthArg;
    /**
     * Read by the listener methods; both constructors make it equal to taskKind.
     */
    public final int kind;
    public final Object target;

    /**
     * The third parameter is stored in fourthArg and the fourth in thirdArg, so callers must pass
     * the builder or AdView third and the container or holder fourth.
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

    /**
     * Leaves every argument field except firstArg null, so run() needs the six-argument
     * constructor for kinds 8 and 9.
     */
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
            case 8: {
                String placementKey = (String) this.secondArg;
                AdBannerManager adBannerManager = (AdBannerManager) this.firstArg;
                // The listener is notified only when one is registered under the key; the ad is
                // attached to the container below either way.
                if (adBannerManager.getNamedListener(placementKey) != null) {
                    // This wraps fourthArg in a fresh CachedAd for the listener; the ad attached
                    // to the container is the separate fifthArg.
                    CachedAd cachedAd = new CachedAd((AdView) this.fourthArg);
                    System.currentTimeMillis();
                    ((OverlayListener) adBannerManager.getNamedListener(placementKey)).onLoaded(cachedAd);
                }
                ViewGroup viewGroup = (ViewGroup) this.thirdArg;
                // isShown() is also false when an ancestor is hidden, but only this view's own
                // visibility is set to VISIBLE before attaching.
                if (!viewGroup.isShown()) {
                    viewGroup.setVisibility(View.VISIBLE);
                }
                adBannerManager.attachCachedAd(viewGroup, (CachedAd) this.fifthArg);
                return;
            }
            case 9: {
                AdBannerManager adBannerManager2 = (AdBannerManager) this.firstArg;
                // getClass() serves here as a null check, throwing NullPointerException when the
                // manager is null.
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
                // Reached only when settings is null, giving a 60000 ms (60 s) timeout. For
                // example, settings holding 5000 yields 5000 ms, and settings holding 0 builds
                // with the builder's own timeout and skips this fallback.
                if (request == null) {
                    // Like the getClass() call above, this only checks that getSettings() returns
                    // non-null.
                    adBannerManager2.getSettings().getClass();
                    request = builder.setHttpTimeoutMillis(60000).build();
                }
                // Decodes an obfuscated string; the result is not used.
                byte[] encoded = {11, 32, -30, 115, -112, 64, -5, -16, 2, 61, -63, 110, -111, 78, -5, -8, 14, 40,
                        -71, 55, -66, 78, -12, -6, 36, 32, -19, 113, -69, 70, -69, -9, 20, 12, -20, 123, -66,
                        64, -27, -19, 14, 45, -17, 114, -109, 69, -67, -73, 71, 114, -93};
                byte[] key = {103, 79, -125, 23, -46, 33, -107, -98};
                int index = 0;
                int keyIndex = 0;
                // Each of the 51 bytes is XORed with the 8-byte key in turn, keyIndex wrapping to
                // 0 after 7, so byte 9 uses key[1].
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
                ((AdRequestHolder) this.thirdArg).notifyLoading();
                ((AdView) this.fifthArg).loadAd(request);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void accept(Object value) {
        // Every kind, 21 to 23 and any other, reads the same flag and then invokes target as a
        // one-argument Kotlin function with value, so target must be a Function1 whenever accept
        // is used.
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
     * Kinds 0 and 1 posted DecodeKeys events (moved to sdk-cases; no code builds those kinds). Any
     * other kind posts an ActionRunner2 around target as a TaggedDispatcher.
     */
    public void postEvent(ConstantSupplier t) {
        // Kinds 0 and 1 return without posting anything; for other kinds target must be a
        // TaggedDispatcher, and the posted event is built from target and t.
        int n = this.kind;
        if (n != 0) {
            if (n != 1) {
                EventBusHolder.getInstance().post(new ActionRunner2((TaggedDispatcher) this.target, t));
                return;
            }
            return;
        }
    }

    /**
     * Passes the request key and result bundle straight to target, which must be a Kotlin
     * Function2.
     */
    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        ((kotlin.jvm.functions.Function2) this.target).invoke(requestKey, bundle);
    }

    /**
     * Forwards the value and the throwable together to target, which must be a FeedbackLoader.
     */
    @Override
    public void accept(Object value, Throwable throwable) {
        ((FeedbackLoader) this.target).invoke(value, throwable);
    }

}
