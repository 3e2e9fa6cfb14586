/*
 * Carries out FutureAtomicHelper's atomic operations on a future's waiter list, listener list and
 * value, and on waiter node fields, each through an AtomicReferenceFieldUpdater given at
 * construction. The compare-and-set methods retry while the field still holds the expected value
 * and give up once it holds something else. The getAndClear methods swap in a shared TOMBSTONE
 * node and return the previous list.
 */
package com.dorvivia.developer.ui.view;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class UpdaterAtomicHelper extends FutureAtomicHelper {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * Each updater must target the matching field; a store of the wrong type fails at run time
     * with ClassCastException.
     */
    public UpdaterAtomicHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    /**
     * lazySet is an ordered store without a full fence; other threads may not see it until a later
     * volatile write or compare-and-set.
     */
    @Override
    public final void setNextLazy(WaiterNode node, WaiterNode next) {
        this.nextUpdater.lazySet(node, next);
    }

    @Override
    public final void setThreadLazy(WaiterNode node, Thread thread) {
        this.threadUpdater.lazySet(node, thread);
    }

    @Override
    public final boolean casListeners(FutureBase future, ListenerNode expected, ListenerNode updated) {
        // A failed compareAndSet is retried only while the field still equals expected; once it
        // holds another value, another thread has won and false is returned.
        do {
            if (this.listenersUpdater.compareAndSet(future, expected, updated)) {
                return true;
            }
        } while (this.listenersUpdater.get(future) == expected);

        return false;
    }

    @Override
    public final boolean casValue(
            FutureBase future, Object expected, Object updated) {
        // Same retry rule as casListeners, applied to the future's value.
        do {
            if (this.valueUpdater.compareAndSet(future, expected, updated)) {
                return true;
            }
        } while (this.valueUpdater.get(future) == expected);

        return false;
    }

    @Override
    public final boolean casWaiters(FutureBase future, WaiterNode expected, WaiterNode updated) {
        // Same retry rule, applied to the waiter list head.
        do {
            if (this.waitersUpdater.compareAndSet(future, expected, updated)) {
                return true;
            }
        } while (this.waitersUpdater.get(future) == expected);

        return false;
    }

    @Override
    public final ListenerNode getAndClearListeners(FutureBase future) {
        ListenerNode empty = ListenerNode.TOMBSTONE;

        // getAndSet is one atomic step, so only one caller receives the real list; a later caller
        // gets TOMBSTONE back unless the field changed in between.
        return (ListenerNode) this.listenersUpdater.getAndSet(future, empty);
    }

    @Override
    public final WaiterNode getAndClearWaiters(FutureBase future) {
        WaiterNode empty = WaiterNode.TOMBSTONE;

        // Same single-winner swap as getAndClearListeners, for the waiter list.
        return (WaiterNode) this.waitersUpdater.getAndSet(future, empty);
    }
}
