/*
 * Base for suspend lambdas that report a fixed arity given at construction. toString renders the
 * lambda through LambdaRenderer only while it has no completion continuation; once one is set, it
 * returns the parent class's text.
 */
package com.dorvivia.developer.ui.view;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public abstract class ArityLambda extends RestrictedSuspendLambda implements FunctionWithArity {
    /**
     * Reported by getArity and set once in the constructor.
     */
    private final int arity;

    public ArityLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override 
    public int getArity() {
        return this.arity;
    }

    @Override 
    public String toString() {
        String renderLambdaToString;
        if (getCompletion() == null) {
            Reflection.INSTANCE.getClass();
            renderLambdaToString = LambdaRenderer.render(this);
            Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(...)");
        } else {
            renderLambdaToString = super.toString();
        }
        return renderLambdaToString;
    }
}
