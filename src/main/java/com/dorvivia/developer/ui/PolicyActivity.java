package com.dorvivia.developer.ui;

import android.app.Activity;
import android.os.Bundle;

/**
 * Privacy-policy screen opened from the settings screen: a full-screen PolicyWebView. No address
 * for the policy page is present in the code, so nothing is loaded and the view stays blank (as in
 * the settings screen's policy dialog, DialogShowListener kind 1).
 */
public class PolicyActivity extends Activity {
    public PolicyWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new PolicyWebView(this);
        // The WebView is the whole content; there is no layout file.
        setContentView(webView);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed with the screen, as DismissDispatcher does for the dialog's.
        if (webView != null) {
            webView.destroy();
            // The field is cleared so the destroyed view is not touched again.
            webView = null;
        }
        super.onDestroy();
    }
}
