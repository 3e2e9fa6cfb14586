/*
 * Pairs an owning TraceWrapper with two raw HashSets, one for added and one for removed items;
 * both start empty.
 */
package com.dorvivia.developer.ui.view;

import java.util.HashSet;

public final class ChangeTracker {
    public final HashSet addedItems = new HashSet();
    public final HashSet removedItems = new HashSet();
    public final TraceWrapper owner;

    public ChangeTracker(TraceWrapper traceWrapper) {
        this.owner = traceWrapper;
    }
}
