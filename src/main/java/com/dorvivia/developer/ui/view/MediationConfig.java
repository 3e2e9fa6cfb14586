package com.dorvivia.developer.ui.view;

import java.util.ArrayList;

/**
 * Native-ad settings of the Unity source (AdManager): the native placements it loads ahead
 * (StateHolder entries), whether a slot's native ad is kept for reuse by the next screen showing
 * that placement instead of being destroyed with its screen, and how long a loaded native ad is
 * shown before it is loaded again. DEFAULTS stand while the source is not configured.
 */
public final class MediationConfig {
    /**
     * This is a shared instance, so changing its fields changes the defaults everywhere it is
     * read.
     */
    public static final MediationConfig DEFAULTS = new MediationConfig();
    /**
     * A raw list of StateHolder entries. It is empty in DEFAULTS.
     */
    public final ArrayList entries = new ArrayList();
    public boolean reuseEnabled = false;
    /**
     * Milliseconds: 60000 is one minute.
     */
    public long refreshInterval = 60000L;
}
