package com.dorvivia.developer.ui.view;

import android.window.SplashScreenView;

import j$.time.Instant;
import j$.time.TimeConversions;

public abstract class SplashScreenUtils {
    public static Instant toIconAnimationStart(SplashScreenView splashScreenView) {
        return TimeConversions.convert(splashScreenView.getIconAnimationStart());
    }
}
