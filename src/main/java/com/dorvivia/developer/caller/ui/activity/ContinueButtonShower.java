/*
 * Holds the splash activity and makes its continue button visible when showContinueButton runs;
 * SplashReadyListener hands one of these to TypedDelegate.placeholder when the splash has to wait
 * for an ad.
 */
package com.dorvivia.developer.caller.ui.activity;

import android.view.View;

public final class ContinueButtonShower {
    public final NewSplashActivity splashActivity;

    public ContinueButtonShower(NewSplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }


    public final void showContinueButton() {
        NewSplashActivity activity = splashActivity;
        activity.mBtnContinue.setVisibility(View.VISIBLE);
    }
}
