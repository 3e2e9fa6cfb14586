package com.dorvivia.developer.ui.view;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class RewardedAdCallback extends RewardedAdLoadCallback {
    public final AdCacheManager cache;
    public final Context appContext;
    public final AdPlacement placement;

    /**
     * Only the placement is taken from the loading task. The cache and context are kept for the
     * callbacks.
     */
    public RewardedAdCallback(AdCacheManager adCacheManager, LoadingTask loadingTask, Context context) {
        this.cache = adCacheManager;
        this.appContext = context;
        this.placement = (AdPlacement) loadingTask.placement;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AdCacheManager cache = this.cache;
        String tag = cache.tag;
        byte[] data = new byte[]{-24, -115, -93, 15, 75, -128, -27, -34, -5, -116, -12, 2, 86, -123, -28, -5, -34, -56, -69, 0, 120, -128, -58, -37, -45, -124, -79, 10, 109, -117, -52, -43, -37, -116, -18, 78};
        byte[] mask = new byte[]{-70, -24, -44, 110, 57, -28, -128, -70};
        int maskIndex = 0;
        // The mask repeats every 8 bytes, so byte i uses mask[i % 8]: byte 9 uses mask[1]. The
        // decoded string, the tag and the error message are all discarded.
        for (int i = 0; i < 36; ++i) {
            if (maskIndex >= 8) {
                maskIndex = 0;
            }
            data[i] = (byte) (data[i] ^ mask[maskIndex]);
            maskIndex = maskIndex + 1;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        loadAdError.getMessage();
        AdPlacement placement = this.placement;
        // The placement listener hears of the failure before the placement is removed from the
        // cache. finishLoad runs only after both steps.
        if (cache.getListener(placement) != null) {
            cache.getListener(placement).onAdFailedToLoad(loadAdError);
        }
        cache.remove(placement);
        loadAdError.getCode();
        cache.finishLoad();
    }

    @Override
    public final void onAdLoaded(RewardedAd object) {
        RewardedAd ad = (RewardedAd) object;
        AdCacheManager cache = this.cache;
        String tag = cache.tag;
        byte[] data = new byte[]{-1, -87, -105, -72, 93, 109, -89, 50, -20, -88, -64, -75, 64, 104, -90, 23, -55, -20, -113, -73, 110, 109, -114, 57, -52, -88, -123, -67, 21, 41, -16};
        byte[] mask = new byte[]{-83, -52, -32, -39, 47, 9, -62, 86};
        int maskIndex = 0;
        for (int i = 0; i < 31; ++i) {
            if (maskIndex >= 8) {
                maskIndex = 0;
            }
            data[i] = (byte) (data[i] ^ mask[maskIndex]);
            maskIndex = maskIndex + 1;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        // One wrapper is made so that the placement listener, the overlay listener and the show
        // call all get the same object.
        RewardedAdWrapper wrapper = new RewardedAdWrapper(ad);
        AdPlacement placement = this.placement;
        if (cache.getListener(placement) != null) {
            cache.getListener(placement).onAdLoaded(wrapper);
        }
        cache.remove(placement);
        AdReadyListener listener = cache.overlayListener;
        if (listener != null) {
            listener.onAdReady(wrapper);
        }
        // The overlay listener is cleared after use, so it fires for at most one loaded ad.
        cache.overlayListener = null;
        // The ad is shown right after loading, using the application context rather than the
        // callback's context.
        cache.showAd(this.appContext.getApplicationContext(), wrapper, Keys.DEFAULT_KEY);
    }
}
