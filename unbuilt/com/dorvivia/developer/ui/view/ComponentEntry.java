package com.dorvivia.developer.ui.view;

/**
 * The serializer ComponentMap computed for one class; null when there is none.
 */
public final class ComponentEntry {
    public final ValueSerializer factory;

    public ComponentEntry(ValueSerializer factory) {
        this.factory = factory;
    }
}
