package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.MyApp;

import java.util.HashMap;

/**
 * Adds the friend whose invitation code was entered. Runs off the main thread; the AccountBean
 * reply goes to handler.target (a code the server does not know comes back as its error message).
 */
public final class LoginTask extends AccountRequest {
    public final String code;

    public LoginTask(ActionHandler handler, String code) {
        super(handler);
        this.code = code;
    }

    @Override
    public final void run() {
        // Both values are empty strings when none is saved; the request is still sent, and the
        // server's reply decides.
        String userId = SpUtils.getString(MyApp.instance, "user_id", "");
        HashMap params = new HashMap();
        params.put("userId", userId);
        params.put("uniqueCode", this.code);
        post("friend/add", params, SpUtils.getString(MyApp.instance, "save_salt", ""), userId);
    }
}
