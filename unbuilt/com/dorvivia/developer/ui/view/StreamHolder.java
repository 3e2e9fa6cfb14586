/*
 * Holds a set of suppliers and callbacks. close gets a CloseableResource from closeableProvider
 * and closes it, and none of the other fields take part in close.
 */
package com.dorvivia.developer.ui.view;

import java.io.Closeable;
import java.io.IOException;

public final class StreamHolder implements Closeable {
    public DataSupplier primary;
    public MultiModeCallback buffer;
    public DataSupplier secondary;
    public ViewCallbackAdapter sink;
    public DataSupplier closeableProvider;
    public DataSupplier extraProvider;

    @Override
    public final void close() throws IOException {
        ((CloseableResource) this.closeableProvider.get()).close();
    }
}
