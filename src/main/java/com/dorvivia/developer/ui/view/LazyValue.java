/*
 * Computes a value once, on demand. The first getValue call runs the initializer, caches its
 * result in _value and drops the initializer; later calls return the cache.
 * PreferenceHelper.UNINITIALIZED is the sentinel for not yet computed.
 */
package com.dorvivia.developer.ui.view;

import java.io.Serializable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class LazyValue implements Lazy, Serializable {
    public Object _value;
    public Function0 initializer;

    @Override
    public final Object getValue() {
        Object obj = this._value;
        if (obj != PreferenceHelper.UNINITIALIZED) {
            return obj;
        }
        Function0 callback = this.initializer;
        Intrinsics.checkNotNull(callback);
        Object obj2 = callback.invoke();
        this._value = obj2;
        // Nulling the initializer lets whatever it captured be released once the value is cached.
        this.initializer = null;
        return obj2;
    }

    @Override
    public final boolean isInitialized() {
        return this._value != PreferenceHelper.UNINITIALIZED;
    }

    @Override  // java.lang.Object
    public final String toString() {
        // isInitialized is checked first so that toString never triggers the computation.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
