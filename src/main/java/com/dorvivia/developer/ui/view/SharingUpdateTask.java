package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.MyApp;

import java.util.HashMap;

/**
 * Saves on the server whether this user shares the location with one friend: status 0 turns
 * sharing on, 1 turns it off. Runs off the main thread; the reply goes to handler.target.
 */
public final class SharingUpdateTask extends AccountRequest {
    public final String friendUserId;
    public final int status;

    public SharingUpdateTask(ActionHandler handler, String friendUserId, int status) {
        super(handler);
        this.friendUserId = friendUserId;
        this.status = status;
    }

    @Override
    public final void run() {
        // With no saved user, userId is an empty string and is still sent.
        String userId = SpUtils.getString(MyApp.instance, "user_id", "");
        HashMap params = new HashMap();
        params.put("userId", userId);
        params.put("friendUserId", this.friendUserId);
        // Sent as text, "0" or "1", like every other param.
        params.put("locationSharingStatus", String.valueOf(this.status));
        // Signed with the salt kept at sign-in and the user id, both read from the preferences
        // file.
        post("friend/upSharingStatus", params, SpUtils.getString(MyApp.instance, "save_salt", ""), userId);
    }
}
