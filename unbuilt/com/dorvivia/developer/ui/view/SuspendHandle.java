package com.dorvivia.developer.ui.view;

import java.util.concurrent.CancellationException;

public interface SuspendHandle {
    Object await();

    Object attach(CoroutineFrame frame);

    Object dispatch(SuspendArgs args);

    /**
     * The given CancellationException is the reason passed with the cancel.
     */
    void cancel(CancellationException error);
}
