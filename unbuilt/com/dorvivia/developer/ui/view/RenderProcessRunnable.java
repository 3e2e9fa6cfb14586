/*
 * Packs one of two static calls on androidx's WebViewRenderProcessClientAdapter into a Runnable,
 * each passing the held client, WebView and render process.
 */
package com.dorvivia.developer.ui.view;

import android.webkit.WebView;

import androidx.webkit.WebViewRenderProcessClient;
import androidx.webkit.internal.WebViewRenderProcessClientAdapter;
import androidx.webkit.internal.WebViewRenderProcessImpl;

public final class RenderProcessRunnable implements Runnable {
    public final int mAction;
    public final WebViewRenderProcessClient mClient;
    public final WebViewRenderProcessImpl mRenderer;
    public final WebView mWebView;

    /**
     * The action comes last among the arguments, though it is stored first; the other three are
     * passed on unchanged.
     */
    public RenderProcessRunnable(WebViewRenderProcessClient webViewRenderProcessClient, WebView webView, WebViewRenderProcessImpl webViewRenderProcessImpl, int action) {
        this.mAction = action;
        this.mClient = webViewRenderProcessClient;
        this.mWebView = webView;
        this.mRenderer = webViewRenderProcessImpl;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Action 0 calls b; every other action calls a.
        switch (this.mAction) {
            case 0:
                WebViewRenderProcessClientAdapter.b(this.mClient, this.mWebView, this.mRenderer);
                return;
            default:
                WebViewRenderProcessClientAdapter.a(this.mClient, this.mWebView, this.mRenderer);
                return;
        }
    }
}
