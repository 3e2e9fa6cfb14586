/*
 * Sends a HashMap as a JSON POST body with OkHttp. createInstance lazily builds one configured
 * OkHttpClient, and getSharedClient lazily builds one Gson; both are held in static fields. Call
 * createInstance before postJson, because postJson uses the static httpClient directly. setHeaders
 * may be called first, so that its headers are attached to every later post on this instance.
 */
package com.dorvivia.developer.ui.view;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import com.google.gson.Gson;
import okhttp3.ConnectionPool;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class JsonHttpClient {
    public static final MediaType jsonMediaType;
    public static Gson sharedClient;
    public static OkHttpClient httpClient;
    public LocateResponseCallback callback;
    public Headers headers;

    static {
        jsonMediaType = MediaType.get("application/json; charset=utf-8");
    }

    public static Gson getSharedClient() {
        if (sharedClient == null) {
            sharedClient = new Gson();
        }
        return sharedClient;
    }

    public static JsonHttpClient createInstance() {
        JsonHttpClient jsonclient = new JsonHttpClient();
        if (httpClient == null) {
            // A default OkHttpClient is created here only to obtain a builder. It is then replaced
            // by the configured client built below.
            OkHttpClient.Builder builder = (httpClient = new OkHttpClient()).newBuilder();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            // Connect, call and read timeouts are all 60 seconds, and connection failures are
            // retried.
            builder.connectTimeout(60L, timeUnit);
            long j = 60;
            builder.callTimeout(j, timeUnit);
            builder.readTimeout(j, timeUnit);
            builder.retryOnConnectionFailure(true);
            // Up to 5 idle connections, each kept alive for 5 seconds.
            builder.connectionPool(new ConnectionPool(5, 5L, timeUnit));
            httpClient = builder.build();
        }
        return jsonclient;
    }

    public final void postJson(String str, HashMap hashMap) {
        // For example, a map {"id": 5} becomes the body {"id":5}, sent with the JSON media type.
        String json = getSharedClient().toJson(hashMap);
        RequestBody create = RequestBody.create(json, jsonMediaType);
        Request.Builder requestBuilder = new Request.Builder();
        Headers headers = this.headers;
        // Headers are optional. Without an earlier setHeaders call, the request carries only the
        // URL and body.
        if (headers != null) {
            requestBuilder.headers(headers);
        }
        requestBuilder.url(str);
        requestBuilder.post(create);
        Request build = requestBuilder.build();
        build.url().toString();
        // enqueue is asynchronous: postJson returns before any response arrives, and the result is
        // delivered to the TypedDelegate.
        httpClient.newCall(build).enqueue(new TypedDelegate(this, 21));
    }

    /**
     * Each call builds a fresh Headers object that replaces any earlier one. Keys go through
     * toString, and each value is cast to String.
     */
    public final void setHeaders(AbstractMap abstractMap) {
        Headers.Builder builder = new Headers.Builder();
        Iterator it = abstractMap.keySet().iterator();
        while (it.hasNext()) {
            String obj = it.next().toString();
            builder.add(obj, (String) abstractMap.get(obj));
        }
        this.headers = builder.build();
    }
}
