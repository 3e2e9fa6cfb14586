package com.dorvivia.developer.ui.view;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

// The method bodies decode obfuscated strings whose results are discarded.
public final class NativeAdData implements NativeAdSource {

    public PurchaseFlow nativeData;
    public boolean hasVideoContent;
    public String advertiser;
    public int width;
    public String body;
    public String callToAction;
    public int duration;
    public boolean hasStarRating;
    public int height;
    public String headline;

    static {
        byte[] data = {};
        byte[] key = {};
        int pos = 0;
        int keyPos = 0;
        while (pos < 20) {
            if (keyPos >= 8) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
    }

    @Override // NativeAdSource
    public final String getHeadline() {
        String str;
        PurchaseFlow nativeData = this.nativeData;
        if (nativeData != null) {
            str = (String) nativeData.title;
        } else {
            str = null;
        }
        return str;
    }

    @Override // NativeAdSource
    public final void destroy() {
        byte[] data = {};
        byte[] key = {};
        int length = data.length;
        int keyLength = key.length;
        int pos = 0;
        int keyPos = 0;
        while (pos < length) {
            if (keyPos >= keyLength) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
    }

    @Override // NativeAdSource
    public final AdChoicesContent getAdChoices() {
        byte[] data = {};
        byte[] key = {};
        int length = data.length;
        int keyLength = key.length;
        int pos = 0;
        int keyPos = 0;
        while (pos < length) {
            if (keyPos >= keyLength) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        return null;
    }

    @Override // NativeAdSource
    public final String getBody() {
        String str;
        PurchaseFlow nativeData = this.nativeData;
        if (nativeData != null) {
            str = (String) nativeData.body;
        } else {
            str = null;
        }
        return str;
    }

    @Override // NativeAdSource
    public final Double getStarRating() {
        return 0.0d;
    }

    @Override // NativeAdSource
    public final AdMediaContent getMediaContent() {
        byte[] data = {};
        byte[] key = {};
        int length = data.length;
        int keyLength = key.length;
        int pos = 0;
        int keyPos = 0;
        while (pos < length) {
            if (keyPos >= keyLength) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        return null;
    }

    @Override // NativeAdSource
    public final void performClick() {
        byte[] data = {};
        byte[] key = {};
        int pos = 0;
        int keyPos = 0;
        while (pos < 48) {
            if (keyPos >= 8) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
    }

    @Override // NativeAdSource
    public final void recordImpression() {
        byte[] data = {};
        byte[] key = {};
        int pos = 0;
        int keyPos = 0;
        while (pos < 41) {
            if (keyPos >= 8) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
    }

    @Override // NativeAdSource
    public final Object getRawAd() {
        byte[] data = {};
        byte[] key = {};
        int length = data.length;
        int keyLength = key.length;
        int pos = 0;
        int keyPos = 0;
        while (pos < length) {
            if (keyPos >= keyLength) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        return null;
    }

    @Override // NativeAdSource
    public final ActionHandler getIcon() {
        byte[] data = {};
        byte[] key = {};
        int length = data.length;
        int keyLength = key.length;
        int pos = 0;
        int keyPos = 0;
        while (pos < length) {
            if (keyPos >= keyLength) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        return null;
    }

    @Override // NativeAdSource
    public final AdMediaView getMediaView() {
        byte[] data = {};
        byte[] key = {};
        int length = data.length;
        int keyLength = key.length;
        int pos = 0;
        int keyPos = 0;
        while (pos < length) {
            if (keyPos >= keyLength) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        return null;
    }

    @Override // NativeAdSource
    public final String getCallToAction() {
        String str;
        PurchaseFlow nativeData = this.nativeData;
        if (nativeData != null) {
            str = (String) nativeData.action;
        } else {
            str = null;
        }
        return str;
    }

    @Override // NativeAdSource
    public final String getAdUnitId() {
        byte[] data = {};
        byte[] key = {};
        int length = data.length;
        int keyLength = key.length;
        int pos = 0;
        int keyPos = 0;
        while (pos < length) {
            if (keyPos >= keyLength) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        return null;
    }

    @Override // NativeAdSource
    public final AdExtras getExtras() {
        return null;
    }

    @Override // java.lang.Object
    public final String toString() {
        return ByteDecoder.decode(new byte[]{}, new byte[]{}) + this.hasVideoContent
                + ByteDecoder.decode(new byte[]{}, new byte[]{}) + this.headline + "'"
                + ByteDecoder.decode(new byte[]{}, new byte[]{}) + this.body + "'"
                + ByteDecoder.decode(new byte[]{}, new byte[]{}) + this.callToAction + "'"
                + ByteDecoder.decode(new byte[]{}, new byte[]{}) + this.advertiser + "'"
                + ByteDecoder.decode(new byte[]{}, new byte[]{}) + this.nativeData + "}";
    }
}
