package com.dorvivia.developer.ui.view;

/**
 * Told the state of an ad (MultiHandler carries it, e.g. kind 10 for a failure).
 */
public interface AdStateListener {
    /**
     * The kind inside MultiHandler says which state, e.g. 10 for a failure.
     */
    void setAdState(MultiHandler state);
}
