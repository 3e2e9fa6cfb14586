/*
 * Runnable that hands the stored sdk and initialization listener to one of two static methods of
 * com.applovin.impl.sdk.k, chosen by the mode fixed at construction. Mode 0 selects one method,
 * and every other mode selects the other.
 */
package com.dorvivia.developer.ui.view;

import com.applovin.sdk.AppLovinSdk;

public final class SdkInitTask implements Runnable {
    public final int mode;
    public final AppLovinSdk.SdkInitializationListener listener;
    public final com.applovin.impl.sdk.k sdk;

    public SdkInitTask(com.applovin.impl.sdk.k sdk, AppLovinSdk.SdkInitializationListener sdkInitializationListener, int i) {
        this.mode = i;
        this.sdk = sdk;
        this.listener = sdkInitializationListener;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                com.applovin.impl.sdk.k.a(this.sdk, this.listener);
                return;
            default:
                com.applovin.impl.sdk.k.m(this.sdk, this.listener);
                return;
        }
    }
}
