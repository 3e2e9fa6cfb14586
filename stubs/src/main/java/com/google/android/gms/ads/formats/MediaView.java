// Stand-in: the Google Mobile Ads SDK is not served by any package registry here, so this plain
// class carries only what the app's own code uses. It never fills an ad.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The older media slot of a native ad; it stays empty. */
public final class MediaView extends FrameLayout {
    /** Used when a layout inflates it. */
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
