package com.dorvivia.developer.ui.view;

/**
 * Two outcome callbacks: onReady for success, onFailed for failure.
 */
public interface BaseActivityCallbacks {

    void onReady();

    void onFailed();

}
