package com.dorvivia.developer.caller.ui.activity;

/**
 * Whether the remote configuration has been received; events that depend on it wait for this.
 */
public final class ConfigUtil {
    /**
     * Set by whoever finishes loading the remote configuration.
     */
    public static volatile boolean gotConfigure;

    /**
     * The field is volatile, so a value set on another thread is seen here.
     */
    public static boolean hasGotConfigure() {
        return gotConfigure;
    }
}
