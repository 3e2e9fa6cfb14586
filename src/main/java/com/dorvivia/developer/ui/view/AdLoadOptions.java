package com.dorvivia.developer.ui.view;

/**
 * Options of one native ad load; enabled lets the load go ahead.
 */
public final class AdLoadOptions {
    /**
     * Starts false, so a load is held back until its owner sets it.
     */
    public boolean enabled;
}
