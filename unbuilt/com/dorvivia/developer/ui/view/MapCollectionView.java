/*
 * Presents a BackingMap as a Set: kind 0 is the entry set and any other kind is the key set. Every
 * operation first asks for a delegate Map, and when one exists it forwards to that map's entrySet
 * or keySet. Otherwise it works directly on the map's own key, value and link arrays. Changes made
 * through this view change the backing map, and clear and size behave the same for both kinds.
 */
package com.dorvivia.developer.ui.view;

import java.util.Objects;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapCollectionView extends AbstractSet {
    public final BackingMap map;
    public final int kind;

    /**
     * kind is fixed for the lifetime of the view. Only 0 selects entry behaviour, and every other
     * value means keys.
     */
    public MapCollectionView(BackingMap map, int i) {
        this.kind = i;
        this.map = map;
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                boolean z = false;
                Map delegate = this.map.getDelegate();
                // With a delegate present, the answer comes entirely from the delegate's entry
                // set.
                if (delegate != null) {
                    return delegate.entrySet().contains(obj);
                }
                // Objects that are not Map.Entry are never contained and give false.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // An entry is contained only if its key is found and the value stored at that
                    // index matches under equalsNullable.
                    int indexOf = this.map.indexOf(entry.getKey());
                    if (indexOf != -1 && CoroutineUtils.equalsNullable(this.map.getValues()[indexOf], entry.getValue())) {
                        z = true;
                    }
                }
                return z;
            default:
                // The key view reduces to containsKey on the backing map.
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                BackingMap backingMap = this.map;
                Map delegate = backingMap.getDelegate();
                if (delegate != null) {
                    return delegate.entrySet().iterator();
                }
                // The second MapIterator argument chooses what it yields: 1 is used here for
                // entries and 0 below for keys.
                return new MapIterator(backingMap, 1);
            default:
                BackingMap backingMap2 = this.map;
                Map delegate2 = backingMap2.getDelegate();
                if (delegate2 != null) {
                    return delegate2.keySet().iterator();
                }
                return new MapIterator(backingMap2, 0);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                boolean z = false;
                Map delegate = this.map.getDelegate();
                if (delegate != null) {
                    return delegate.entrySet().remove(obj);
                }
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // When isFull reports true, the search is skipped and remove returns false.
                    if (!this.map.isFull()) {
                        int hash = this.map.getHash();
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        Object table = this.map.table;
                        Objects.requireNonNull(table);
                        // findEntry has to match both key and value, so an entry whose value
                        // differs is not removed. It returns -1 when nothing matches.
                        int findEntry = ActivityTracker.findEntry(key, value, hash, table, this.map.getKeys(), this.map.getNext(), this.map.getValues());
                        if (findEntry != -1) {
                            this.map.removeEntry(findEntry, hash);
                            BackingMap backingMap = this.map;
                            backingMap.size--;
                            backingMap.metadata += 32;
                            z = true;
                        }
                    }
                }
                return z;
            default:
                BackingMap backingMap2 = this.map;
                Map delegate2 = backingMap2.getDelegate();
                if (delegate2 != null) {
                    return delegate2.keySet().remove(obj);
                }
                // removeKey's result is compared by reference with the NOT_FOUND sentinel, so any
                // other result, null included, counts as a removal.
                if (backingMap2.removeKey(obj) != BackingMap.NOT_FOUND) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return this.map.size();
            default:
                return this.map.size();
        }
    }
}
