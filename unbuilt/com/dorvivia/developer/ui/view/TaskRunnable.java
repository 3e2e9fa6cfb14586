package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.dorvivia.developer.MyApp;
import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.ump.FormError;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.mbridge.msdk.MBridgeSDK;
import com.my.tracker.personalize.PersonalizeApiClient;
import com.my.tracker.personalize.PersonalizeRequest;
import com.my.tracker.personalize.PersonalizeResponse;
import com.opensource.svgaplayer.proto.MovieEntity;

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
import org.json.JSONObject;

public final class TaskRunnable implements Runnable {
    public final int taskId;
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public TaskRunnable(MaxFullscreenAdImpl fullscreenAd, String placement, String adResponse, Activity activity) {
        this.taskId = 12;
        this.receiver = fullscreenAd;
        this.firstArg = placement;
        this.thirdArg = adResponse;
        this.secondArg = activity;
    }

    public TaskRunnable(Object owner, Object arg2, Object arg1, Object arg3, int tag) {
        this.taskId = tag;
        this.receiver = owner;
        this.secondArg = arg2;
        this.firstArg = arg1;
        this.thirdArg = arg3;
    }

    public TaskRunnable(Object owner, Object arg2, Object arg3, String arg1, int tag) {
        this.taskId = tag;
        this.receiver = owner;
        this.secondArg = arg2;
        this.thirdArg = arg3;
        this.firstArg = arg1;
    }

    public TaskRunnable(Object owner, String arg1, Object arg2, Object arg3, int tag) {
        this.taskId = tag;
        this.receiver = owner;
        this.firstArg = arg1;
        this.secondArg = arg2;
        this.thirdArg = arg3;
    }

    public TaskRunnable(String resolvedUrl, com.applovin.impl.sdk.k sdk, ImageView imageView, Uri targetUri) {
        this.taskId = 7;
        this.firstArg = resolvedUrl;
        this.receiver = sdk;
        this.secondArg = imageView;
        this.thirdArg = targetUri;
    }

    @Override
    public void run() {
        switch (this.taskId) {
            case 0:
                executeCase0();
                return;
            case 1:
                executeCase1();
                return;
            case 2:
                executeCase2();
                return;
            case 3:
                executeCase3();
                return;
            case 4:
                executeCase4();
                return;
            case 5:
                executeCase5();
                return;
            case 6:
                executeCase6();
                return;
            case 7:
                executeCase7();
                return;
            case 8:
                executeCase8();
                return;
            case 9:
                executeCase9();
                return;
            case 10:
                executeCase10();
                return;
            case 11:
                executeCase11();
                return;
            case 12:
                executeCase12();
                return;
            case 13:
                executeCase13();
                return;
            case 14:
                executeCase14();
                return;
            case 15:
                executeCase15();
                return;
            case 16:
                executeCase16();
                return;
            case 17:
                executeCase17();
                return;
            case 18:
                executeCase18();
                return;
            case 19:
                executeCase19();
                return;
            case 20:
                executeCase20();
                return;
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
            case 25:
                executeCase25();
                return;
            case 26:
                executeCase26();
                return;
            case 27:
                executeCase27();
                return;
            case 28:
                executeCase28();
                return;
            default:
                executeCase30();
                return;
        }
    }

    private void executeCase0() {
        AdHolder holder = (AdHolder) this.receiver;
        BillingState billingState = holder.state;
        String key = billingState.getConfig().getKey();
        boolean keyConfigured = CoroutineUtils.isKeyConfigured(key);
        MyApp app = (MyApp) this.secondArg;
        if (keyConfigured) {
            ValueCache cache = ValueResolver.getInstance().valueCache;
            UpdateTarget target = cache.activatedTarget;
            UpdateValue remoteUpdate = ValueCache.readCached(target);
            Double defaultValue = null;
            Double remoteValue;
            if (remoteUpdate != null) {
                try {
                    remoteValue = remoteUpdate.values.getDouble(key);
                } catch (JSONException e) {
                    remoteValue = null;
                }
            } else {
                remoteValue = null;
            }
            double resolved;
            if (remoteValue != null) {
                cache.notifyListeners(key, ValueCache.readCached(target));
                resolved = remoteValue;
            } else {
                UpdateValue defaultUpdate = ValueCache.readCached(cache.defaultsTarget);
                if (defaultUpdate != null) {
                    try {
                        defaultValue = defaultUpdate.values.getDouble(key);
                    } catch (JSONException e) {
                        // no default value for this key
                    }
                }
                if (defaultValue != null) {
                    resolved = defaultValue;
                } else {
                    Pattern pattern = ValueCache.VALUE_PATTERN;
                    resolved = 0.0;
                }
            }

            float threshold = (float) resolved;
            billingState.getConfig().setValue(threshold);

            SharedPreferences.Editor editor = PrefUtils.getPrefs(app);
            String thresholdKey = (String) this.firstArg;
            editor.putFloat(thresholdKey, threshold);
            editor.commit();

            String probabilityKey = (String) this.thirdArg;
            float probability = PrefUtils.getFloat(app, probabilityKey, -1.0f);
            if (probability < 0.0f || probability > 1.0f) {
                probability = new Random().nextInt(100) * 1.0f / 100.0f;
                SharedPreferences.Editor probabilityEditor = PrefUtils.getPrefs(app);
                probabilityEditor.putFloat(probabilityKey, probability);
                probabilityEditor.commit();
            }

            billingState.flag.set(threshold >= probability);
        }

        try {
            AdHelper.saveSettings(app);
            AdHelper.loadSettings(app);
        } catch (Exception ex) {
            // Decodes an obfuscated message that is not used further.
            byte[] data = new byte[]{};
            byte[] mask = new byte[]{};
            for (int i = 0, j = 0; i < 49; i++, j++) {
                if (j >= 8) {
                    j = 0;
                }
                data[i] = (byte) (data[i] ^ mask[j]);
            }
            new String(data, StandardCharsets.UTF_8);
            ex.printStackTrace();
        }
    }

    private void executeCase1() {
        PurchaseFlow flow = (PurchaseFlow) this.receiver;
        AdValue value = (AdValue) this.secondArg;
        float adValue = (float) (value.getValueMicros() / 1000.0);
        int purchaseType = AdHelper.UNSET_VALUE;
        ConfigHolder providerState = (ConfigHolder) flow.configHolder;
        String providerName = providerState.name;

        BufferHelper.decode(new byte[]{}, new byte[]{});
        BufferHelper.decode(new byte[]{}, new byte[]{});
        BufferHelper.decode(new byte[]{}, new byte[]{});
        value.getCurrencyCode();

        String adUnitId = (String) this.firstArg;
        if (!TextUtils.isEmpty(adUnitId) && !(adValue < 0.0f)) {
            BufferHelper.decode(new byte[]{}, new byte[]{});
            BufferHelper.decode(new byte[]{}, new byte[]{});
            String storageKey = BufferHelper.decode(new byte[]{}, new byte[]{}) + adUnitId;
            Context context = (Context) this.thirdArg;
            String storedValue = PrefUtils.readValue(context, storageKey);
            HashMap<Long, Float> pairs = AdHelper.parseTimedValues(storedValue);
            Iterator<Map.Entry<Long, Float>> iterator = pairs.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Long, Float> entry = iterator.next();
                long timestamp = entry.getKey();
                if (System.currentTimeMillis() - timestamp > 30 * 60 * 1000L) {
                    iterator.remove();
                }
            }
            pairs.put(System.currentTimeMillis(), adValue);

            StringBuilder sb = new StringBuilder();
            for (Map.Entry<Long, Float> entry : pairs.entrySet()) {
                sb.append(entry.getKey());
                byte[] delimiterBytes = new byte[]{27};
                delimiterBytes[0] = (byte) ((new byte[]{})[0] ^ delimiterBytes[0]);
                sb.append(new String(delimiterBytes, StandardCharsets.UTF_8));
                sb.append(entry.getValue());
                sb.append(" ");
            }
            String trimmed = sb.toString();
            PrefUtils.writeValue(context, storageKey, trimmed);
        }
    }

    private void executeCase2() {
        PlacementHolder holder = (PlacementHolder) this.receiver;
        Context app = PrimaryAdUnit.instance.getContext();
        LoadingTask task = (LoadingTask) this.secondArg;
        AdPlacement dispatcher = (AdPlacement) task.dispatcher;
        String publisherId = dispatcher.getLabel(1);
        AdManagerAdRequest.Builder builder = AdHelper.buildAdRequest(app, publisherId, Keys.placementTypeName, Keys.placementTypeLabel);
        UiExecutor.getInstance().post(new ActionRunnable(holder, builder, task, (WeakReference) this.firstArg, (Context) this.thirdArg));
    }

    private void executeCase3() {
        Request request = (Request) this.firstArg;
        FileLoader loader = (FileLoader) this.secondArg;
        FileLoadListener listener = (FileLoadListener) this.thirdArg;
        FileLoader.load((File) this.receiver, loader, request, listener);
    }

    private void executeCase4() {
        FileLoader loader = (FileLoader) this.firstArg;
        Session session = (Session) this.thirdArg;
        FileLoader.process((Request) this.receiver, (FileLoadListener) this.secondArg, loader, session);
    }

    private void executeCase5() {
        EventServiceImpl eventService = (EventServiceImpl) this.receiver;
        String eventName = (String) this.firstArg;
        Map metadata = (Map) this.secondArg;
        Map advancedFlags = (Map) this.thirdArg;
        EventServiceImpl.b(eventService, eventName, metadata, advancedFlags);
    }

    private void executeCase6() {
        com.ironsource.i3 event = (com.ironsource.i3) this.firstArg;
        Long timestampMs = (Long) this.thirdArg;
        com.ironsource.Ha.b((com.ironsource.Ha) this.receiver, (com.ironsource.L2) this.secondArg, event, timestampMs);
    }

    private void executeCase7() {
        String resolvedUrl = (String) this.firstArg;
        com.applovin.impl.sdk.k sdk = (com.applovin.impl.sdk.k) this.receiver;
        ImageView imageView = (ImageView) this.secondArg;
        Uri targetUri = (Uri) this.thirdArg;
        ImageViewUtils.d(resolvedUrl, sdk, imageView, targetUri);
    }

    private void executeCase8() {
        Context context = (Context) this.receiver;
        SdkInitializationListener listener = (SdkInitializationListener) this.secondArg;
        String publisherId = (String) this.firstArg;
        JSONObject options = (JSONObject) this.thirdArg;
        InMobiSdk.a(context, listener, publisherId, options);
    }

    private void executeCase9() {
        String placementId = (String) this.firstArg;
        NativeAdSmashListener nativeAdSmashListener = (NativeAdSmashListener) this.thirdArg;
        JSONObject config = (JSONObject) this.secondArg;
        IronSourceNativeAdAdapter.a((IronSourceNativeAdAdapter) this.receiver, config, nativeAdSmashListener, placementId);
    }

    private void executeCase10() {
        AdapterNativeAdViewBinder binder = (AdapterNativeAdViewBinder) this.firstArg;
        AdInfo adInfo = (AdInfo) this.thirdArg;
        AdapterNativeAdData nativeAdData = (AdapterNativeAdData) this.secondArg;
        LevelPlayNativeAd.b((LevelPlayNativeAd) this.receiver, nativeAdData, binder, adInfo);
    }

    private void executeCase11() {
        Context context = (Context) this.firstArg;
        com.applovin.impl.i creativeClient = (com.applovin.impl.i) this.thirdArg;
        Activity activity = (Activity) this.secondArg;
        MaxFullscreenAdImpl.p((MaxFullscreenAdImpl) this.receiver, activity, context, creativeClient);
    }

    private void executeCase12() {
        Activity activity = (Activity) this.secondArg;
        Object maxFullscreenAd = this.receiver;
        String placement = (String) this.firstArg;
        String adResponse = (String) this.thirdArg;
        MaxFullscreenAdImpl.d((MaxFullscreenAdImpl) maxFullscreenAd, placement, adResponse, activity);
    }

    private void executeCase13() {
        MediaSourceEventListener listener = (MediaSourceEventListener) this.secondArg;
        MediaSourceEventListener.EventDispatcher dispatcher = (MediaSourceEventListener.EventDispatcher) this.receiver;
        MediaSource.MediaPeriodId mediaPeriodId = (MediaSource.MediaPeriodId) this.firstArg;
        MediaLoadData mediaLoadData = (MediaLoadData) this.thirdArg;
        MediaSourceEventListener.EventDispatcher.b(dispatcher, listener, mediaPeriodId, mediaLoadData);
    }

    private void executeCase14() {
        MediationServiceImpl service = (MediationServiceImpl) this.receiver;
        Long delayMs = (Long) this.firstArg;
        MaxAdListener listener = (MaxAdListener) this.thirdArg;
        MediationServiceImpl.b(service, (com.applovin.impl.c3) this.secondArg, delayMs, listener);
    }

    private void executeCase15() {
        MBridgeSDK mediaManager = MintegralMediationAdapter.c;
        Context context = (Context) this.firstArg;
        Map settings = (Map) this.secondArg;
        InitializationCompleteCallback callback = (InitializationCompleteCallback) this.thirdArg;
        InitListener initListener = new InitListener(context, callback, false, 9);
        mediaManager.init(settings, context, initListener);
    }

    private void executeCase16() {
        PersonalizeApiClient.OnCompleteListener listener = (PersonalizeApiClient.OnCompleteListener) this.secondArg;
        PersonalizeApiClient apiClient = (PersonalizeApiClient) this.receiver;
        PersonalizeRequest request = (PersonalizeRequest) this.thirdArg;
        String source = (String) this.firstArg;
        PersonalizeApiClient.a(apiClient, listener, request, source);
    }

    private void executeCase17() {
        PersonalizeApiClient.OnCompleteListener listener = (PersonalizeApiClient.OnCompleteListener) this.secondArg;
        PersonalizeApiClient apiClient = (PersonalizeApiClient) this.receiver;
        PersonalizeResponse response = (PersonalizeResponse) this.thirdArg;
        PersonalizeApiClient.c(apiClient, listener, (PersonalizeRequest) this.firstArg, response);
    }

    private void executeCase18() {
        ProtoReader reader = (ProtoReader) this.receiver;
        InputStream inputStream = (InputStream) this.secondArg;
        MultiModeCallback callback = (MultiModeCallback) this.thirdArg;
        String imageKey = (String) this.firstArg;
        try {
            byte[] rawBytes = ProtoReader.readAll(inputStream);
            if (rawBytes == null) {
                ProtoReader.reportError(new Exception("Input.readAsBytes(inputStream) cause exception"), callback);
                return;
            }
            ProtoReader.EXECUTOR.execute(new DelayedRunnable(20, imageKey, rawBytes));
            byte[] inflated = ProtoReader.inflate(rawBytes);
            if (inflated == null) {
                ProtoReader.reportError(new Exception("Input.inflate(bytes) cause exception"), callback);
                return;
            }
            MovieEntity entity = (MovieEntity) MovieEntity.ADAPTER.decode(inflated);
            PrefUtils.checkValue(entity, "decode(...)");
            EntityFile entityFile = new EntityFile(entity, new File(imageKey));
            entityFile.process(new ProtoCallback(reader, entityFile, callback, 0));
        } catch (Exception ex) {
            ProtoReader.reportError(ex, callback);
        } finally {
            try {
                inputStream.close();
            } catch (IOException ex) {
                throw sneakyThrow(ex);
            }
        }
    }

    private void executeCase19() {
        LazyLoader loader = (LazyLoader) this.receiver;
        Context context = (Context) this.secondArg;
        String prefKey = (String) this.firstArg;
        LazyValue lazySettings = (LazyValue) this.thirdArg;
        LazyLoader.load(loader, context, prefKey, lazySettings);
    }

    private void executeCase20() {
        com.applovin.impl.privacy.cmp.a_2 client = (com.applovin.impl.privacy.cmp.a_2) this.receiver;
        com.applovin.impl.k0 sdk = (com.applovin.impl.k0) this.firstArg;
        com.applovin.impl.privacy.cmp.a_2.a_3 callback = (com.applovin.impl.privacy.cmp.a_2.a_3) this.thirdArg;
        FormError formError = (FormError) this.secondArg;
        com.applovin.impl.privacy.cmp.a_2.d(sdk, callback, client, formError);
    }

    private void executeCase21() {
        String adUnitId = (String) this.firstArg;
        BannerManager bannerManager = (BannerManager) this.receiver;
        BaseAdView adView = bannerManager.getListener(adUnitId);
        VisibilityStateImpl adState = (VisibilityStateImpl) this.secondArg;
        if (adView != null) {
            long loadErrorTime = System.currentTimeMillis();
            ((BannerLoadListener) bannerManager.getListener(adUnitId)).onLoaded(adState);
        }
        ViewGroup adContainer = (ViewGroup) this.thirdArg;
        if (!adContainer.isShown()) {
            adContainer.setVisibility(0);
        }
        bannerManager.attachBanner(adContainer, adState);
    }

    private void executeCase22() {
        AdBannerManager manager = (AdBannerManager) this.receiver;
        Context app = PrimaryAdUnit.instance.getContext();
        AdRequestHolder request = (AdRequestHolder) this.secondArg;
        AdPlacement dispatcher = (AdPlacement) request.dispatcher;
        String publisherId = dispatcher.getLabel(1);
        AdManagerAdRequest.Builder builder = AdHelper.buildAdRequest(app, publisherId, AdBannerManager.getAdTypeName(request), AdBannerManager.getAdTypeLabel(request));
        AdView adView = (AdView) this.thirdArg;
        UiExecutor.getInstance().post(new ActionRunnable(manager, (BannerSettingsBuilder) this.firstArg, builder, request, adView, 9));
    }

    private void executeCase23() {
        AdBannerManager manager = (AdBannerManager) this.receiver;
        Context app = PrimaryAdUnit.instance.getContext();
        BannerRequest bannerRequest = (BannerRequest) this.secondArg;
        String publisherId = bannerRequest.dispatcher.getLabel(1);
        int sizeFlag = bannerRequest.sizeInfo.type;
        String adType = sizeFlag != 1 ? (sizeFlag != 2 ? (sizeFlag != 3 ? Keys.defaultTypeName : Keys.typeNameSize3) : Keys.typeNameSize2) : Keys.defaultTypeName;
        String adTypeLabel = sizeFlag != 1 ? (sizeFlag != 2 ? (sizeFlag != 3 ? Keys.defaultTypeLabel : Keys.typeLabelSize3) : Keys.typeLabelSize2) : Keys.defaultTypeLabel;
        AdManagerAdRequest.Builder builder = AdHelper.buildAdRequest(app, publisherId, adType, adTypeLabel);
        AdView adView = (AdView) this.thirdArg;
        UiExecutor.getInstance().post(new TaskRunnable(manager, (BannerSettingsBuilder) this.firstArg, builder, adView, 24));
    }

    private void executeCase24() {
        BannerSettingsBuilder settings = (BannerSettingsBuilder) this.secondArg;
        AdManagerAdRequest.Builder builder = (AdManagerAdRequest.Builder) this.firstArg;
        AdBannerManager manager = (AdBannerManager) this.receiver;
        if (settings != null) {
            builder.setRequestAgent(null);
            builder.setHttpTimeoutMillis(settings.timeoutMillis);
            throw null;
        }
        manager.getSettings();
        builder.setHttpTimeoutMillis(60000);
        AdManagerAdRequest request = builder.build();
        AdView adView = (AdView) this.thirdArg;
        adView.loadAd(request);
    }

    private void executeCase25() {
        File cacheDir = (File) this.secondArg;
        com.applovin.impl.sdk.c manager = (com.applovin.impl.sdk.c) this.receiver;
        com.applovin.impl.sdk.c.c_2 cacheEntry = (com.applovin.impl.sdk.c.c_2) this.firstArg;
        com.applovin.impl.sdk.c.a_2 callback = (com.applovin.impl.sdk.c.a_2) this.thirdArg;
        com.applovin.impl.sdk.c.b(manager, cacheDir, cacheEntry, callback);
    }

    private void executeCase26() {
        com.applovin.impl.e2 manager = (com.applovin.impl.e2) this.receiver;
        com.applovin.impl.d2 eventData = (com.applovin.impl.d2) this.secondArg;
        JSONObject config = (JSONObject) this.thirdArg;
        String event = (String) this.firstArg;
        com.applovin.impl.e2.b(manager, event, eventData, config);
    }

    private void executeCase27() {
        com.applovin.impl.adview.a_2 controller = (com.applovin.impl.adview.a_2) this.secondArg;
        Activity activity = (Activity) this.firstArg;
        Uri uri = (Uri) this.thirdArg;
        com.applovin.impl.f1.c((com.applovin.impl.f1) this.receiver, controller, activity, uri);
    }

    private void executeCase28() {
        AppLovinNativeAdImpl nativeAd = (AppLovinNativeAdImpl) this.secondArg;
        Activity activity = (Activity) this.firstArg;
        Uri uri = (Uri) this.thirdArg;
        com.applovin.impl.f1.d((com.applovin.impl.f1) this.receiver, nativeAd, activity, uri);
    }

    private void executeCase30() {
        com.applovin.impl.mediation.h service = (com.applovin.impl.mediation.h) this.receiver;
        MaxAdapterInitializationParameters parameters = (MaxAdapterInitializationParameters) this.firstArg;
        MaxAdapter.OnCompletionListener listener = (MaxAdapter.OnCompletionListener) this.secondArg;
        Activity activity = (Activity) this.thirdArg;
        com.applovin.impl.mediation.h.o(service, listener, parameters, activity);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
