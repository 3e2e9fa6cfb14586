/*
 * A Kotlin function reference that records its arity, owner class, name, signature and flags; the
 * first constructor makes an unbound reference (NO_RECEIVER), while the second binds the given
 * receiver.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.CallableReference;

public class FunctionReferenceWithOwner extends FunctionReference {
    public FunctionReferenceWithOwner(int arity, Class owner, String name, String signature, int flags) {
        super(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    public FunctionReferenceWithOwner(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
