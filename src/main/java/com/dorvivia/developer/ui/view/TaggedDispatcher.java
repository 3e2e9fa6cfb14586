package com.dorvivia.developer.ui.view;

/**
 * Kind 4 is the initialization callback AdManager hands to initializeWithCallback; the outcome is
 * posted through ActionRunnable, so no method is called on this object.
 */
public final class TaggedDispatcher implements PairCallback {
    public final int kind;

    public TaggedDispatcher(int i) {
        this.kind = i;
    }
}
