/*
 * Runs one of two static calls on the held l instance: mode 0 calls d and every other mode calls
 * b. The mode is fixed at construction.
 */
package com.dorvivia.developer.ui.view;

public final class SdkRunnable implements Runnable {

    public final int mode;

    public final com.applovin.impl.sdk.l sdk;

    public SdkRunnable(com.applovin.impl.sdk.l sdk, int mode) {
        this.mode = mode;
        this.sdk = sdk;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                com.applovin.impl.sdk.l.d(sdk);
                return;
            default:
                com.applovin.impl.sdk.l.b(sdk);
                return;
        }
    }
}
