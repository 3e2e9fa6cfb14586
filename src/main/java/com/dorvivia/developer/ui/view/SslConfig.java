/*
 * Holds an SSLContext together with a TrustManagerFactory in two final fields set once by the
 * constructor.
 */
package com.dorvivia.developer.ui.view;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class SslConfig {
    public final SSLContext sslContext;
    public final TrustManagerFactory trustManagerFactory;

    public SslConfig(SSLContext sslContext, TrustManagerFactory trustManagerFactory) {
        this.sslContext = sslContext;
        this.trustManagerFactory = trustManagerFactory;
    }
}
