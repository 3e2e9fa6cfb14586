/*
 * Holds an iterator, the last result and a label between resumptions of AppLogger.iterate.
 */
package com.dorvivia.developer.ui.view;

import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class IteratorContinuation extends rj {
    public Iterator<?> iterator;
    public Object state;
    public int label;

    public IteratorContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.state = result;
        // Setting the sign bit marks this call to iterate as a resumption of this continuation
        // rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return AppLogger.iterate(null, this);
    }
}
