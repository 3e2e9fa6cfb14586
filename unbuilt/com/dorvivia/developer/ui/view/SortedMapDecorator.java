/*
 * A SortedMap view that reads through to a delegate and passes one lock object to every view it
 * returns. headMap, subMap and tailMap wrap the delegate's range views in new decorators that
 * share the same lock. keySet hands out a SortedSetView that is built once and then reused.
 */
package com.dorvivia.developer.ui.view;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedMapDecorator extends SortedMapWrapperBase implements SortedMap {

    public final Owner lock;
    public SortedSet keySetCache;

    public SortedMapDecorator(Owner lock,
                            SortedMap delegate) {
        super(lock, delegate);
        this.lock = lock;
    }

    public SortedSet createKeySet() {
        return new SortedSetView(lock, getDelegateMap());
    }

    // Lazily creates and caches the key set view.
    public SortedSet getKeySetCached() {
        // Built on the first call and returned as is afterwards. Each range call returns a new
        // decorator, and each of those keeps a separate cache.
        if (keySetCache == null) {
            keySetCache = createKeySet();
        }
        return keySetCache;
    }

    @Override
    public final Comparator comparator() {
        return getDelegateMap().comparator();
    }

    public SortedMap getDelegateMap() {
        // delegate comes from the base class; the cast relies on the constructor's SortedMap
        // argument being the object stored there.
        return (SortedMap) delegate;
    }

    @Override
    public final Object firstKey() {
        return getDelegateMap().firstKey();
    }

    @Override
    public SortedMap headMap(Object key) {
        SortedMap map = getDelegateMap().headMap(key);
        return new SortedMapDecorator(lock, map);
    }

    @Override
    public Set keySet() {
        return getKeySetCached();
    }

    @Override
    public final Object lastKey() {
        return getDelegateMap().lastKey();
    }

    @Override
    public SortedMap subMap(Object fromKey, Object toKey) {
        SortedMap map = getDelegateMap().subMap(fromKey, toKey);
        return new SortedMapDecorator(lock, map);
    }

    @Override
    public SortedMap tailMap(Object fromKey) {
        SortedMap map = getDelegateMap().tailMap(fromKey);
        return new SortedMapDecorator(lock, map);
    }
}
