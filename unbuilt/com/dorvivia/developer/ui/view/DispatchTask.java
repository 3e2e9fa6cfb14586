package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.browser.customtabs.CustomTabsSession;
import androidx.media3.common.Format;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.applovin.sdk.AppLovinPostbackListener;
import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.dorvivia.developer.caller.friend.adapter.FriendAdapter;
import com.dorvivia.developer.caller.friend.bean.FcmMessageBean;
import com.dorvivia.developer.caller.friend.bean.FriendBean;
import com.inmobi.media.core.config.models.AdConfig;
import com.ironsource.W2$a;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.services.core.properties.SdkProperties;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchTask implements Runnable {
    public final Object firstArg;
    public final int mode;
    public final Object secondArg;
    public final Object target;

    // Each mode runs one deferred callback with the captured target and arguments.
    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                RealTimeLocatorActivity activity = (RealTimeLocatorActivity) this.target;
                FriendAdapter friendAdapter = activity.friendAdapter;
                if (friendAdapter != null) {
                    String address = (String) this.firstArg;
                    FcmMessageBean.MessageBean.DataBean dataBean = (FcmMessageBean.MessageBean.DataBean) this.secondArg;
                    String token = dataBean.getToken();
                    Intrinsics.checkNotNullExpressionValue(token, "getToken(...)");
                    String latitude = dataBean.getLatitude();
                    Intrinsics.checkNotNullExpressionValue(latitude, "getLatitude(...)");
                    double parsedLatitude = Double.parseDouble(latitude);
                    String longitude = dataBean.getLongitude();
                    Intrinsics.checkNotNullExpressionValue(longitude, "getLongitude(...)");
                    double parsedLongitude = Double.parseDouble(longitude);
                    ArrayList friends = friendAdapter.friends;
                    int size = friends.size();
                    for (int idx = 0; idx < size; idx++) {
                        Object value = friends.get(idx);
                        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
                        FriendBean.DataDTO dataDTO = (FriendBean.DataDTO) value;
                        String fcmToken = dataDTO.getFiendFcmToken();
                        if (fcmToken.equals(token)) {
                            dataDTO.setLatitude(parsedLatitude);
                            dataDTO.setLongitude(parsedLongitude);
                            if (!StringChecks.isBlank(address)) {
                                dataDTO.setAddress(address);
                            }
                            Object value2 = friendAdapter.inputFormat.getValue();
                            dataDTO.setSubmitTime(((SimpleDateFormat) value2).format(new Date()));
                            friendAdapter.notifyItemChanged(idx);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 1:
                UnityAds.UnityAdsInitializationError unityAdsInitializationError = (UnityAds.UnityAdsInitializationError) this.secondArg;
                IUnityAdsInitializationListener iUnityAdsInitializationListener = (IUnityAdsInitializationListener) this.target;
                String str = (String) this.firstArg;
                SdkProperties.a(iUnityAdsInitializationListener, unityAdsInitializationError, str);
                return;
            case 2:
                Timeline timeline = (Timeline) this.firstArg;
                AdPlaybackInfo adPlaybackInfo = (AdPlaybackInfo) this.secondArg;
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) this.target, adPlaybackInfo, timeline);
                return;
            case 3:
                UnityAds.a((IUnityAdsShowListener) this.target, (String) this.firstArg, (Throwable) this.secondArg);
                return;
            case 4:
                ConfigStore2 configStore2 = (ConfigStore2) this.target;
                String str2 = (String) this.firstArg;
                DimenUtils dimenUtils = (DimenUtils) this.secondArg;
                try {
                    synchronized (configStore2) {
                        ConfigData configData= new ConfigData();
                        Boolean bool = Boolean.FALSE;
                        configData.firstEnabled = bool;
                        configData.secondEnabled = bool;
                        configData.thirdEnabled = Boolean.valueOf(true);
                        configData.firstNumber = -1;
                        configData.fourthEnabled = bool;
                        configStore2.config = configData;
                        final ArrayList nativeBanners = new ArrayList();
                        JSONObject jsonObject = new JSONObject(str2);
                        configStore2.config.firstEnabled = jsonObject.optBoolean(BufferHelper.decode(new byte[]{},new byte[]{}));
                        configStore2.config.secondEnabled = jsonObject.optBoolean(BufferHelper.decode(new byte[]{},new byte[]{}));
                        if (jsonObject.has(BufferHelper.decode(new byte[]{},new byte[]{}))) {
                            configStore2.config.thirdEnabled = jsonObject.optBoolean(BufferHelper.decode(new byte[]{},new byte[]{}));
                        }
                        configStore2.config.firstNumber = jsonObject.optInt(BufferHelper.decode(new byte[]{},new byte[]{}),-1);
                        configStore2.config.fourthEnabled = jsonObject.optBoolean(BufferHelper.decode(new byte[]{},new byte[]{}));
                        configStore2.config.firstText = jsonObject.optString(BufferHelper.decode(new byte[]{},new byte[]{}));
                        configStore2.config.secondNumber = jsonObject.optInt(BufferHelper.decode(new byte[]{},new byte[]{}));
                        configStore2.config.thirdText = jsonObject.optString(BufferHelper.decode(new byte[]{},new byte[]{}));
                        configStore2.config.secondText = jsonObject.optString(BufferHelper.decode(new byte[]{},new byte[]{}));
                        configStore2.config.fifthText = jsonObject.optString(BufferHelper.decode(new byte[]{},new byte[]{}));
                        configStore2.config.fourthText = jsonObject.optString(BufferHelper.decode(new byte[]{},new byte[]{}));
                        configStore2.config.sixthText = jsonObject.optString(BufferHelper.decode(new byte[]{},new byte[]{}));
                        configStore2.config.seventhText = jsonObject.optString(BufferHelper.decode(new byte[]{},new byte[]{}));
                        JSONArray jSONArray = jsonObject.optJSONArray(BufferHelper.decode(new byte[]{},new byte[]{}));
                        if (jSONArray!= null) {
                            for (int index = 0; index < jSONArray.length(); index++) {
                                ItemRecord nativeBannerBean = new ItemRecord();
                                nativeBannerBean.firstValue = "";
                                nativeBannerBean.secondValue = "";
                                nativeBannerBean.thirdValue = "";
                                nativeBannerBean.fourthValue = "";
                                nativeBannerBean.fifthValue = "";
                                JSONObject jSONObject2 = jSONArray.getJSONObject(index);
                                nativeBannerBean.firstValue = jSONObject2.optString(BufferHelper.decode(new byte[]{},new byte[]{}));
                                nativeBannerBean.secondValue = jSONObject2.optString(BufferHelper.decode(new byte[]{},new byte[]{}));
                                nativeBannerBean.thirdValue = jSONObject2.optString(BufferHelper.decode(new byte[]{},new byte[]{}));
                                nativeBannerBean.fourthValue = jSONObject2.optString(BufferHelper.decode(new byte[]{},new byte[]{}));
                                nativeBannerBean.fifthValue = jSONObject2.optString(BufferHelper.decode(new byte[]{},new byte[]{}));
                                nativeBanners.add(nativeBannerBean);
                            }
                        }
                        configStore2.config.nativeBanners = nativeBanners;
                        MainThreadExecutor2.getInstance().post(new ConfigResultTask(configStore2, dimenUtils, 0));
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    MainThreadExecutor2.getInstance().post(new ConfigResultTask(configStore2, dimenUtils, 1));
                }
                return;
            case 5:
                Util.a((ResultFuture) this.target, (Runnable) this.secondArg, this.firstArg);
                return;
            case 6:
                ResultFuture resultFuture = (ResultFuture) this.secondArg;
                FutureTransform futureTransform = (FutureTransform) this.firstArg;
                Util.c((SourceFuture) this.target, resultFuture, futureTransform);
                return;
            case 7:
                Format format = (Format) this.secondArg;
                DecoderReuseEvaluation decoderReuseEvaluation = (DecoderReuseEvaluation) this.firstArg;
                VideoRendererEventListener.EventDispatcher.h((VideoRendererEventListener.EventDispatcher) this.target, format, decoderReuseEvaluation);
                return;
            case 8:
                WebView webView = (WebView) this.secondArg;
                String webViewText = (String) this.firstArg;
                WebViewBridge.dispatch((WebViewBridge) this.target, webView, webViewText);
                return;
            case 9:
                View firstView = (View) this.secondArg;
                View secondView = (View) this.firstArg;
                W2$a.h((com.ironsource.W2) this.target, firstView, secondView);
                return;
            case 10:
                String script = (String) this.firstArg;
                ValueCallback valueCallback = (ValueCallback) this.secondArg;
                com.unity3d.services.core.webview.WebView.b((com.unity3d.services.core.webview.WebView) this.target, script, valueCallback);
                return;
            case 11:
                Object bindValue = this.secondArg;
                com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2.a((com.mbridge.msdk.config.dynamic.binddata.wrapper.c) this.target, (String) this.firstArg, bindValue);
                return;
            case 12:
                String adViewFirstText = (String) this.firstArg;
                String adViewSecondText = (String) this.secondArg;
                com.applovin.impl.adview.a_2.o((com.applovin.impl.adview.a_2) this.target, adViewFirstText, adViewSecondText);
                return;
            case 13:
                com.applovin.impl.sdk.network.d postbackRequest = (com.applovin.impl.sdk.network.d) this.secondArg;
                AppLovinPostbackListener postbackListener = (AppLovinPostbackListener) this.firstArg;
                com.applovin.impl.sdk.network.b.e((com.applovin.impl.sdk.network.b) this.target, postbackRequest, postbackListener);
                return;
            case 14:
                ((LayoutController) this.target).populate((ViewGroup) this.secondArg, (LayoutItem) this.firstArg);
                return;
            case 15:
                String targetText = (String) this.firstArg;
                Context targetContext = (Context) this.secondArg;
                ((com.my.target.bb) this.target).a(targetText, targetContext);
                return;
            case 16:
                com.inmobi.media.bo assetCache = (com.inmobi.media.bo) this.secondArg;
                Context assetContext = (Context) this.firstArg;
                com.inmobi.media.bo.a((AdConfig.WebAssetCacheConfig) this.target, assetCache, assetContext);
                return;
            case 17:
                com.applovin.impl.sdk.ad.b appLovinAd = (com.applovin.impl.sdk.ad.b) this.secondArg;
                com.applovin.impl.sdk.c.b adEvent = (com.applovin.impl.sdk.c.b) this.firstArg;
                com.applovin.impl.sdk.c.a((com.applovin.impl.sdk.c) this.target, appLovinAd, adEvent);
                return;
            case 18:
                com.ironsource.O9 ironSourceEvent = (com.ironsource.O9) this.secondArg;
                com.ironsource.k8 ironSourceData = (com.ironsource.k8) this.firstArg;
                com.ironsource.c3.b((com.ironsource.c3) this.target, ironSourceEvent, ironSourceData);
                return;
            case 19:
                LevelPlayAdError levelPlayAdError = (LevelPlayAdError) this.secondArg;
                LevelPlayAdInfo levelPlayAdInfo = (LevelPlayAdInfo) this.firstArg;
                com.ironsource.cb.u((com.ironsource.cb) this.target, levelPlayAdError, levelPlayAdInfo);
                return;
            case 20:
                com.ironsource.cb adUnit = (com.ironsource.cb) this.secondArg;
                String adUnitText = (String) this.firstArg;
                com.ironsource.cb.g((Activity) this.target, adUnit, adUnitText);
                return;
            case 21:
                Exception exception = (Exception) this.secondArg;
                List trackerEvents = (List) this.firstArg;
                com.my.tracker.obfuscated.d.d((com.my.tracker.obfuscated.d) this.target, exception, trackerEvents);
                return;
            case 22:
                com.my.target.h6 targetSection = (com.my.target.h6) this.secondArg;
                Context sectionContext = (Context) this.firstArg;
                ((com.my.target.d3) this.target).c(targetSection, sectionContext);
                return;
            case 23:
                AdapterNativeAdData adapterNativeAdData = (AdapterNativeAdData) this.secondArg;
                AdapterNativeAdViewBinder adapterNativeAdViewBinder = (AdapterNativeAdViewBinder) this.firstArg;
                com.ironsource.dc.Q((com.ironsource.dc) this.target, adapterNativeAdData, adapterNativeAdViewBinder);
                return;
            case 24:
                com.my.tracker.obfuscated.e0.c trackerCallback = (com.my.tracker.obfuscated.e0.c) this.secondArg;
                List trackerItems = (List) this.firstArg;
                com.my.tracker.obfuscated.e0.i((com.my.tracker.obfuscated.e0) this.target, trackerCallback, trackerItems);
                return;
            case 25:
                com.my.tracker.obfuscated.e0.a_2 trackerListener = (com.my.tracker.obfuscated.e0.a_2) this.secondArg;
                List trackerRecords = (List) this.firstArg;
                com.my.tracker.obfuscated.e0.A((com.my.tracker.obfuscated.e0) this.target, trackerListener, trackerRecords);
                return;
            case 26:
                com.ironsource.Z8 impressionData = (com.ironsource.Z8) this.firstArg;
                com.ironsource.e2.b((com.ironsource.e2) this.target, (ImpressionDataListener) this.secondArg, impressionData);
                return;
            case 27:
                com.applovin.impl.d2 appLovinItem = (com.applovin.impl.d2) this.secondArg;
                List appLovinItems = (List) this.firstArg;
                com.applovin.impl.e2.a((com.applovin.impl.e2) this.target, appLovinItem, appLovinItems);
                return;
            case 28:
                List customTabsItems = (List) this.secondArg;
                CustomTabsSession customTabsSession = (CustomTabsSession) this.firstArg;
                com.applovin.impl.f1.a((com.applovin.impl.f1) this.target, customTabsItems, customTabsSession);
                return;
            default:
                com.applovin.impl.g1 customTabsEvent = (com.applovin.impl.g1) this.secondArg;
                CustomTabsSession defaultSession = (CustomTabsSession) this.firstArg;
                com.applovin.impl.f1.b((com.applovin.impl.f1) this.target, customTabsEvent, defaultSession);
                return;
        }
    }

    public DispatchTask(Object target, Object secondArg, Object firstArg, int i) {
        this.mode = i;
        this.target = target;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    public DispatchTask(int i, String str, Object target, Object obj) {
        this.mode = i;
        this.target = target;
        this.firstArg = str;
        this.secondArg = obj;
    }
}
