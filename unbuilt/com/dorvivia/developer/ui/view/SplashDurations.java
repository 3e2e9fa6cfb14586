package com.dorvivia.developer.ui.view;

import android.window.SplashScreenView;

import j$.time.Duration;
import j$.time.TimeConversions;

public abstract class SplashDurations {
    public static Duration getIconAnimationDuration(SplashScreenView splashScreenView) {
        return TimeConversions.convert(splashScreenView.getIconAnimationDuration());
    }
}
