package com.dorvivia.developer.ui.view;

/**
 * Hears how one ad request ended: onLoaded with the loaded ad, onFailure when no ad is shown (the
 * error is null when the request was refused before it was sent).
 */
public interface OverlayListener extends OverlayListenerBase {
    void onLoaded(Object ad);

    /**
     * Null means the request was refused before it was sent, so no error exists.
     */
    void onFailure(MultiHandler error);
}
