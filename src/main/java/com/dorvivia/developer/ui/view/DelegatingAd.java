/*
 * Forwards ad calls to one of two wrapped handles picked by selectedIndex, so callers can swap the
 * active ad without holding either handle. When the selected handle is null, dispatch does nothing
 * and getAdUnitId yields an empty string.
 */
package com.dorvivia.developer.ui.view;

import java.nio.charset.StandardCharsets;

public final class DelegatingAd implements TaskHandle {
    public int selectedIndex;
    public TaskHandle primaryAd;
    public TaskHandle secondaryAd;

    @Override
    public final ModelFactoryAdapter getInfo() {
        return new ModelFactoryAdapter(this, 1);
    }

    @Override
    public final void dispatch() {
        TaskHandle activeDelegate = getActiveDelegate();
        if (activeDelegate != null) {
            activeDelegate.dispatch();
        }
    }

    @Override
    public final String getAdUnitId() {
        // Gives an empty string rather than null when no delegate is active.
        return getActiveDelegate() != null ? getActiveDelegate().getAdUnitId() : "";
    }

    /**
     * Index 1 picks primaryAd and index 2 picks secondaryAd. Any other index, or a selected slot
     * that is null, gives null. For example, index 2 with secondaryAd unset returns null even when
     * primaryAd is set.
     */
    public final TaskHandle getActiveDelegate() {
        int i = this.selectedIndex;
        return (i != 1 || this.primaryAd == null) ? (i != 2 || this.secondaryAd == null) ? null : this.secondaryAd : this.primaryAd;
    }

    @Override
    public final void markTimestamp() {
        System.currentTimeMillis();
    }

    @Override
    public final void reset() {
    }

    static {
        byte[] key = {};
        byte[] data = {};
        int keyLength = key.length;
        int dataLength = data.length;
        byte[] output = new byte[keyLength];
        int i = 0;
        int j = 0;
        for (i = 0; i < keyLength; i++) {
            if (j >= dataLength) {
                j = 0;
            }
            output[i] = (byte) (key[i] ^ data[j]);
            j++;
        }
        new String(output, StandardCharsets.UTF_8);
    }
}
