/*
 * Static pass-through that returns the icon animation duration of a platform SplashScreenView, a
 * class added in Android 12.
 */
package com.dorvivia.developer.ui.view;

import android.window.SplashScreenView;

import java.time.Duration;

public abstract class SplashDurations {
    public static Duration getIconAnimationDuration(SplashScreenView splashScreenView) {
        return splashScreenView.getIconAnimationDuration();
    }
}
