/*
 * Plain holder of native ad attributes in public mutable fields, with a toString that builds a
 * description from some of them.
 */
package com.dorvivia.developer.ui.view;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

// The method bodies decode obfuscated strings whose results are discarded.
public final class NativeAdData {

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
        while (pos < data.length) {
            if (keyPos >= key.length) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text joins hasVideoContent, headline, body, callToAction, advertiser and nativeData,
        // each after a ByteDecoder.decode piece. The four string fields are each followed by an
        // apostrophe, and the whole ends with a brace. width, height, duration and hasStarRating
        // are left out, and a null field prints as "null".
        return ByteDecoder.decode(new byte[]{}, new byte[]{}) + this.hasVideoContent
                + ByteDecoder.decode(new byte[]{}, new byte[]{}) + this.headline + "'"
                + ByteDecoder.decode(new byte[]{}, new byte[]{}) + this.body + "'"
                + ByteDecoder.decode(new byte[]{}, new byte[]{}) + this.callToAction + "'"
                + ByteDecoder.decode(new byte[]{}, new byte[]{}) + this.advertiser + "'"
                + ByteDecoder.decode(new byte[]{}, new byte[]{}) + this.nativeData + "}";
    }
}
