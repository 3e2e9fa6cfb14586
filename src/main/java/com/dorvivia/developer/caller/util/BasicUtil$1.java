/*
 * Lifecycle observer that ties an Rx subscription holder to an Android lifecycle owner. Each
 * callback first forwards to LifecycleObserverStubs. onDestroy also disposes the held
 * DisposableHolder, so adding this observer ends the subscription when the owner is destroyed.
 */
package com.dorvivia.developer.caller.util;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dorvivia.developer.ui.view.DisposableHolder;
import com.dorvivia.developer.ui.view.LifecycleObserverStubs;

import io.reactivex.internal.disposables.DisposableHelper;

class BasicUtil$1 implements DefaultLifecycleObserver {

    /**
     * Set once in the constructor; ContactUtils passes the same holder it used in subscribe.
     */
    public final DisposableHolder holder;

    public BasicUtil$1(DisposableHolder resourceLoader) {
        this.holder = resourceLoader;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        LifecycleObserverStubs.onCreate(this, owner);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        LifecycleObserverStubs.onDestroy(this, owner);
        DisposableHolder resourceLoader = this.holder;
        // Skips the dispose call when the holder is already disposed.
        if (!resourceLoader.isDisposed()) {
            DisposableHelper.dispose(resourceLoader);
        }
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        LifecycleObserverStubs.onPause(this, owner);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        LifecycleObserverStubs.onResume(this, owner);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        LifecycleObserverStubs.onStart(this, owner);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        LifecycleObserverStubs.onStop(this, owner);
    }
}
