package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.MyApp;

import java.util.HashMap;

/**
 * Fetches the signed-in user's friend list (each friend's remark, sharing state and the last
 * location the server holds). Runs off the main thread; the FriendBean reply goes as text to
 * handler.target, which checks the reply code itself, on the thread the reply arrives on.
 */
public final class ExecutorJob extends AccountRequest {
    public final int kind;

    public ExecutorJob(ActionHandler handler, int kind) {
        super(handler);
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Empty when signed out. The request is then still sent with an empty userId.
        String userId = SpUtils.getString(MyApp.instance, "user_id", "");
        HashMap params = new HashMap();
        params.put("userId", userId);
        // The stored save_salt and the user id go along with the params. An empty salt is sent as
        // is.
        post("friend/list", params, SpUtils.getString(MyApp.instance, "save_salt", ""), userId);
    }

    @Override
    public final void onSuccess(String data) {
        // target must be a LocateResponseCallback, or the cast throws.
        LocateResponseCallback callback = (LocateResponseCallback) this.handler.target;
        // A null target drops the reply.
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    @Override
    public final void onError(String message) {
        LocateResponseCallback callback = (LocateResponseCallback) this.handler.target;
        if (callback != null) {
            callback.onError(message);
        }
    }
}
