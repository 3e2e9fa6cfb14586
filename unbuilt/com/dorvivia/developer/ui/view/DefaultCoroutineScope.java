package com.dorvivia.developer.ui.view;

public final class DefaultCoroutineScope implements CoroutineScopeProvider {
    public static final DefaultCoroutineScope INSTANCE = new DefaultCoroutineScope();

    @Override
    public final ScopeContext getCoroutineContext() {
        // Scope with an empty context, so it has no job or dispatcher of its own.
        return EmptyContext.INSTANCE;
    }
}
