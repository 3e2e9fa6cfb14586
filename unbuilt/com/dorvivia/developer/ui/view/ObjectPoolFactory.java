/*
 * Builds pooled factories over a thread-safe SynchronizedPool of the requested capacity; every
 * factory from createPool shares the one static Analytics instance.
 */
package com.dorvivia.developer.ui.view;

import androidx.core.util.Pools;

public abstract class ObjectPoolFactory {

    public static final Analytics sharedPool = new Analytics(19);

    public static PooledFactory createPool(int capacity, ValueProvider2 insertValue) {
        // SynchronizedPool throws IllegalArgumentException for a capacity of 0 or less.
        Pools.SynchronizedPool objectpool = new Pools.SynchronizedPool<>(capacity);
        return new PooledFactory(objectpool, insertValue, sharedPool);
    }
}
