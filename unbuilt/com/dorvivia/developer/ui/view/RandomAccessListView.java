/*
 * List view that adds the RandomAccess marker to BackedList, passing all four arguments through
 * unchanged.
 */
package com.dorvivia.developer.ui.view;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessListView extends BackedList implements RandomAccess {
    public RandomAccessListView(KeyedCollectionMap root, Object parentRef, List list, BackedList ancestor) {
        super(root, parentRef, list, ancestor);
    }
}
