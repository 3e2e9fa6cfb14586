package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.MyApp;

import java.util.HashMap;

/**
 * Signs the user in on the locator server under a display name (the server registers a name it
 * has not seen). Runs off the main thread; the AccountBean reply (user id, name, unique code, salt)
 * goes to handler.target. With no salt yet, the request is signed with the app's salt.
 */
public final class RequestUserInfo extends AccountRequest {
    public final String userName;
    public final int kind;

    public RequestUserInfo(ActionHandler handler, String userName, int kind) {
        super(handler);
        this.userName = userName;
        this.kind = kind;
    }

    @Override
    public final void run() {
        HashMap params = new HashMap();
        // Sent as given; an empty name is not checked here.
        params.put("userName", this.userName);
        // The messaging token lets friends' devices reach this one.
        params.put("fcmToken", SpUtils.getString(MyApp.instance, "save_token", ""));
        // Posted to user/login; signing and the reply go through AccountRequest.post.
        post("user/login", params, "", null);
    }
}
