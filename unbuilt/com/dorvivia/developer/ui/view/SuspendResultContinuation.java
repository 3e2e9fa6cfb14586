/*
 * Continuation whose invokeSuspend passes the result to eC.O and then returns that same result
 * unchanged.
 */
package com.dorvivia.developer.ui.view;

import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation extends bX {
    public SuspendResultContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        eC.O(result);
        return result;
    }
}
