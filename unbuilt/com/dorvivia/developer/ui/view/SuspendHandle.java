/*
 * Contract for a handle that can be awaited, attached to a frame, dispatched with a continuation,
 * or cancelled.
 */
package com.dorvivia.developer.ui.view;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

public interface SuspendHandle {
    Object await();

    Object attach(CoroutineFrame frame);

    Object dispatch(Continuation args);

    void cancel(CancellationException error);
}
