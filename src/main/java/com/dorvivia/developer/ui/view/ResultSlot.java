package com.dorvivia.developer.ui.view;

/**
 * Holds the last value a background task (CallbackTask) produced, for reading after it ran.
 */
public final class ResultSlot {
    /**
     * Each run overwrites it; it is null before the first.
     */
    public Object value;
}
