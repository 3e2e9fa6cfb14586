// Stand-in: the Google Mobile Ads SDK is not served by any package registry here, so this plain
// class carries only what the app's own code uses. It never fills an ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The slot a native ad's media would play in; it stays empty. */
public final class MediaView extends FrameLayout {
    /** Used when a layout inflates it. */
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
