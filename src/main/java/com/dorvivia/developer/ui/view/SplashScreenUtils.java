/*
 * Returns the Instant when a SplashScreenView's icon animation started. The platform getter is
 * nullable and needs API 31.
 */
package com.dorvivia.developer.ui.view;

import android.window.SplashScreenView;

import java.time.Instant;

public abstract class SplashScreenUtils {
    public static Instant toIconAnimationStart(SplashScreenView splashScreenView) {
        return splashScreenView.getIconAnimationStart();
    }
}
