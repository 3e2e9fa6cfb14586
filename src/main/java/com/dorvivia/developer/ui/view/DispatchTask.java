/*
 * Runs one of three deferred actions, chosen by a mode number and applied to a captured target and
 * two arguments. Mode 0 applies a friend's location message to the matching row of a locator
 * screen's adapter. Mode 4 rebuilds a ConfigStore2's config from a JSON string while holding the
 * store's lock, then tells a listener on the main thread whether parsing succeeded. Mode 14 hands
 * a cached ad and a container to a banner manager. Callers must pass objects of the types the
 * chosen mode casts to, or run throws ClassCastException.
 */
package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.dorvivia.developer.caller.friend.adapter.FriendAdapter;
import com.dorvivia.developer.caller.friend.bean.FcmMessageBean;
import com.dorvivia.developer.caller.friend.bean.FriendBean;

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
        // Any mode other than 0, 4 or 14 does nothing.
        switch (this.mode) {
            case 0:
                RealTimeLocatorActivity activity = (RealTimeLocatorActivity) this.target;
                // With no adapter yet, the message is dropped and no row changes.
                FriendAdapter friendAdapter = activity.friendAdapter;
                if (friendAdapter != null) {
                    String address = (String) this.firstArg;
                    FcmMessageBean.MessageBean.DataBean dataBean = (FcmMessageBean.MessageBean.DataBean) this.secondArg;
                    String token = dataBean.getToken();
                    Intrinsics.checkNotNullExpressionValue(token, "getToken(...)");
                    String latitude = dataBean.getLatitude();
                    Intrinsics.checkNotNullExpressionValue(latitude, "getLatitude(...)");
                    // A non-numeric coordinate makes parseDouble throw NumberFormatException,
                    // which this mode does not catch, so it leaves run.
                    double parsedLatitude = Double.parseDouble(latitude);
                    String longitude = dataBean.getLongitude();
                    Intrinsics.checkNotNullExpressionValue(longitude, "getLongitude(...)");
                    double parsedLongitude = Double.parseDouble(longitude);
                    ArrayList friends = friendAdapter.friends;
                    int size = friends.size();
                    // The search goes row by row and stops at the first friend whose token
                    // matches. With tokens A, B, A and a message for A, only row 0 is updated and
                    // redrawn.
                    for (int idx = 0; idx < size; idx++) {
                        Object value = friends.get(idx);
                        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
                        FriendBean.DataDTO dataDTO = (FriendBean.DataDTO) value;
                        String fcmToken = dataDTO.getFiendFcmToken();
                        if (fcmToken.equals(token)) {
                            dataDTO.setLatitude(parsedLatitude);
                            dataDTO.setLongitude(parsedLongitude);
                            // An empty or whitespace-only address keeps the friend's previous
                            // address, but the coordinates are still replaced.
                            if (!kotlin.text.StringsKt.isBlank(address)) {
                                dataDTO.setAddress(address);
                            }
                            Object value2 = friendAdapter.inputFormat.getValue();
                            // The submit time is when this device applied the message, formatted
                            // with the adapter's shared formatter, not a time carried in the
                            // message.
                            dataDTO.setSubmitTime(((SimpleDateFormat) value2).format(new Date()));
                            // Only the changed row is redrawn, not the whole list.
                            friendAdapter.notifyItemChanged(idx);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 4:
                ConfigStore2 configStore2 = (ConfigStore2) this.target;
                String str2 = (String) this.firstArg;
                DimenUtils dimenUtils = (DimenUtils) this.secondArg;
                try {
                    // The lock keeps two parses on the same store from interleaving writes to its
                    // config.
                    synchronized (configStore2) {
                        // Fresh defaults replace the old config first, so a key missing from this
                        // JSON cannot keep a value from an earlier parse.
                        ConfigData configData= new ConfigData();
                        Boolean bool = Boolean.FALSE;
                        configData.enabled = bool;
                        configData.forced = bool;
                        configData.urlEncoded = Boolean.valueOf(true);
                        configData.minVersionCode = -1;
                        configData.base64Encoded = bool;
                        configStore2.config = configData;
                        final ArrayList nativeBanners = new ArrayList();
                        // Malformed JSON throws here and goes to the catch. By then the store
                        // already holds the defaults set above.
                        JSONObject jsonObject = new JSONObject(str2);
                        configStore2.config.enabled = jsonObject.optBoolean(BufferHelper.decode(new byte[]{},new byte[]{}));
                        configStore2.config.forced = jsonObject.optBoolean(BufferHelper.decode(new byte[]{},new byte[]{}));
                        // This key is read only when present, because optBoolean gives false for a
                        // missing key and would overwrite the true default.
                        if (jsonObject.has(BufferHelper.decode(new byte[]{},new byte[]{}))) {
                            configStore2.config.urlEncoded = jsonObject.optBoolean(BufferHelper.decode(new byte[]{},new byte[]{}));
                        }
                        // The -1 fallback matches the default, so a missing key leaves
                        // minVersionCode at -1.
                        configStore2.config.minVersionCode = jsonObject.optInt(BufferHelper.decode(new byte[]{},new byte[]{}),-1);
                        configStore2.config.base64Encoded = jsonObject.optBoolean(BufferHelper.decode(new byte[]{},new byte[]{}));
                        configStore2.config.dialogType = jsonObject.optString(BufferHelper.decode(new byte[]{},new byte[]{}));
                        // Unlike minVersionCode, a missing latestVersionCode falls back to 0.
                        configStore2.config.latestVersionCode = jsonObject.optInt(BufferHelper.decode(new byte[]{},new byte[]{}));
                        configStore2.config.versionCodes = jsonObject.optString(BufferHelper.decode(new byte[]{},new byte[]{}));
                        configStore2.config.packageName = jsonObject.optString(BufferHelper.decode(new byte[]{},new byte[]{}));
                        configStore2.config.marketUrl = jsonObject.optString(BufferHelper.decode(new byte[]{},new byte[]{}));
                        configStore2.config.url = jsonObject.optString(BufferHelper.decode(new byte[]{},new byte[]{}));
                        configStore2.config.title = jsonObject.optString(BufferHelper.decode(new byte[]{},new byte[]{}));
                        configStore2.config.description = jsonObject.optString(BufferHelper.decode(new byte[]{},new byte[]{}));
                        // optJSONArray gives null for a missing key or a value that is not an
                        // array, and the items then become an empty list.
                        JSONArray jSONArray = jsonObject.optJSONArray(BufferHelper.decode(new byte[]{},new byte[]{}));
                        if (jSONArray!= null) {
                            for (int index = 0; index < jSONArray.length(); index++) {
                                ItemRecord nativeBannerBean = new ItemRecord();
                                nativeBannerBean.language = "";
                                nativeBannerBean.title = "";
                                nativeBannerBean.description = "";
                                nativeBannerBean.positiveText = "";
                                nativeBannerBean.note = "";
                                // An element that is not an object throws, and the whole parse is
                                // reported as a failure.
                                JSONObject jSONObject2 = jSONArray.getJSONObject(index);
                                nativeBannerBean.language = jSONObject2.optString(BufferHelper.decode(new byte[]{},new byte[]{}));
                                nativeBannerBean.title = jSONObject2.optString(BufferHelper.decode(new byte[]{},new byte[]{}));
                                nativeBannerBean.description = jSONObject2.optString(BufferHelper.decode(new byte[]{},new byte[]{}));
                                nativeBannerBean.positiveText = jSONObject2.optString(BufferHelper.decode(new byte[]{},new byte[]{}));
                                nativeBannerBean.note = jSONObject2.optString(BufferHelper.decode(new byte[]{},new byte[]{}));
                                nativeBanners.add(nativeBannerBean);
                            }
                        }
                        // The items list is attached only after every element has parsed.
                        configStore2.config.items = nativeBanners;
                        // The first commit posted ConfigResultTask(store, listener, 0/1), a class no file
                        // declares; CallbackRunnable kinds 0/1 call the listener's update() the same way
                        // (ConfigStore2.requestConfig posts kind 1 itself for an empty source).
                        MainThreadExecutor2.getInstance().executeOnMainThread(new CallbackRunnable(dimenUtils, 0));
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Kind 1 tells the listener that parsing failed.
                    MainThreadExecutor2.getInstance().executeOnMainThread(new CallbackRunnable(dimenUtils, 1));
                }
                return;
            case 14:
                ((AdBannerManager) this.target).attachCachedAd((ViewGroup) this.secondArg, (CachedAd) this.firstArg);
                return;
            default:
                return;
        }
    }

    /**
     * Takes the target first, then secondArg, then firstArg, with the mode last. For example, new
     * DispatchTask(activity, dataBean, address, 0) serves mode 0.
     */
    public DispatchTask(Object target, Object secondArg, Object firstArg, int i) {
        this.mode = i;
        this.target = target;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    /**
     * Takes the mode first, then the string firstArg, the target and secondArg. For example, new
     * DispatchTask(4, json, store, listener) serves mode 4.
     */
    public DispatchTask(int i, String str, Object target, Object obj) {
        this.mode = i;
        this.target = target;
        this.firstArg = str;
        this.secondArg = obj;
    }
}
