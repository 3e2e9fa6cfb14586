/*
 * Contract for a call that is started with a callback, can be cancelled and cloned.
 */
package com.dorvivia.developer.ui.view;

public interface CancelableCall<T> extends Cloneable {
    void enqueue(Callback4 callback);

    void cancel();

    CancelableCall clone();

    boolean isCanceled();
}
