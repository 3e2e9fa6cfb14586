/*
 * Runnable posted for a BannerController: kind 0 does a single refresh, any other kind a repeating
 * one. Both call release on the controller when isContainerAlive is false. Kind 0 binds one picked
 * NativeAdData, increments its duration and sets suppressed. The other kind binds a picked item
 * when there is one. If the controller has a handler, it then reposts itself after the
 * controller's timestamp, the remote timeout, or 30000 ms.
 */
package com.dorvivia.developer.ui.view;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class RetryRunnable implements Runnable {
    public final int kind;
    public final BannerController owner;

    public RetryRunnable(BannerController bannerController, int i2) {
        this.kind = i2;
        this.owner = bannerController;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BannerController controller = this.owner;
                if (controller.isContainerAlive()) {
                    NativeAdData pickItem = BannerController.pickItem(controller);
                    if (pickItem != null) {
                        BannerController.bindView(controller, pickItem, controller.config);
                        // Duration and suppressed change only when an item was actually bound.
                        pickItem.duration++;
                        controller.suppressed = true;
                        BufferHelper.decode(new byte[]{}, new byte[]{});
                        BufferHelper.decode(new byte[]{}, new byte[]{});
                    }
                    return;
                }
                controller.release();
                return;
            default:
                BufferHelper.decode(new byte[]{}, new byte[]{});
                BufferHelper.decode(new byte[]{}, new byte[]{});
                BannerController controller2 = this.owner;
                int expectedIndex = controller2.currentIndex;
                // When the container is gone the controller is released and nothing is reposted,
                // which ends the repeating cycle.
                if (controller2.isContainerAlive()) {
                    NativeAdData item = BannerController.pickItem(controller2);
                    // A null pick binds nothing but still lets the timer repost, so a later run
                    // can try again.
                    if (item != null) {
                        BannerController.bindView(controller2, item, controller2.config);
                    }
                    if (controller2.handler != null) {
                        long j2 = controller2.timestamp;
                        // A positive controller timestamp is used as the delay directly; only zero
                        // or negative values consult the remote config.
                        if (j2 <= 0) {
                            try {
                                // Any exception while reading the remote config, such as a null
                                // holder instance here, is caught and the delay becomes 30000 ms.
                                RemoteConfigHolder.instance.getClass();
                                j2 = TypedDelegate.placeholder.getConfig().timeoutMillis;
                                // A non-positive remote value also falls back to 30000 ms, so the
                                // delay is never zero or negative.
                                if (j2 <= 0) {
                                    j2 = 30000L;
                                }
                            } catch (Exception e) {
                                byte[] encoded = {};
                                byte[] key = {};
                                int index = 0;
                                int keyIndex = 0;
                                // XOR decoding with a repeating 8-byte key
                                while (index < encoded.length) {
                                    if (keyIndex >= key.length) {
                                        keyIndex = 0;
                                    }
                                    encoded[index] ^= key[keyIndex];
                                    index++;
                                    keyIndex++;
                                }
                                Charset charset = StandardCharsets.UTF_8;
                                new String(encoded, charset);
                                j2 = 30000L;
                            }
                        }
                        // Reposting this same runnable repeats the refresh every j2 ms, for
                        // example every 30 seconds with the fallback. The handler is checked again
                        // on each run.
                        controller2.handler.postDelayed(this, j2);
                        BufferHelper.decode(new byte[]{}, new byte[]{});
                        BufferHelper.decode(new byte[]{}, new byte[]{});
                        BufferHelper.decode(new byte[]{}, new byte[]{});
                    }
                    return;
                }
                controller2.release();
                return;
        }
    }
}
