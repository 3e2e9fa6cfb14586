package com.dorvivia.developer.ui.view;

/**
 * Mutable holder; only the source is fixed at construction.
 */
public final class ConfigHolder {
    public int count;
    public NumberSearchDao options;
    public String[] names;
    public final PolicyLauncher source;

    public ConfigHolder(PolicyLauncher policyLauncher) {
        this.source = policyLauncher;
    }
}
