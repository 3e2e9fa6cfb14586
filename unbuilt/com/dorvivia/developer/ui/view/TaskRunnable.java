package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.dorvivia.developer.MyApp;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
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

public final class TaskRunnable implements Runnable {
    public final int taskId;
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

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
            case 13:
                executeCase13();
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
            for (int i = 0, j = 0; i < data.length; i++, j++) {
                if (j >= mask.length) {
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
                byte[] delimiterKey = new byte[]{};
                for (int k = 0; k < delimiterBytes.length && k < delimiterKey.length; k++) {
                    delimiterBytes[k] = (byte) (delimiterKey[k] ^ delimiterBytes[k]);
                }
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

    private void executeCase13() {
        MediaSourceEventListener listener = (MediaSourceEventListener) this.secondArg;
        MediaSourceEventListener.EventDispatcher dispatcher = (MediaSourceEventListener.EventDispatcher) this.receiver;
        MediaSource.MediaPeriodId mediaPeriodId = (MediaSource.MediaPeriodId) this.firstArg;
        MediaLoadData mediaLoadData = (MediaLoadData) this.thirdArg;
        MediaSourceEventListener.EventDispatcher.b(dispatcher, listener, mediaPeriodId, mediaLoadData);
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
        AdPlacement dispatcher = (AdPlacement) request.placement;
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

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
