package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.MyApp;

import java.util.HashMap;

/**
 * Removes one friend, by the friend's user id, from the signed-in user's friend list on the
 * server. Runs off the main thread; the AccountBean reply goes as text to handler.target, which
 * checks the reply code itself, on the thread the reply arrives on.
 */
public final class DeleteFriendTask extends AccountRequest {
    public final String friendUserId;
    public final int kind;

    public DeleteFriendTask(ActionHandler handler, String friendUserId, int kind) {
        super(handler);
        this.friendUserId = friendUserId;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // When no user is signed in this is an empty string, and the request is still sent with
        // it.
        String userId = SpUtils.getString(MyApp.instance, "user_id", "");
        HashMap params = new HashMap();
        params.put("userId", userId);
        params.put("friendUserId", this.friendUserId);
        // The saved salt and the user id go to post() along with the body. Both are empty when
        // nothing is saved.
        post("friend/delete", params, SpUtils.getString(MyApp.instance, "save_salt", ""), userId);
    }

    @Override
    public final void onSuccess(String data) {
        // target may have been cleared. Without a callback the reply is dropped.
        LocateResponseCallback callback = (LocateResponseCallback) this.handler.target;
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    @Override
    public final void onError(String message) {
        // The same null check as onSuccess, so an error with no listener is dropped.
        LocateResponseCallback callback = (LocateResponseCallback) this.handler.target;
        if (callback != null) {
            callback.onError(message);
        }
    }
}
