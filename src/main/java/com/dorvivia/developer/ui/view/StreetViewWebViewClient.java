package com.dorvivia.developer.ui.view;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorvivia.developer.caller.ui.streetview.activity.StreetViewActivity;

/**
 * WebViewClient of the street view page (Google Maps pano URLs): keeps the page's own web
 * navigation inside the WebView, ignores links to other schemes (intent:, market:) that the
 * WebView cannot open, and reports the load to StreetViewModel.state.
 */
public final class StreetViewWebViewClient extends WebViewClient {
    public final StreetViewActivity activity;
    private boolean mainFrameFailed;

    public StreetViewWebViewClient(StreetViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A link with no scheme yields a null scheme, which the equals checks treat as "not
        // http(s)".
        String scheme = request.getUrl().getScheme();
        // Returning false lets the WebView load http(s) itself; anything else is swallowed.
        return !("http".equals(scheme) || "https".equals(scheme));
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Reset on every start, so a failure on a previous page does not hide this page's success.
        mainFrameFailed = false;
        activity.getViewModel().getState().postValue(LoadingState.LOADING);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // onPageFinished still fires after a failed main-frame load. The flag keeps SUCCESS from
        // overwriting NO_STREET_VIEW.
        if (!mainFrameFailed) {
            activity.getViewModel().getState().postValue(LoadingState.SUCCESS);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Errors on sub-resources such as images or scripts do not mark the page as failed.
        if (request.isForMainFrame()) {
            mainFrameFailed = true;
            activity.getViewModel().getState().postValue(LoadingState.NO_STREET_VIEW);
        }
    }
}
