/*
 * Indexes a fixed set of CA certificates by subject name and, given a certificate, finds the CA
 * that signed it. The constructor groups the certificates into insertion-ordered sets keyed by
 * subject principal. A lookup takes the certificate's issuer principal, fetches the set whose
 * subject matches it, and returns the first entry whose public key verifies the signature.
 * Equality and hash code depend only on this map.
 */
package com.dorvivia.developer.ui.view;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;
import kotlin.jvm.internal.Intrinsics;

public final class TrustedCertificates implements CertificateLookup {
    /** CA certificates grouped by their subject principal. */
    public final LinkedHashMap certsByIssuer;

    public TrustedCertificates(X509Certificate... caCerts) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        int length = caCerts.length;
        int i = 0;
        while (i < length) {
            X509Certificate caCert = caCerts[i];
            i++;
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            // Duplicate certificates collapse within a set, and CAs that share a subject share one
            // key.
            Object obj = linkedHashMap.get(subjectX500Principal);
            if (obj == null) {
                obj = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, obj);
            }
            ((Set) obj).add(caCert);
        }
        this.certsByIssuer = linkedHashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof TrustedCertificates) && Intrinsics.areEqual(((TrustedCertificates) obj).certsByIssuer, this.certsByIssuer));
    }

    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        X500Principal issuerX500Principal = cert.getIssuerX500Principal();
        Iterable<X509Certificate> iterable = (Set) certsByIssuer.get(issuerX500Principal);
        if (iterable == null) {
            return null;
        }
        for (X509Certificate x509Certificate : iterable) {
            // A failed verify means this candidate did not sign the certificate, so the loop tries
            // the next one. The method returns null when none verifies or when no subject matches.
            try {
                cert.verify(x509Certificate.getPublicKey());
                return x509Certificate;
            } catch (Exception unused) {
            }
        }
        return null;
    }

    @Override
    public final int hashCode() {
        return certsByIssuer.hashCode();
    }
}
