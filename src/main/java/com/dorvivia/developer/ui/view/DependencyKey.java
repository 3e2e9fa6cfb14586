package com.dorvivia.developer.ui.view;

import com.google.firebase.components.Qualified;

/**
 * Map key of CommonUtils.detectCycles: an interface and whether it is provided as a set; equal
 * when both match.
 */
public final class DependencyKey {
    public final Qualified anInterface;
    public final boolean set;

    public DependencyKey(Qualified anInterface, boolean set) {
        this.anInterface = anInterface;
        this.set = set;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DependencyKey)) {
            return false;
        }
        DependencyKey other = (DependencyKey) obj;
        // anInterface must be non-null on the other key, or equals throws.
        return other.anInterface.equals(this.anInterface) && other.set == this.set;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields that equals compares, so equal keys hash alike.
        return ((this.anInterface.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.set).hashCode();
    }
}
