package com.dorvivia.developer.ui.view;

/**
 * Hears how a full-screen ad that was asked to show (AdPresenter.show) ended: onShowFailed when it
 * could not be shown (ViewCallbackAdapter reports error 10 when there is no presenter), then
 * onAdFinished with whether it was shown.
 */
public interface AdShowListener {
    /**
     * Both are no-ops by default, so a listener may handle only the end.
     */
    default void onShowFailed(MultiHandler error) {
    }

    default void onAdFinished(boolean shown) {
    }
}
