/*
 * Request options whose no-argument constructor sets no placement config, priority 1 and an
 * inherited timeout of 3000000.
 */
package com.dorvivia.developer.ui.view;

public final class DefaultRequestOptions extends RequestOptionsBase {
    public AdPlacement config;
    public int priority;

    public DefaultRequestOptions() {
        this.config = null;
        this.priority = 1;
        this.timeout = 3000000L;
    }

    // Leaves all fields at their defaults.
    public DefaultRequestOptions(int marker) {
    }
}
