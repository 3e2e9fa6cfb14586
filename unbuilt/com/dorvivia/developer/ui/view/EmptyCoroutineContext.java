/*
 * Singleton coroutine context element that serves as its own key. Lookup, key removal and
 * combination are delegated to ViewUtils helpers, and fold applies the operation once.
 */
package com.dorvivia.developer.ui.view;

import kotlin.coroutines.CoroutineContext;

public final class EmptyCoroutineContext implements CoroutineContextElement, CoroutineContextKey {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // Folding visits this single element: fold(acc, op) returns op(acc, this).
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContextElement get(CoroutineContextKey key) {
        return ViewUtils.elementGet(this, key);
    }

    // This element serves as its own key.
    @Override
    public final CoroutineContextKey getKey() {
        return this;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContextKey key) {
        return ViewUtils.elementMinusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ViewUtils.contextPlus(this, context);
    }
}
