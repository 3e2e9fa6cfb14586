/*
 * Base for a context element that acts as a one-element coroutine context under a fixed key. fold
 * applies the operation once, to the accumulator and this element. get, minusKey and plus are
 * delegated to ViewUtils helpers.
 */
package com.dorvivia.developer.ui.view;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public abstract class CoroutineContextAlias implements ContextElement {
    private final ContextKey key;

    public CoroutineContextAlias(ContextKey contextKey) {
        // A null key is rejected here, so getKey never returns null.
        Intrinsics.checkNotNullParameter(contextKey, "key");
        this.key = contextKey;
    }

    @Override
    public <R> R fold(R obj, Function2 function2) {
        Intrinsics.checkNotNullParameter(function2, "operation");
        return (R) function2.invoke(obj, this);
    }

    @Override
    public <E extends ContextElement> E get(ContextKey contextKey) {
        return (E) ViewUtils.getElement(this, contextKey);
    }

    @Override
    public ContextKey getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(ContextKey contextKey) {
        return ViewUtils.removeElement(this, contextKey);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext2) {
        return ViewUtils.plusContext(this, coroutineContext2);
    }
}
