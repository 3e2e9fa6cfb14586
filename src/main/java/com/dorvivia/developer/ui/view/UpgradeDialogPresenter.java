/*
 * Logs analytics events for an upgrade dialog. The upgraded flag stops a close that follows an
 * upgrade click from logging a close event, and the flag is reset for the next display.
 */
package com.dorvivia.developer.ui.view;

public final class UpgradeDialogPresenter implements SplashCallback {
    public boolean upgraded;

    @Override
    public void onUpgradeDisplayed() {
        Analytics.logEvent("upgrade_dialog_display");
    }

    @Override
    public void onUpgradeClick() {
        upgraded = true;
        Analytics.logEventWithLabel("upgrade_dialog_click", "upgrade");
    }

    @Override
    public void onCloseClick() {
        if (!upgraded) {
            Analytics.logEventWithLabel("upgrade_dialog_click", "close");
        } else {
            upgraded = false;
        }
    }
}
