/*
 * Wraps a Java Class as an AdapterClassProvider and compares and hashes by the wrapped class, so
 * two wrappers of one class are equal.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.Intrinsics;

public final class ClassReference implements AdapterClassProvider {
    public final Class javaClass;

    public ClassReference(Class jClass) {
        // A null class is rejected here, so hashCode never meets a null field.
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.javaClass = jClass;
    }

    @Override
    public final Class getAdapterClass() {
        return this.javaClass;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ClassReference) {
            Class javaClass = ((ClassReference) obj).javaClass;
            if (Intrinsics.areEqual(this.javaClass, javaClass)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.javaClass.hashCode();
    }

    @Override
    public final String toString() {
        // For example, String.class gives "class java.lang.String (Kotlin reflection is not
        // available)".
        return this.javaClass + " (Kotlin reflection is not available)";
    }
}
