/*
 * Serializable wrapper around a Throwable with value equality. Two Failure objects are equal when
 * their exceptions are equal, and hashCode and toString come from the wrapped exception.
 */
package com.dorvivia.developer.ui.view;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        // Rejects null here, which is why hashCode can use exception without a check.
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof Failure) && Intrinsics.areEqual(this.exception, ((Failure) other).exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.exception + ')';
    }
}
