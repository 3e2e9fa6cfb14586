package com.dorvivia.developer.ui.view;

/**
 * Callbacks around the splash's update prompt. UpdateDialogManager tells the splash it may go on
 * (onSplashReady) once the prompt is dismissed or cannot be shown, and reports the prompt's
 * display, upgrade click and close click. Every method does nothing by default, so an
 * implementation overrides only the ones it handles.
 */
public interface SplashCallback {
    /**
     * Called whether the prompt was dismissed or could not be shown, so the splash goes on either
     * way.
     */
    default void onSplashReady() {
    }

    default void onUpgradeDisplayed() {
    }

    default void onUpgradeClick() {
    }

    default void onCloseClick() {
    }
}
