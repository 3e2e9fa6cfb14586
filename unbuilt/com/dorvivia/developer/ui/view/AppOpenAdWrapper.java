/*
 * Adapts a Google Mobile Ads AppOpenAd to the LoadedAd interface. It reports the ad's unit id and
 * hands out AdHandleImpl handles that point back to this wrapper, while release and reset do
 * nothing.
 */
package com.dorvivia.developer.ui.view;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class AppOpenAdWrapper implements LoadedAd {

    /**
     * May be null; getAdUnitId checks for that instead of the constructor.
     */
    public final AppOpenAd appOpenAd;

    // XOR-decodes a string that is not used afterwards
    static {
        byte[] data = {};
        byte[] key = {};
        int length = data.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
    }

    public AppOpenAdWrapper(AppOpenAd appOpenAd) {
        this.appOpenAd = appOpenAd;
    }

    @Override
    public String getAdUnitId() {
        AppOpenAd appOpenAd = this.appOpenAd;
        // With no ad held the unit id is null, so callers must be ready for a null id.
        if (appOpenAd != null) {
            return appOpenAd.getAdUnitId();
        }
        return null;
    }

    @Override
    public AdHandle createHandle() {
        // Each call makes a new handle over this wrapper, passing the constant 28 unchanged.
        return new AdHandleImpl(this, 28);
    }

    @Override
    public void recordTimestamp() {
        System.currentTimeMillis();
    }

    @Override
    public void release() {
    }

    @Override
    public void reset() {
    }
}
