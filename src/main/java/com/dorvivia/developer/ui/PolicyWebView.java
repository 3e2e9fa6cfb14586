/*
 * WebView subclass adding no behavior; its two-argument constructor lets layouts inflate it from
 * XML.
 */
package com.dorvivia.developer.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class PolicyWebView extends WebView {

    public PolicyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PolicyWebView(Context context) {

        super(context);
    }
}
