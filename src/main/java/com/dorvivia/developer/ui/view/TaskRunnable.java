/*
 * Runs one of four banner-ad steps, chosen by an integer tag. Each step reads up to three untyped
 * slots plus a receiver and casts them to the types it expects. Tags 22 and 23 build an
 * AdManagerAdRequest.Builder from the app context and the placement's label, then post a follow-up
 * runnable to the event bus. Tag 23 posts a TaskRunnable with tag 24, which finishes the builder
 * and loads it into the AdView. Tag 21 notifies a load listener and attaches the banner to its
 * container. A slot holding the wrong type makes the cast throw when run.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.view.View;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.ViewGroup;


import com.dorvivia.developer.MyApp;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

import org.json.JSONException;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the step in run; any value other than 21 to 24 makes run do nothing.
     */
    public final int taskId;
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * The second parameter is stored as secondArg and the third as firstArg, so (manager,
     * settings, builder, adView, 24) yields the layout that tag 24 reads.
     */
    public TaskRunnable(Object owner, Object arg2, Object arg1, Object arg3, int tag) {
        this.taskId = tag;
        this.receiver = owner;
        this.secondArg = arg2;
        this.firstArg = arg1;
        this.thirdArg = arg3;
    }

    /**
     * Overload resolution picks this over the first constructor only when the fourth argument is
     * statically a String, which lands in firstArg.
     */
    public TaskRunnable(Object owner, Object arg2, Object arg3, String arg1, int tag) {
        this.taskId = tag;
        this.receiver = owner;
        this.secondArg = arg2;
        this.thirdArg = arg3;
        this.firstArg = arg1;
    }

    /**
     * Picked when the second argument is statically a String; it goes to firstArg, where tag 21
     * reads the ad unit id.
     */
    public TaskRunnable(Object owner, String arg1, Object arg2, Object arg3, int tag) {
        this.taskId = tag;
        this.receiver = owner;
        this.firstArg = arg1;
        this.secondArg = arg2;
        this.thirdArg = arg3;
    }

    @Override
    public void run() {
        switch (this.taskId) {
            case 21:
                executeCase21();
                return;
            case 22:
                executeCase22();
                return;
            case 23:
                executeCase23();
                return;
            case 24:
                executeCase24();
                return;
        }
    }

    private void executeCase21() {
        String adUnitId = (String) this.firstArg;
        BannerManager bannerManager = (BannerManager) this.receiver;
        OverlayListener listener = bannerManager.getOverlayListener(adUnitId);
        VisibilityStateImpl adState = (VisibilityStateImpl) this.secondArg;
        // The listener is looked up again and cast to AdLoadCallback, so a listener of another
        // type throws here.
        if (listener != null) {
            long loadErrorTime = System.currentTimeMillis();
            ((AdLoadCallback) bannerManager.getOverlayListener(adUnitId)).onLoaded(adState);
        }
        ViewGroup adContainer = (ViewGroup) this.thirdArg;
        // isShown is also false when an ancestor is hidden, in which case making this view visible
        // alone may not bring the banner on screen.
        if (!adContainer.isShown()) {
            adContainer.setVisibility(View.VISIBLE);
        }
        bannerManager.attachBanner(adContainer, adState);
    }

    private void executeCase22() {
        AdBannerManager manager = (AdBannerManager) this.receiver;
        Context app = PrimaryAdUnit.instance.getContext();
        AdRequestHolder request = (AdRequestHolder) this.secondArg;
        AdPlacement dispatcher = (AdPlacement) request.placement;
        // Label index 1 of the placement is passed as the publisher id for request targeting.
        String publisherId = dispatcher.getLabel(1);
        AdManagerAdRequest.Builder builder = AdTargetingHelper.buildAdRequest(app, publisherId, AdBannerManager.getAdTypeName(request), AdBannerManager.getAdTypeLabel(request));
        AdView adView = (AdView) this.thirdArg;
        // Instead of loading here, the builder is handed on through the event bus inside an
        // ActionRunnable with tag 9.
        EventBusHolder.getInstance().post(new ActionRunnable(manager, (BannerSettingsBuilder) this.firstArg, builder, request, adView, 9));
    }

    private void executeCase23() {
        AdBannerManager manager = (AdBannerManager) this.receiver;
        Context app = PrimaryAdUnit.instance.getContext();
        BannerLoadRequest bannerRequest = (BannerLoadRequest) this.secondArg;
        String publisherId = bannerRequest.placement.getLabel(1);
        int sizeFlag = bannerRequest.size.type;
        // Size type 2 or 3 selects its own name and label; type 1 and any other value fall back to
        // the defaults, so type 3 gives typeNameSize3 with typeLabelSize3.
        String adType = sizeFlag != 1 ? (sizeFlag != 2 ? (sizeFlag != 3 ? Keys.defaultTypeName : Keys.typeNameSize3) : Keys.typeNameSize2) : Keys.defaultTypeName;
        String adTypeLabel = sizeFlag != 1 ? (sizeFlag != 2 ? (sizeFlag != 3 ? Keys.defaultTypeLabel : Keys.typeLabelSize3) : Keys.typeLabelSize2) : Keys.defaultTypeLabel;
        AdManagerAdRequest.Builder builder = AdTargetingHelper.buildAdRequest(app, publisherId, adType, adTypeLabel);
        AdView adView = (AdView) this.thirdArg;
        // The AdView argument is not a String, so the first constructor is chosen: builder to
        // firstArg, settings to secondArg, adView to thirdArg, as executeCase24 expects.
        EventBusHolder.getInstance().post(new TaskRunnable(manager, (BannerSettingsBuilder) this.firstArg, builder, adView, 24));
    }

    private void executeCase24() {
        BannerSettingsBuilder settings = (BannerSettingsBuilder) this.secondArg;
        AdManagerAdRequest.Builder builder = (AdManagerAdRequest.Builder) this.firstArg;
        AdBannerManager manager = (AdBannerManager) this.receiver;
        // With settings, the request agent is cleared and the settings timeout is used; without
        // them the timeout is fixed at 60000 ms, one minute.
        if (settings != null) {
            builder.setRequestAgent(null);
            builder.setHttpTimeoutMillis(settings.timeoutMillis);
        } else {
            manager.getSettings();
            builder.setHttpTimeoutMillis(60000);
        }
        AdManagerAdRequest request = builder.build();
        AdView adView = (AdView) this.thirdArg;
        // The request is built only after the timeout is set, so loadAd uses that timeout.
        adView.loadAd(request);
    }
}
