/*
 * Two-phase task for a primary ad unit. prepare reads the unit's id and XOR-decodes an embedded
 * byte string with a repeating eight-byte key. dispatch posts a DecodeKeys event carrying this
 * task and the app to the shared event bus.
 */
package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.MyApp;

import java.nio.charset.StandardCharsets;

public final class PrimaryAdTask implements Runnable2 {
    public final PrimaryAdUnit primaryAdUnit;
    public final MyApp app;

    public PrimaryAdTask(PrimaryAdUnit primaryAdUnit, MyApp myApp) {
        this.primaryAdUnit = primaryAdUnit;
        this.app = myApp;
    }

    @Override
    public final void prepare() {
        byte[] bytes;
        String adId = primaryAdUnit.adUnitId;
        bytes = new byte[]{36, -13, -25, -7, -117, 78, 76, -112, 44, -7, -77, -11, -105, 81, 89, -82,
            8, -16, -4, -24, -100, 113, 67, -120, 8, -17, -27, -3, -107, 108, 68, -111, 8, -67, -11,
            -7, -115, 91, 69, -70, 12, -12, -1};
        byte[] bytes2 = new byte[]{109, -99, -109, -100, -7, 56, 45, -4};
        // XOR the bytes with a repeating key
        for (int i = 0, j = 0; i < bytes.length; i++, j++) {
            // Wraps the key index back to 0 at the key length, so data byte 8 uses key byte 0
            // again and data byte 9 uses key byte 1.
            if (j >= bytes2.length) {
                j = 0;
            }
            bytes[i] = (byte) (bytes[i] ^ bytes2[j]);
        }
        new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public final void dispatch() {
        // Hands this task and the app to whatever subscriber handles DecodeKeys on the shared bus.
        EventBusHolder.getInstance().post(new DecodeKeys(7, this, app));
    }
}
