package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.app.Dialog;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.activity.FullyDrawnReporter;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.hls.HlsSampleStreamWrapper;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider;
import androidx.room.InvalidationTracker;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.dorvivia.developer.caller.ui.contact.ContactDetailActivity;
import com.google.android.gms.maps.model.Marker;
import com.inmobi.ads.InMobiAudio;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.my.tracker.campaign.CampaignService;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.banners.BannerView;

import java.io.ByteArrayInputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;

public final class ActionRunnable3 implements Runnable {
    public final int action;
    public final Object target;

    public ActionRunnable3(Object target, int actionCode) {
        this.action = actionCode;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (action) {
            case 0:
                com.inmobi.media.A0.a((com.inmobi.media.A0) target);
                return;
            case 1:
                {
                LazyInitCallback callback = new LazyInitCallback(null);
                ((LazyInitTask) target).start(callback);
                return;
            }
            case 2:
                {
                AdController controller = ((ControllerHolder) target).controller;
                if (controller.loaded.get()) {
                    PrimaryAdUnit instance = PrimaryAdUnit.instance;
                    if (instance.getState().interstitial != null && controller.activityRef != null) {
                        AdInstance adInstance = instance.getState().interstitial;
                        Activity activity = (Activity) controller.activityRef.get();
                        adInstance.release();
                    }
                    controller.pendingShow = false;
                } else {
                    BufferHelper.process(new byte[]{}, new byte[]{});
                    PrimaryAdUnit instance = PrimaryAdUnit.instance;
                    if (!instance.getState().ready) {
                        BufferHelper.process(new byte[]{}, new byte[]{});
                        if (instance.getState().interstitial != null && controller.activityRef != null) {
                            AdInstance adInstance = instance.getState().interstitial;
                            Activity activity = (Activity) controller.activityRef.get();
                            adInstance.release();
                        }
                        controller.pendingShow = false;
                    } else {
                        controller.showAd(instance.getState().adUnitId, instance.getState().placementId);
                    }
                }
                return;
            }
            case 3:
                {
                AdController controller = (AdController) ((ActivityResultCallback2) target).controller;
                Dialog dialog = controller.dialog;
                if (dialog != null && dialog.isShowing()) {
                    try {
                        controller.dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    controller.dialog = null;
                }
                return;
            }
            case 4:
                com.ironsource.Ae.h((com.ironsource.re) target);
                return;
            case 5:
                com.ironsource.Ae.i((IronSourceError) target);
                return;
            case 6:
                com.ironsource.Ae.f((com.ironsource.Ne) target);
                return;
            case 7:
                AppLovinFullscreenActivity.b((AppLovinFullscreenActivity) target);
                return;
            case 8:
                AppLovinNativeAdImpl.g((AppLovinNativeAdImpl) target);
                return;
            case 9:
                BannerView.a((BannerView) target);
                return;
            case 10:
                AdEventHandler.handle((AdEventHandler) target);
                return;
            case 11:
                BiddingBaseManager.c((BiddingBaseManager) target);
                return;
            case 12:
                ((CampaignService) target).stopSelf();
                return;
            case 13:
                Carousel.a((Carousel) target);
                return;
            case 14:
                ((ComponentActivity) target).invalidateMenu();
                return;
            case 15:
                ComponentDialog.a((ComponentDialog) target);
                return;
            case 16:
                CompositingVideoSinkProvider.a((CompositingVideoSinkProvider) target);
                return;
            case 17:
                Marker marker = ((ContactDetailActivity) target).marker;
                if (marker != null) {
                    marker.showInfoWindow();
                    return;
                }
                return;
            case 18:
                com.inmobi.media.D4.a((com.inmobi.media.D4) target);
                return;
            case 19:
                DefaultAnalyticsCollector.Q((DefaultAnalyticsCollector) target);
                return;
            case 20:
                DefaultAudioSink.c((DefaultAudioSink) target);
                return;
            case 21:
                DownloadHelper.g((DownloadHelper) target);
                return;
            case 22:
                FullyDrawnReporter.a((FullyDrawnReporter) target);
                return;
            case 23:
                ((HlsSampleStreamWrapper.Callback) target).onPrepared();
                return;
            case 24:
                InMobiAudio.a((InMobiAudio) target);
                return;
            case 25:
                InvalidationTracker.a((InvalidationTracker) target);
                return;
            case 26:
                IronSourceThreadManager.c((CountDownLatch) target);
                return;
            case 27:
                LevelPlayNativeAd.c((LevelPlayNativeAd) target);
                return;
            case 28:
                StreamHelper.closeQuietly((ByteArrayInputStream) target);
                return;
            default:
                LoadTask task = (LoadTask) target;
                Semaphore semaphore = task.lock;
                LoadCallback callback = task.callback;
                if (callback != null) {
                    try {
                        semaphore.acquire();
                        callback.onLoaded(task.holder.getResult());
                    } catch (InterruptedException e) {
                    } finally {
                        semaphore.release();
                    }
                }
                return;
        }
    }
}
