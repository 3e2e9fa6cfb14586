/*
 * A live view of one slot in a BackingMap: key and value are read from the map's keys and values
 * arrays at a fixed index. The map's modCount is captured at construction, and getKey, getValue
 * and setValue compare against it. Once the map records any change, the entry throws
 * ConcurrentModificationException instead of reading a slot that may have shifted. equals,
 * hashCode and toString go through getKey and getValue, so they throw in the same case.
 */
package com.dorvivia.developer.ui.view;

import java.util.ConcurrentModificationException;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class BackedMapEntry implements Map.Entry, MutableEntryMarker {
    public final int expectedModCount;
    public final int index;
    public final BackingMap map;

    @Override
    public boolean equals(Object other) {
        Map.Entry otherEntry = other instanceof Map.Entry ? (Map.Entry) other : null;
        // Matches any Map.Entry, whatever its class, whose key and value are equal to this one's,
        // with two nulls counting as equal.
        return otherEntry != null && Intrinsics.areEqual(otherEntry.getKey(), getKey()) && Intrinsics.areEqual(otherEntry.getValue(), getValue());
    }

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public Object getKey() {
        checkForComodification();
        return this.map.keys[this.index];
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        int hashCode = 0;
        int hashCode2 = key != null ? key.hashCode() : 0;
        Object value = getValue();
        if (value != null) {
            hashCode = value.hashCode();
        }
        return hashCode2 ^ hashCode;
    }

    @Override
    public Object setValue(Object newValue) {
        checkForComodification();
        BackingMap backing = this.map;
        // Allocates the values array on the first write, sized to keys.length so every key index
        // is in range; the other slots stay null.
        backing.ensureMutable();
        Object[] values = backing.values;
        if (values == null) {
            int length = backing.keys.length;
            if (length < 0) {
                throw new IllegalArgumentException("capacity must be non-negative.");
            }
            values = new Object[length];
            backing.values = values;
        }
        int i = this.index;
        Object value = values[i];
        values[i] = newValue;
        return value;
    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder();
        return append.append(getKey()).append('=').append(getValue()).toString();
    }

    @Override
    public Object getValue() {
        checkForComodification();
        BackingMap backing = this.map;
        Object[] objArr = backing.values;
        // Throws NullPointerException while the map's values array is still null.
        Intrinsics.checkNotNull(objArr);
        return objArr[this.index];
    }

    public BackedMapEntry(BackingMap map, int i) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;
        this.index = i;
        this.expectedModCount = this.map.modCount;
    }
}
