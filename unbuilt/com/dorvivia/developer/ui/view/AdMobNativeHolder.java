/*
 * Pairs a Google Mobile Ads NativeAd with a NativeAdView. The constructor builds the view and
 * sizes it to match its parent (-1 is MATCH_PARENT). nativeAd and status start null.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class AdMobNativeHolder implements NativeHolder {
    public NativeAd nativeAd;
    public NativeAdView adView;
    public UriLoaderAdapter status;

    public AdMobNativeHolder(Context context) {
        this.adView = new NativeAdView(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        this.adView.setLayoutParams(layoutParams);
    }
}
