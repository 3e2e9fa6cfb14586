/*
 * Immutable record of a finished continuation, holding its result, an optional cancel handler, a
 * cancellation callback, an idempotent-resume token and a cancel cause. Both copy and the second
 * constructor read an int bitmask in the style of Kotlin default arguments: a set bit selects the
 * default for that field instead of the passed value. equals and hashCode cover all five fields
 * with null-safe comparison, so the two stay consistent.
 */
package com.dorvivia.developer.ui.view;

import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;

public final class CompletedState {
    public final Object result;
    public final CancelHandler cancelHandler;
    public final SuspendFunction onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    public CompletedState(Object result, CancelHandler cancelHandler, SuspendFunction onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    /**
     * Bit 2 keeps the old handler and bit 16 keeps the old cause; result, onCancellation and
     * idempotentResume always come from the source. With i = 18 all fields match the source; with
     * i = 0 the handler and cause become the arguments.
     */
    public static CompletedState copy(CompletedState completedState, CancelHandler cancelHandler, CancellationException cancellationException, int i) {
        Object obj = completedState.result;
        if ((i & 2) != 0) {
            cancelHandler = completedState.cancelHandler;
        }
        CancelHandler handler = cancelHandler;
        SuspendFunction suspendFunction = completedState.onCancellation;
        Object obj2 = completedState.idempotentResume;
        Throwable cause = (i & 16) != 0 ? completedState.cancelCause : cancellationException;
        completedState.getClass();
        return new CompletedState(obj, handler, suspendFunction, obj2, cause);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedState)) {
            return false;
        }
        CompletedState completedState = (CompletedState) obj;
        return Intrinsics.areEqual(this.result, completedState.result) && Intrinsics.areEqual(this.cancelHandler, completedState.cancelHandler) && Intrinsics.areEqual(this.onCancellation, completedState.onCancellation) && Intrinsics.areEqual(this.idempotentResume, completedState.idempotentResume) && Intrinsics.areEqual(this.cancelCause, completedState.cancelCause);
    }

    @Override
    public final int hashCode() {
        Object obj = this.result;
        // Uses the usual multiply-by-31 chain, where a null field adds 0, so equal instances hash
        // alike.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        CancelHandler handler = this.cancelHandler;
        int hashCode2 = (hashCode + (handler == null ? 0 : handler.hashCode())) * 31;
        SuspendFunction suspendFunction = this.onCancellation;
        int hashCode3 = (hashCode2 + (suspendFunction == null ? 0 : suspendFunction.hashCode())) * 31;
        Object obj2 = this.idempotentResume;
        int hashCode4 = (hashCode3 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Throwable th = this.cancelCause;
        return hashCode4 + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label printed is CompletedContinuation, not the class name.
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ")";
    }

    /**
     * Bits 2, 4 and 16 force the handler, onCancellation and cause to null, and idempotentResume
     * is always null. For example, i = 6 keeps only result and cause.
     */
    public CompletedState(Object result, CancelHandler cancelHandler, SuspendFunction onCancellation, CancellationException cancelCause, int i) {
        this(result, (i & 2) != 0 ? null : cancelHandler, (i & 4) != 0 ? null : onCancellation, null, (i & 16) != 0 ? null : cancelCause);
    }
}
