/*
 * Base for suspend lambdas that records their arity for FunctionWithArity. While a completion is
 * attached, toString keeps the continuation's own text. Otherwise it renders the object as a
 * lambda and checks that the rendered text is non-null.
 */
package com.dorvivia.developer.ui.view;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

public abstract class SuspendLambdaBase extends ContinuationImpl implements FunctionWithArity {
    private final int arity;

    public SuspendLambdaBase(int i, Continuation continuation2) {
        super(continuation2);
        this.arity = i;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    public String toString() {
        if (getCompletion() != null) {
            return super.toString();
        }
        // getClass throws NullPointerException here if the reflection factory is unset, before any
        // rendering happens.
        ReflectionHolder.factory.getClass();
        String rendered = LambdaRenderer.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(...)");
        return rendered;
    }
}
