// Stand-in: the Google Mobile Ads SDK is not served by any package registry here, so this plain
// class carries only what the app's own code uses. It never fills an ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The container the app lays a native ad out in; it only holds the app's own child views. */
public final class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    /** Used when a layout inflates it. */
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
