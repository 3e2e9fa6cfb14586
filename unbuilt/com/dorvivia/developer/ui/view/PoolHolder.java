/*
 * Holds a NetworkSource, a creationCount and an ObjectPool made with 150 and a ProviderFactory2
 * given this holder; the pool is built before the constructor stores networkSource.
 */
package com.dorvivia.developer.ui.view;

public final class PoolHolder {
    public int creationCount;
    public final ObjectPool pool = ObjectPoolFactory.createPool(150, new ProviderFactory2(this));
    public final NetworkSource networkSource;

    public PoolHolder(NetworkSource networkSource) {
        this.networkSource = networkSource;
    }
}
