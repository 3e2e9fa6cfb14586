/*
 * Lifecycle observer whose start, stop and destroy callbacks all do nothing.
 */
package com.dorvivia.developer.ui.view;

public final class NoOpLifecycleObserver implements LifecycleObserver {
    public NoOpLifecycleObserver() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }
}
