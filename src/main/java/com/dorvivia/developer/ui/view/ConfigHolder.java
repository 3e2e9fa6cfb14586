package com.dorvivia.developer.ui.view;

/**
 * Mutable holder; only the source is fixed at construction.
 */
public final class ConfigHolder {
    public int count;
    public NumberSearchDao options;
    public String[] names;
    public final PolicyLauncher source;

    /** A holder with no source, only its count (EncryptedConfig.DEFAULT). */
    public ConfigHolder(int count) {
        this.source = null;
        this.count = count;
    }

    public ConfigHolder(PolicyLauncher policyLauncher) {
        this.source = policyLauncher;
    }
}
