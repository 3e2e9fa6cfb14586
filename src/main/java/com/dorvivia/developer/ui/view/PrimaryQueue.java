package com.dorvivia.developer.ui.view;

/**
 * A queue of ad loads for one placement. Kind 0 is the primary queue and kind 1 the secondary
 * one of a request builder; the placement stays null until set.
 */
public final class PrimaryQueue {
    public final int kind;
    public AdPlacement placement = null;

    /**
     * kind is fixed here; only placement changes later.
     */
    public PrimaryQueue(int kind) {
        this.kind = kind;
    }
}
