/*
 * WebView value callback that forwards each received value, cast to String, to WeiCpt.h.
 */
package com.dorvivia.developer.ui.view;

import android.webkit.ValueCallback;

import com.mbridge.msdk.config.component.wei.WeiCpt;

public final class WeiStringCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object obj) {
        WeiCpt.h((String)obj);
    }
}
