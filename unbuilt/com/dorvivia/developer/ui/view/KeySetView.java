/*
 * Key-set view over a multimap's backing map from keys to value collections. Reads go straight to
 * the map. Removals also clear the removed value collection and lower the multimap's totalSize by
 * its size, keeping that count in step.
 */
package com.dorvivia.developer.ui.view;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class KeySetView extends SetBase {
    public final MultimapBase multimap;
    public final Map map;

    public KeySetView(MultimapBase multimap, Map map) {
        super();
        this.multimap = multimap;
        // Null check: a null map throws NullPointerException here.
        map.getClass();
        this.map = (Map) map;
    }

    @Override
    public final void clear() {
        // Empties the view entry by entry through KeySetIterator's remove instead of calling
        // map.clear() directly.
        Iterator<Map.Entry<Object, Object>> it = iterator();
        while (((KeySetIterator) it).hasNext()) {
            it.next();
            it.remove();
        }
    }

    @Override
    public final boolean contains(Object o) {
        return this.map.containsKey(o);
    }

    @Override
    public final boolean containsAll(Collection c) {
        return this.map.keySet().containsAll(c);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return this.map.keySet().equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.map.keySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new KeySetIterator(this, this.map.entrySet().iterator());
    }

    @Override
    public final boolean remove(Object o) {
        // The map's values are collections. Removing a key that holds 3 values deletes the key,
        // clears those 3 values, lowers totalSize by 3 and returns true.
        Collection valueCollection = (Collection) this.map.remove(o);
        int count = valueCollection != null
                ? valueCollection.size()
                : 0;
        if (valueCollection != null) {
            valueCollection.clear();
            this.multimap.totalSize = this.multimap.totalSize - count;
        }
        // Returns false for an absent key, and also for a key mapped to an empty collection, even
        // though that key was removed.
        return count > 0;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
