/*
 * Holds a set of pins and an optional ChainCleaner delegate, and keeps a shared DEFAULT instance
 * that is built from an empty list. Two instances are equal when both fields are equal, and
 * hashCode combines the same two fields.
 */
package com.dorvivia.developer.ui.view;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CertificatePinner {
    public static final CertificatePinner DEFAULT;
    public final Set pins;
    public final ChainCleaner delegate;

    /**
     * Stores both arguments as given. The delegate may be null, as DEFAULT shows, but checkPins
     * and hashCode both dereference pins.
     */
    public CertificatePinner(Set set, ChainCleaner chainCleaner) {
        this.pins = set;
        this.delegate = chainCleaner;
    }

    static {
        ArrayList arrayList = new ArrayList();
        // DEFAULT holds no pins and no delegate, so checkPins on it returns without checking
        // anything.
        DEFAULT = new CertificatePinner(CollectionUtils.toSet(arrayList), null);
    }

    /**
     * Rejects a null hostname first. The method never calls block, and with an empty pin set the
     * loop check falls through and it simply returns.
     */
    public final void checkPins(String hostname, Function0 block) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        Iterator it = this.pins.iterator();
        if (it.hasNext()) {
            it.next().getClass();
            throw new ClassCastException();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CertificatePinner) {
            CertificatePinner certificatePinner = (CertificatePinner) obj;
            if (Intrinsics.areEqual(certificatePinner.pins, this.pins) && Intrinsics.areEqual(certificatePinner.delegate, this.delegate)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines pins and delegate, a null delegate adding 0, matching the two fields equals
        // compares.
        int hash = (this.pins.hashCode() + 1517) * 41;
        ChainCleaner chainCleaner = this.delegate;
        return hash + (chainCleaner != null ? chainCleaner.hashCode() : 0);
    }
}
