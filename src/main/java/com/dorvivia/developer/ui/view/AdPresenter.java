package com.dorvivia.developer.ui.view;

import android.app.Activity;

/**
 * A full-screen ad that can be asked whether it is loaded or ready and be shown; ViewCallbackAdapter
 * forwards these to the presenter it wraps.
 */
public interface AdPresenter {
    boolean isLoaded();

    boolean isReady();

    /**
     * listener hears onShowFailed and onAdFinished, as AdShowListener describes.
     */
    void show(Activity activity, AdShowListener listener, String placement, boolean flag);
}
