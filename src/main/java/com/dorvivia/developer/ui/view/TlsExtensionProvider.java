package com.dorvivia.developer.ui.view;

import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Hooks for setting up and reading TLS extensions on a socket, for implementations that report
 * support.
 */
public interface TlsExtensionProvider {
    String getSelectedProtocol(SSLSocket socket);

    boolean isSupported();

    boolean matchesSocket(SSLSocket socket);

    void configureTlsExtensions(SSLSocket socket, String host, List protocols);
}
