/*
 * A navigable key set backed by a NavigableMap that belongs to a multimap owner. The lookups
 * ceiling, floor, higher and lower ask the map directly for keys. Range views and descendingSet
 * wrap the matching map view in a new MapKeySetView with the same owner, so every derived set
 * reads the same data. pollFirst and pollLast remove elements through the set's own iterators.
 */
package com.dorvivia.developer.ui.view;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedSet;

public final class MapKeySetView extends SortedKeySetView implements NavigableSet {
     @Override
     public  NavigableSet descendingSet() {
        NavigableMap map = getSortedMap().descendingMap();
        return (NavigableSet) new MapKeySetView(owner, map);
    }

     @Override
     public  Object pollFirst() {
        Iterator it = iterator();
        // The cast assumes iterator() returns a KeyIterator; any other iterator type throws
        // ClassCastException here.
        KeyIterator keyIterator = (KeyIterator) it;
        Object objNext = null;
        // On an empty set nothing is removed and null is returned, as NavigableSet requires.
        if (keyIterator.hasNext()) {
            objNext = keyIterator.next();
            it.remove();
        }
        return objNext;
    }

     @Override
     public  Object pollLast() {
        // The iterator of the descending view yields the largest key first, so the removal through
        // it takes the last key.
        Iterator itDescendingIterator = descendingIterator();
        Object objNext = null;
        if (itDescendingIterator.hasNext()) {
            objNext = itDescendingIterator.next();
            itDescendingIterator.remove();
        }
        return objNext;
    }

     @Override
     public  NavigableSet headSet(Object toElement, boolean inclusive) {
        NavigableMap map = getSortedMap().headMap(toElement, inclusive);
        return (NavigableSet) new MapKeySetView(owner, map);
    }


     @Override
     public  Object ceiling(Object e) {
        return getSortedMap().ceilingKey(e);
    }

     @Override
     public  Iterator descendingIterator() {
        // Iterating the descending view gives keys from largest to smallest; for example, keys 1,
        // 2, 3 come back as 3, 2, 1.
        return ((KeySetBase) descendingSet()).iterator();
    }

     @Override
     public  Object floor(Object e) {
        return getSortedMap().floorKey(e);
    }

     @Override
     public  Object higher(Object e) {
        return getSortedMap().higherKey(e);
    }

     @Override
     public  Object lower(Object e) {
        return getSortedMap().lowerKey(e);
    }

     @Override
     public  SortedSet headSet(Object toElement) {
        // The short forms follow SortedSet defaults: headSet excludes its bound, tailSet includes
        // it, and subSet includes from and excludes to. For example, keys 1 to 5 with subSet(2, 4)
        // give 2 and 3.
        return headSet(toElement, false);
    }

     @Override
     public  SortedSet subSet(Object fromElement, Object toElement) {
        return subSet(fromElement, true, toElement, false);
    }

     @Override
     public  SortedSet tailSet(Object fromElement) {
        return tailSet(fromElement, true);
    }

     @Override
     public  NavigableSet subSet(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) {
        NavigableMap map = getSortedMap().subMap(fromElement, fromInclusive, toElement, toInclusive);
        return (NavigableSet) new MapKeySetView(owner, map);
    }

     @Override
     public  NavigableSet tailSet(Object fromElement, boolean inclusive) {
        NavigableMap map = getSortedMap().tailMap(fromElement, inclusive);
        return (NavigableSet) new MapKeySetView(owner, map);
    }
    /**
     * The multimap passed to every derived view, so all of them share one owner.
     */
    public final MultimapBase owner;
    public MapKeySetView(MultimapBase multimap, NavigableMap navigableMap) {
        super(multimap, navigableMap);
        owner = multimap;
    }

    @Override
    public final NavigableMap getSortedMap() {
        // The constructor only accepts a NavigableMap, and this cast relies on that.
        return (NavigableMap) map;
    }
}
