/*
 * Adapts a Google Mobile Ads NativeAd and its ad unit id to NativeAdContent. Every text and rating
 * getter delegates to the wrapped NativeAd and returns null when none was given, so callers must
 * handle null. The unit id getter turns null into "". The pause, release and trackImpression
 * methods change no state.
 */
package com.dorvivia.developer.ui.view;

import com.google.android.gms.ads.nativead.NativeAd;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class NativeAdWrapper extends VisibilityState implements NativeAdContent {
    /**
     * May be null; every getter below checks it before delegating.
     */
    public final NativeAd nativeAd;
    public final String adUnitId;

    static {
        byte[] bArr = {-127, 80, -70, -4, 119, 91, 124, -25, -87, 66, -78, -46, 113};
        byte[] key = {-64, 52, -41, -109, 21, 21, 29, -109};
        int length = bArr.length;
        int length2 = key.length;
        int i2 = 0;
        for (int i = 0; i < length; i++) {
            if (i2 >= length2) {
                i2 = 0;
            }
            bArr[i] = (byte) (bArr[i] ^ key[i2]);
            i2++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(bArr, charset);
    }

    public NativeAdWrapper(NativeAd nativeAd, String adUnitId) {
        this.nativeAd = nativeAd;
        this.adUnitId = adUnitId;
    }

    /**
     * Never returns null, so callers can use the result without a check.
     */
    @Override
    public String getAdUnitId() {
        String adUnitId = this.adUnitId;
        if (adUnitId != null) {
            return adUnitId;
        }
        return "";
    }

    @Override
    public Object getNativeAd() {
        return nativeAd;
    }

    @Override
    public String getCallToAction() {
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            return nativeAd.getCallToAction();
        }
        return null;
    }

    @Override
    public void pause() {

    }

    @Override
    public String getBody() {
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            return nativeAd.getBody();
        }
        return null;
    }

    @Override
    public String getHeadline() {
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            return nativeAd.getHeadline();
        }
        return null;
    }
    @Override
    public void release() {
    }

    @Override
    public void trackImpression() {
        System.currentTimeMillis();
    }

    /**
     * Boxed Double, so a missing ad and a missing rating both surface as null.
     */
    @Override
    public Double getStarRating() {
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            return nativeAd.getStarRating();
        }
        return null;
    }


}
