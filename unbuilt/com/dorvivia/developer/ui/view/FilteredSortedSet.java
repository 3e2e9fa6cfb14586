/*
 * Sorted view over a backing SortedSet that exposes only the elements a predicate accepts.
 * Ordering and range views come from the backing set, and each range view is wrapped again with
 * the same predicate, so the filtering carries over to sub-ranges.
 */
package com.dorvivia.developer.ui.view;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;

public final class FilteredSortedSet extends FilteredSet implements SortedSet {
    public FilteredSortedSet(Set unfiltered, ElementPredicate predicate) {
        super(unfiltered, predicate);
    }

    @Override // java.util.SortedSet
    public final Comparator comparator() {
        // unfiltered must be a SortedSet, or this cast and the ones below throw
        // ClassCastException.
        return ((SortedSet)this.unfiltered).comparator();
    }

    @Override // java.util.SortedSet
    public final Object first() {
        Iterator<Object> it = this.unfiltered.iterator();
        // These getClass calls act as null checks and throw before the scan starts.
        it.getClass();
        ElementPredicate predicate = this.predicate;
        predicate.getClass();
        // Scans upward from the smallest element; with backing {1,2,3,4} and an even-number
        // predicate it returns 2.
        while (it.hasNext()) {
            Object next = it.next();
            if (predicate.apply(next)) {
                return next;
            }
        }
        // Reached when no element passes the predicate, including when the backing set is empty.
        throw new NoSuchElementException();
    }

    @Override // java.util.SortedSet
    public final SortedSet headSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).headSet(obj), this.predicate);
    }

    @Override // java.util.SortedSet
    public final Object last() {
        SortedSet sortedSet = (SortedSet) this.unfiltered;
        while (true) {
            Object last = sortedSet.last();
            if (this.predicate.apply(last)) {
                return last;
            }
            // Narrows to the elements below the rejected one and tries again; with {1,2,3,4} and
            // an odd-number predicate it tries 4, then 3. If nothing passes, last() on the emptied
            // set throws NoSuchElementException.
            sortedSet = sortedSet.headSet(last);
        }
    }

    @Override // java.util.SortedSet
    public final SortedSet subSet(Object fromElement, Object toElement) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).subSet(fromElement, toElement), this.predicate);
    }

    @Override // java.util.SortedSet
    public final SortedSet tailSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).tailSet(obj), this.predicate);
    }
}
