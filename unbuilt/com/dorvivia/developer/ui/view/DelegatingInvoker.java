/*
 * Acts as a zero-argument Kotlin function whose result depends on kind, while delegate holds the
 * object that kind works on. Kind 0 returns the list produced by another function, or an empty
 * list if the peer is unverified. Kinds 1 and 2 return serial descriptors, one for kotlin.Unit and
 * one for an open polymorphic type. Kind 3 returns the X509 peer certificates of a transport's
 * handshake, and any other kind a hash computed over a descriptor and its type parameters.
 */
package com.dorvivia.developer.ui.view;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class DelegatingInvoker extends Lambda implements Function0 {
    public final int kind;
    public final Object delegate;

    @Override
    public final Object invoke() {
        DescriptorImpl descriptorImpl;
        switch (this.kind) {
            case 0:
                List list;
                try {
                    // Lets the checked exception be caught from the untyped call below.
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) ((Function0) this.delegate).invoke();
                } catch (SSLPeerUnverifiedException e) {
                    // A peer-unverified failure from the wrapped function yields an empty list
                    // instead of propagating.
                    list = EmptyList.INSTANCE;
                }
                return list;
            case 1:
                return DimenUtils.buildSerialDescriptorWithKind("kotlin.Unit", LevelConstant.OBJECT_KIND, new SerialDescriptor[0], new ArgHandler((SingletonSerializer) this.delegate, 3));
            case 2:
                PolymorphicHandler polymorphic = (PolymorphicHandler) this.delegate;
                DescriptorImpl descriptor = DimenUtils.buildSerialDescriptorWithKind("kotlinx.serialization.Polymorphic", PolymorphicKinds.OPEN, new SerialDescriptor[0], new ArgHandler(polymorphic, 5));
                ClassRef baseClass = polymorphic.baseClass;
                // The open polymorphic descriptor is paired with the handler's base class so that
                // the result carries both.
                return new ContextDescriptor(descriptor, baseClass);
            case 3:
                TlsHandshake handshake = ((Transport) this.delegate).handshake;
                // Throws if the transport has no handshake, so this kind must only be invoked on a
                // connection that completed one.
                Intrinsics.checkNotNull(handshake);
                Iterable certificates = handshake.peerCertificates();
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(certificates, 10));
                for (Certificate certificate : (Iterable<Certificate>) certificates) {
                    // Each peer certificate is cast to X509Certificate; a certificate of any other
                    // type would throw ClassCastException here.
                    arrayList.add((X509Certificate) certificate);
                }
                return arrayList;
            default:
                descriptorImpl = (DescriptorImpl) this.delegate;
                return TimeUtils.computeHash(descriptorImpl, descriptorImpl.typeParameters);
        }
    }

    public DelegatingInvoker(Object obj, int i) {
        super(0);
        this.kind = i;
        this.delegate = obj;
    }
    /**
     * Shorthand for kind 0, wrapping a function whose list result is shielded from
     * peer-verification failures.
     */
    public DelegatingInvoker(Function0 callback) {
        super(0);
        this.kind = 0;
        this.delegate = (Lambda) callback;
    }
}
