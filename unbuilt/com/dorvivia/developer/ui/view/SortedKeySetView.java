/*
 * Presents the keys of a SortedMap as a SortedSet, with AbstractKeySet supplying the basic set
 * behavior. Ordering queries delegate to the map. headSet, subSet and tailSet wrap the map's range
 * views in new views with the same owner, so each subset stays backed by the original map. first
 * and last throw NoSuchElementException on an empty map, following the SortedMap contract.
 */
package com.dorvivia.developer.ui.view;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedKeySetView extends AbstractKeySet implements SortedSet {
    public final OwnerMap owner;

    public SortedKeySetView(OwnerMap ownerMap, SortedMap sortedMap) {
        super(ownerMap, sortedMap);
        this.owner = ownerMap;
    }

    public SortedMap getSortedMap() {
        // This cast relies on the map held by the base class being the SortedMap passed to the
        // constructor.
        return (SortedMap) this.map;
    }

    @Override
    public final Comparator comparator() {
        // A null comparator means the keys use their natural ordering.
        return getSortedMap().comparator();
    }

    @Override
    public final Object first() {
        return getSortedMap().firstKey();
    }

    @Override
    public SortedSet headSet(Object toElement) {
        return new SortedKeySetView(this.owner, getSortedMap().headMap(toElement));
    }

    @Override
    public final Object last() {
        return getSortedMap().lastKey();
    }

    @Override
    public SortedSet subSet(Object fromElement, Object toElement) {
        return new SortedKeySetView(this.owner, getSortedMap().subMap(fromElement, toElement));
    }

    @Override
    public SortedSet tailSet(Object fromElement) {
        return new SortedKeySetView(this.owner, getSortedMap().tailMap(fromElement));
    }
}
