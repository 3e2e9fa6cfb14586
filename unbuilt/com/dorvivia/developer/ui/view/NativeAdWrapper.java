package com.dorvivia.developer.ui.view;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Adapts a Google native ad to NativeAdContent; a null ad is allowed and makes every getter return
 * null.
 */
public final class NativeAdWrapper extends VisibilityState implements NativeAdContent {
    public final NativeAd nativeAd;
    public MediaContentWrapper mediaContent;
    public VideoEventListener videoController;
    public AdMediaView mediaView;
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
        if (nativeAd != null) {
            if (nativeAd.getMediaContent() != null) {
                // Media content is wrapped once at construction; if media appears on the ad later
                // it is not picked up.
                mediaContent = new MediaContentWrapper(nativeAd.getMediaContent());
            }
        }
    }

    @Override
    public String getAdUnitId() {
        String adUnitId = this.adUnitId;
        if (adUnitId != null) {
            return adUnitId;
        }
        // Never returns null; a missing unit id becomes an empty string.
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
    public MediaContentWrapper getMediaContent() {
        return mediaContent;
    }

    @Override
    public AdChoicesProvider getAdChoicesIcon() {
        // Builds a new provider on each call instead of caching one.
        return new ActionHandler(this, 28);
    }

    @Override
    public AdMediaView getMediaView() {
        return mediaView;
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
    public ActionHandler getIcon() {
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            NativeAd.Image icon = nativeAd.getIcon();
            // Returns an icon only when the drawable and the URI are both present, even though
            // only the drawable is kept.
            if (icon != null && icon.getDrawable() != null && icon.getUri() != null) {
                Drawable drawable = icon.getDrawable();
                icon.getUri();
                icon.getScale();
                ActionHandler actionHandler = new ActionHandler(13, false);
                actionHandler.data = drawable;
                return actionHandler;
            }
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
    public MediaListener getMediaListener() {
        return videoController;
    }

    @Override
    public void trackImpression() {
        System.currentTimeMillis();
    }

    @Override
    public Double getStarRating() {
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            return nativeAd.getStarRating();
        }
        return null;
    }


}
