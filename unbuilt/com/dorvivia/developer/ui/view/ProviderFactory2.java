/*
 * Supplies a fresh PooledInstance on each getValue call, built from the holder's owner and pool as
 * they are at that moment.
 */
package com.dorvivia.developer.ui.view;

public final class ProviderFactory2 implements ValueProvider2 {
    public final PoolHolder source;
    public ProviderFactory2(PoolHolder poolHolder) {
        this.source = poolHolder;
    }
    @Override
    public final Object getValue() {
        PoolHolder poolHolder = this.source;
        return new PooledInstance(poolHolder.owner, poolHolder.pool);
    }
}
