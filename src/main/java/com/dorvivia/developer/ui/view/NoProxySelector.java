/*
 * A ProxySelector that always sends connections direct. Its single shared INSTANCE needs no state.
 */
package com.dorvivia.developer.ui.view;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public final void connectFailed(URI uri, SocketAddress socketAddress, IOException iOException) {
    }

    @Override
    public final List select(URI uri) {
        if (uri != null) {
            // Returns a one-element list holding Proxy.NO_PROXY, whatever the URI.
            return CoroutineUtils.singletonListOf(Proxy.NO_PROXY);
        }
        // A null URI is rejected with IllegalArgumentException, as the ProxySelector contract
        // requires.
        throw new IllegalArgumentException("uri must not be null");
    }
}
