/*
 * Runs one of three jobs for an AdRefreshOwner, picked by the mode given at construction, against
 * the shared state of the AdManager.instance singleton. Mode 0 loads an ad by calling prepare,
 * bind and load in that order with the current config. Mode 1 is the refresh tick: for status 2 it
 * reloads under a growing time gap, and for other nonzero statuses it posts the owner's
 * refreshRunnable again after the time left in the timeout. Any other mode runs the owner's
 * fallbackRunnable, deferring it while the owner reports busy. Owner fields retryCount,
 * lastRetryTime, refreshEnabled and busy are read and written here.
 */
package com.dorvivia.developer.ui.view;

import java.nio.charset.StandardCharsets;

public final class DelayedTask implements Runnable {
    public final int mode;
    public final AdRefreshOwner owner;

    public DelayedTask(AdRefreshOwner adRefreshOwner, int mode) {
        this.mode = mode;
        this.owner = adRefreshOwner;
    }

    @Override
    public final void run() {
        AdRefreshOwner adRefreshOwner = this.owner;
        switch (this.mode) {
            case 0:
                // Dereferences the owner so a null owner throws here, before any AdManager state
                // is touched.
                adRefreshOwner.getClass();
                AdManager adManager = AdManager.instance;
                // A status of 0 in slot 4 means nothing is loaded; any other value triggers the
                // load.
                if (adManager.getState().config.getStatus(4) != 0) {
                    adRefreshOwner.prepare(adManager.getState().config);
                    adRefreshOwner.bind(adManager.getState().config);
                    adRefreshOwner.load(adManager.getState(), adManager.getState().config, false, null);
                    return;
                }
                return;
            case 1:
                AdManager adManager2 = AdManager.instance;
                // With no loads counted yet, the tick stops here and does not reschedule itself.
                if (adManager2.getState().loadCount <= 0) {
                    String str = adRefreshOwner.tag;
                    byte[] bArr = {-65, 63, 28, -95, -91, -46, 110, -16, -102, 111, 3, -128, -122, -61, 111, -63, -65,
                            63, 28, -44, -11, -38, 65, -46, -118, 38, 26, -121, -95, -50, 67, -34, -117, 33, 24,
                            -50, -23, -118, 32, -127};
                    byte[] key = {-2, 79, 108, -18, -43, -73, 0, -79};
                    int length = bArr.length;
                    int length2 = key.length;
                    int i2 = 0;
                    // The key index wraps to 0 at the key length, so the 8-byte key repeats across
                    // the longer array.
                    for (int i = 0; i < length; i++) {
                        if (i2 >= length2) {
                            i2 = 0;
                        }
                        bArr[i] = (byte) (bArr[i] ^ key[i2]);
                        i2++;
                    }
                    new String(bArr, StandardCharsets.UTF_8);
                    return;
                }
                try {
                    // The config null check comes before both getStatus calls; any one failing
                    // condition ends the tick without reposting.
                    if (!adRefreshOwner.refreshEnabled.get() || adManager2.getState().config == null || adManager2.getState().config.getStatus(4) == 0) {
                        return;
                    }
                    if (adManager2.getState().config.getStatus(4) == 2) {
                        byte[] bArr2 = {-127, 79, -110, -58, 114, 3, 6, 119, -92, 31, -82, -58, 67, 34, 45,
                                114, -97, 121, -93, -64, 78};
                        byte[] key2 = {-64, 63, -30, -119, 2, 102, 104, 54};
                        int keyIndex = 0;
                        for (int i3 = 0; i3 < 21; i3++) {
                            if (keyIndex >= 8) {
                                keyIndex = 0;
                            }
                            bArr2[i3] = (byte) (bArr2[i3] ^ key2[keyIndex]);
                            keyIndex++;
                        }
                        new String(bArr2, StandardCharsets.UTF_8);
                        // retry at most once per 30 seconds times the number of retries already made
                        if (System.currentTimeMillis() - ((adRefreshOwner.retryCount * 30000L) + adRefreshOwner.lastRetryTime) >= 0L) {
                            adRefreshOwner.prepare(adManager2.getState().config);
                            adRefreshOwner.bind(adManager2.getState().config);
                            // retryCount is raised before lastRetryTime is stamped, so after n
                            // reloads the next waits n×30 s: with retryCount 0 the first passes at
                            // once, then 30 s, then 60 s.
                            adRefreshOwner.retryCount++;
                            adRefreshOwner.lastRetryTime = System.currentTimeMillis();
                            adRefreshOwner.reload(adManager2.getState(), adManager2.getState().config, false, null);
                        }
                    } else {
                        // h is the timeout minus the time since the slot-4 timestamp; with timeout
                        // 60000 and a stamp 20000 ms old, h is 40000 and that becomes the delay.
                        long h = adManager2.getState().timeout - (System.currentTimeMillis() - adManager2.getState().config.getTimestamp(4));
                        // If h is not positive (stamp 70000 ms old gives -10000) or exceeds the
                        // timeout (a future stamp), the full timeout is used instead.
                        long delay = h > adManager2.getState().timeout || h <= 0L ? adManager2.getState().timeout : h;
                        MainThreadExecutor2.getInstance().postToMainThreadDelayed(adRefreshOwner.refreshRunnable, delay);
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                // No Runner class survives; the owner's fallbackRunnable (mode 0) does the load.
                Runnable runner = adRefreshOwner.fallbackRunnable;
                // While the owner is busy, the runner goes to the main thread after 800 ms instead
                // of running now on the current thread.
                if (adRefreshOwner.busy.get()) {
                    MainThreadExecutor2.getInstance().postToMainThreadDelayed(runner, 800L);
                    return;
                } else {
                    runner.run();
                    return;
                }
        }
    }
}
