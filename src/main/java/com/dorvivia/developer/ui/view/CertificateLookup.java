/*
 * Declares a single lookup that maps a given X.509 certificate to another certificate.
 */
package com.dorvivia.developer.ui.view;

import java.security.cert.X509Certificate;

public interface CertificateLookup {
    X509Certificate findByIssuerAndSignature(X509Certificate x509Certificate);
}
