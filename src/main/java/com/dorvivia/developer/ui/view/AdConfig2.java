/*
 * Holds public, mutable ad settings with defaults: enabled, a 1000 ms delay, 7000 ms timeout, 200
 * ms pause, -1 size and count limits, and a constructor-set version.
 */
package com.dorvivia.developer.ui.view;

public final class AdConfig2 extends AbstractAd {

    public boolean enabled = true;

    public long delayMillis = 1000L;

    public int widthLimit = -1;

    public int heightLimit = -1;

    public int maxCount = -1;

    public boolean loading = false;

    public boolean shown = false;

    public long timeoutMillis = 7000L;

    public long pauseMillis = 200L;

    public MultiHandler error = null;

    public RequestParams listener = null;

    public ActivityWatcher watcher = null;

    public AdConfig2() {
        this.version = 14040000L;
    }
}
