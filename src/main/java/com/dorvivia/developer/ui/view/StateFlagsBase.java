/*
 * Abstract ViewEntry subtype that adds three public status flags (ready, loading and failed), all
 * false after construction.
 */
package com.dorvivia.developer.ui.view;

public abstract class StateFlagsBase extends ViewEntry {
    public boolean isFailed;
    public boolean isLoading;
    public boolean isReady;

    public StateFlagsBase() {
        this.isReady = false;
        this.isLoading = false;
        this.isFailed = false;
    }
}
