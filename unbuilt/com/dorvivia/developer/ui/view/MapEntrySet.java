/*
 * Live entry-set view over a ComparableMap: every operation reads or writes the backing map, so
 * changes show in both, and its size is the map's size.
 */
package com.dorvivia.developer.ui.view;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapEntrySet extends AbstractSet {
    final ComparableMap this$0;

    private MapEntrySet(ComparableMap comparableMap) {
        this.this$0 = comparableMap;
    }

    @Override
    public boolean add(Object obj) {
        return add((Map.Entry) obj);
    }

    /**
     * The OwnerToken argument is not used; construction is the same as with the private
     * constructor.
     */
    public MapEntrySet(ComparableMap comparableMap, OwnerToken ownerToken) {
        this(comparableMap);
    }

    @Override
    public void clear() {
        this.this$0.clear();
    }

    @Override
    public boolean contains(Object obj) {
        // A non-entry argument makes this cast throw ClassCastException. Because get's result is
        // compared with the entry's value, an entry with a null value matches whenever get returns
        // null for its key.
        Map.Entry entry = (Map.Entry) obj;
        Object obj2 = this.this$0.get(entry.getKey());
        Object value = entry.getValue();
        return obj2 == value || (obj2 != null && obj2.equals(value));
    }

    @Override
    public Iterator<Map.Entry<Comparable<Object>, Object>> iterator() {
        return new EntryIterator(this.this$0, null);
    }

    @Override
    public boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        if (!contains(entry)) {
            return false;
        }
        this.this$0.remove(entry.getKey());
        return true;
    }

    @Override
    public int size() {
        return this.this$0.size();
    }

    /**
     * Returns false when the same mapping is already present. Otherwise it puts the mapping,
     * replacing any other value for the key, and returns true.
     */
    public boolean add(Map.Entry<Comparable<Object>, Object> entry) {
        if (contains(entry)) {
            return false;
        }
        this.this$0.put(entry.getKey(), entry.getValue());
        return true;
    }
}
