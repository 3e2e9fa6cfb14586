package com.dorvivia.developer.ui.view;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.MyApp;

/**
 * The base address of the locator server. It is one setting: the "locator_server_url" entry of the
 * package-named preferences, which defaults to the string resource locator_server_url; tests point
 * the app at a local server by writing that preference.
 */
public abstract class LocatorServer {
    public static String url(String path) {
        String base = SpUtils.getString(MyApp.instance, "locator_server_url", MyApp.instance.getString(R.string.locator_server_url));
        // A slash is added only when base does not end in one: "api" plus "friend/add" gives
        // "api/friend/add".
        return base.endsWith("/") ? base + path : base + "/" + path;
    }
}
