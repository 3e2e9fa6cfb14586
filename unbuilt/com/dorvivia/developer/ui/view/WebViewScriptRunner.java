/*
 * Defers a call that pairs a WebView with a stored script string, passing both to one of two
 * static methods on com.applovin.impl.o8. Kind 0 picks one method, and any other value picks the
 * other.
 */
package com.dorvivia.developer.ui.view;

import android.webkit.WebView;

public final class WebViewScriptRunner implements Runnable {
    public final int kind;
    public final WebView webView;
    public final String script;

    public WebViewScriptRunner(WebView webView2, String str, int i) {
        this.kind = i;
        this.webView = webView2;
        this.script = str;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.o8.e(this.webView, this.script);
                return;
            default:
                com.applovin.impl.o8.d(this.webView, this.script);
                return;
        }
    }
}
