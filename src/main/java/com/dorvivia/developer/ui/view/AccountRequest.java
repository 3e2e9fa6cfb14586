package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.MyApp;
import com.google.gson.JsonParseException;

import java.util.HashMap;
import java.util.TreeMap;

/**
 * A request to the locator server whose reply is an AccountBean. handler.target holds the
 * LocateResponseCallback that hears the outcome. The reply is taken back to the main thread and
 * handed to an ActionHandler built on this request, which passes reply code 1 on as success and
 * anything else as an error.
 */
public abstract class AccountRequest implements Runnable, LocateResponseCallback {
    public final ActionHandler handler;

    public AccountRequest(ActionHandler handler) {
        this.handler = handler;
    }

    /**
     * Posts params as JSON to path on the server. The signature (made with token, or with the salt
     * when token is empty) and userId, when given, travel as headers.
     */
    public final void post(String path, HashMap params, String token, String userId) {
        // userId is added after buildSignedParams has run, so it plays no part in the signature.
        TreeMap signedParams = ActionHandler.buildSignedParams(token, params);
        if (userId != null) {
            signedParams.put("userId", userId);
        }
        // Each post uses a new client, whose outcome comes back to this request's onSuccess or
        // onError.
        JsonHttpClient client = JsonHttpClient.createInstance();
        client.setHeaders(signedParams);
        client.callback = this;
        // The signed values travel only as headers; the body is the unsigned params.
        client.postJson(LocatorServer.url(path), params);
    }

    /**
     * A reply that is not an AccountBean is an error with an empty message.
     */
    @Override
    public void onSuccess(String data) {
        MyApp.getSharedExecutor().post(() -> {
            ActionHandler replyHandler = new ActionHandler(this, 1);
            try {
                replyHandler.onSuccess(data);
            } catch (JsonParseException e) {
                // Only JsonParseException is caught; any other exception from the handler
                // propagates on the executor.
                replyHandler.onError("");
            }
        });
    }

    /**
     * The server could not be reached or answered with an HTTP error: the target hears a null
     * message, while a reply that refuses the request carries the server's message.
     */
    @Override
    public void onError(String message) {
        // The transport's message is dropped, so the target always hears null.
        MyApp.getSharedExecutor().post(() -> new ActionHandler(this, 1).onError((String) null));
    }
}
