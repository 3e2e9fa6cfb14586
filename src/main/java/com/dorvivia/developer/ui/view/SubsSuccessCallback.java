package com.dorvivia.developer.ui.view;

/**
 * What the screen behind the subscription success dialog does for its two buttons: primary for
 * the real-time locator (the button shown in both modes), secondary for the number locator.
 */
public interface SubsSuccessCallback {
    /**
     * Called after the dialog has already been dismissed.
     */
    void onPrimaryClick();

    void onSecondaryClick();
}
