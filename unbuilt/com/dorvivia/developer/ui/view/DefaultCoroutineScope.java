/*
 * Shared scope whose context is the empty coroutine context, with no dispatcher or job of its own.
 */
package com.dorvivia.developer.ui.view;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DefaultCoroutineScope implements CoroutineScopeProvider {
    public static final DefaultCoroutineScope INSTANCE = new DefaultCoroutineScope();

    @Override
    public final CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
