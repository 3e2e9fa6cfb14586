package com.dorvivia.developer.ui.view;

/**
 * Load settings of a full-screen ad request (DefaultRequestOptions): how many ads are loaded ahead
 * and how long (ms) a loaded ad may be kept before it is loaded again.
 */
public abstract class RequestOptionsBase {
    /**
     * Defaults: one ad loaded ahead and a timeout of 0 ms until set.
     */
    public int loadCount = 1;
    public long timeout = 0L;
}
