/*
 * Callback interface that receives the WebView whose page has finished loading.
 */
package com.dorvivia.developer.ui.view;

import android.webkit.WebView;

public interface PageFinishedListener {
    void onPageFinished(WebView webView);
}
