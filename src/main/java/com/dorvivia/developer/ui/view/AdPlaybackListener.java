/*
 * Callbacks that report whether an ad became ready to play or failed.
 */
package com.dorvivia.developer.ui.view;

public interface AdPlaybackListener {
    void onAdFailedToPlay();

    void onAdReadyToPlay();
}
