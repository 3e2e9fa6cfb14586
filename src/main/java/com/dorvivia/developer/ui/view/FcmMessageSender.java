/*
 * Posts one FcmMessageBean as JSON over HTTP when an RxJava observer subscribes. subscribe builds
 * a header map, serialises the bean through the shared JsonHttpClient, builds an OkHttp POST
 * request and enqueues it on JsonHttpClient.httpClient. The call therefore runs asynchronously,
 * and subscribe returns before any response arrives. The outcome goes to a BackPressHandler built
 * around the emitter, which is the only link back to the subscriber.
 */
package com.dorvivia.developer.ui.view;

import android.content.ContextWrapper;

import com.dorvivia.caller.id.phone.number.location.R;

import com.dorvivia.developer.caller.friend.bean.FcmMessageBean;

import java.util.HashMap;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class FcmMessageSender implements ObservableOnSubscribe {
    /**
     * Payload serialised on every subscription, so each subscribe sends the message again.
     */
    public final FcmMessageBean message;
    public final ContextWrapper context;

    public FcmMessageSender(ContextWrapper contextWrapper, FcmMessageBean fcmMessageBean) {
        this.message = fcmMessageBean;
        this.context = contextWrapper;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        FcmMessageBean fcmMessageBean = this.message;
        fcmMessageBean.getMessage().getData().getCode();
        HashMap hashMap = new HashMap<>();
        hashMap.put("Charset", "UTF-8");
        // The bearer token is read again on each send from the save_fcm_server_token setting
        // through ExceptionPropagator.getString, with null as its fallback.
        hashMap.put("Authorization", "Bearer " + ExceptionPropagator.getString(this.context, "save_fcm_server_token", null));
        String g = JsonHttpClient.getSharedClient().toJson(fcmMessageBean);
        // Content-Length is the byte count of the serialised JSON, taken from the same string the
        // body is built from below.
        hashMap.put("Content-Length", String.valueOf(g.getBytes().length));
        hashMap.put("Content-Type", "application/json; charset=UTF-8");
        hashMap.put("Accept", "application/json");
        JsonHttpClient createInstance = JsonHttpClient.createInstance();
        createInstance.setHeaders(hashMap);
        // Passed to enqueue as the OkHttp callback, so it receives the response or failure and
        // holds the emitter to report to.
        BackPressHandler backPressHandler = new BackPressHandler(emitter, 13);
        RequestBody body = RequestBody.create(g, JsonHttpClient.jsonMediaType);
        Request.Builder requestBuilder = new Request.Builder();
        Headers headers = createInstance.headers;
        if (headers != null) {
            requestBuilder.headers(headers);
        }
        // The endpoint is a setting: the "fcm_server_url" entry of the package-named preferences,
        // which defaults to the string resource fcm_server_url (FCM's HTTP v1 send address).
        requestBuilder.url(SpUtils.getString(this.context, "fcm_server_url", this.context.getString(R.string.fcm_server_url)));
        requestBuilder.headers(createInstance.headers);
        requestBuilder.post(body);
        Request request = requestBuilder.build();
        JsonHttpClient.httpClient.newCall(request).enqueue(backPressHandler);
    }
}
