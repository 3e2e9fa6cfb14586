/*
 * Read-only collection view of all key-value entries of a ReadOnlyMultimap. Size and iteration
 * delegate to the multimap, and membership is answered by looking up the entry's key in the
 * multimap's map view.
 */
package com.dorvivia.developer.ui.view;

import java.util.Collection;
import java.util.Map;

public final class MapEntries extends ReadOnlyCollection {
    public final ReadOnlyMultimap multimap;

    public MapEntries(ReadOnlyMultimap multimap2) {
        this.multimap = multimap2;
    }

    @Override
    public final int size() {
        // getClass on the multimap throws NullPointerException if the reference is null, before
        // size is asked for.
        this.multimap.getClass();
        return this.multimap.size();
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry is contained only if its key maps to a collection that holds its value; for
            // example, with key "a" mapped to [1, 2], the entry a=2 is found and a=3 is not.
            Collection collection = (Collection) ((ReadOnlyMap) this.multimap.asMap()).get(key);
            if (collection == null || !collection.contains(value)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        this.multimap.getClass();
        // Each call returns a new iterator over the multimap's current entries.
        return new EntryIterator(this.multimap);
    }
}
