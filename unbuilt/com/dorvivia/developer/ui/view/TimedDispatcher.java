/*
 * Runs a continuation after a delay, or schedules a timed action and returns a Disposable.
 */
package com.dorvivia.developer.ui.view;

import kotlin.coroutines.CoroutineContext;

public interface TimedDispatcher {
   public abstract void dispatch(long delayMillis, PendingContinuation continuation);

   public abstract Disposable schedule(long delayMillis, TimeoutAction action, CoroutineContext context);
}
