/*
 * Describes a request that runs synchronously through execute, runs asynchronously through enqueue
 * with a callback, or is cancelled.
 */
package com.dorvivia.developer.ui.view;

import java.io.IOException;

public interface Call2 {

    public abstract void cancel();
    public abstract void enqueue(ResponseCallback responseCallback);

    public abstract Response execute() throws IOException;

    public abstract boolean isCanceled();
}
