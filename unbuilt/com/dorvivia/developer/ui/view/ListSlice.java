/*
 * Read-only view of a contiguous range of another ReadOnlyList; it reads through the parent rather
 * than holding its own elements. Indexes are checked against the slice length and then shifted by
 * offset. backingStart and backingEnd add the offset to the parent's own start, so nested slices
 * resolve to positions in the shared array. subList asks the parent for the shifted range instead
 * of wrapping this slice again.
 */
package com.dorvivia.developer.ui.view;

import java.util.Iterator;
import java.util.ListIterator;

public final class ListSlice extends ReadOnlyList {
    public final transient int length;
    public final transient int offset;
    public final ReadOnlyList backingList;

    public ListSlice(ReadOnlyList list, int i, int i2) {
        this.backingList = list;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final Object[] backingArray() {
        return this.backingList.backingArray();
    }

    @Override
    public final Object get(int i) {
        // Valid indexes are 0 up to length - 1. For example, with offset 2 and length 3, get(1)
        // reads the parent's index 3.
        IndexChecks.checkElementIndex(i, this.length);
        return this.backingList.get(i + this.offset);
    }

    @Override
    public final int backingEnd() {
        return this.backingList.backingStart() + this.offset + this.length;
    }

    @Override
    public final int backingStart() {
        return this.backingList.backingStart() + this.offset;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final ReadOnlyList subList(int i, int i2) {
        // The bounds are checked against this slice and then shifted. For example, with offset 2,
        // subList(1, 3) asks the parent for (3, 5).
        IndexChecks.checkPositionIndexes(i, i2, this.length);
        ReadOnlyList list = this.backingList;
        int i3 = this.offset;
        return list.subList(i + i3, i2 + i3);
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }
}
