/*
 * Entry-set view of a SortedArrayMap whose iterator walks the owning map's entries.
 */
package com.dorvivia.developer.ui.view;

import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends MapEntrySet {
    final SortedArrayMap owner;

    private EntrySetView(SortedArrayMap map) {
        super(map, null);
        this.owner = map;
    }

    /**
     * The accessor argument is ignored; it only separates this public constructor from the private
     * one.
     */
    public EntrySetView(SortedArrayMap map, SyntheticAccessor access) {
        this(map);
    }

    @Override // java.lang.Iterable
    public Iterator<Map.Entry<Comparable<Object>, Object>> iterator() {
        // A new iterator is created on each call.
        return new SortedMapEntryIterator(this.owner, null);
    }
}
