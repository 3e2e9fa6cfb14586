/*
 * Its static initializer sets ZERO to 0, builds a stack trace element with a _COROUTINE. prefix
 * from the current frame's file and line, and resolves two class names.
 */
package com.dorvivia.developer.ui.view;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.ResultKt;

public abstract class CoroutineDebugNames {
    public static final int ZERO;

    static {
        ZERO = 0;
        Throwable th = new Exception();
        String simpleName = Preconditions2.class.getSimpleName();
        StackTraceElement baseContinuationImplClassStackTraceElement = th.getStackTrace()[0];
        new StackTraceElement("_COROUTINE." + simpleName, "_", baseContinuationImplClassStackTraceElement.getFileName(), baseContinuationImplClassStackTraceElement.getLineNumber());
        Object obj;
        try {
            // A throw from the name lookup is turned into a failure value by
            // ResultKt.createFailure instead of escaping class initialization.
            obj = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable e) {
            obj = ResultKt.createFailure(e);
        }
        // When Holder.unwrap gives non-null for the lookup result, the fixed name string is used;
        // otherwise the looked-up name is kept.
        String str = (String) (Holder.unwrap(obj) != null ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : obj);
        Object obj3;
        try {
            obj3 = CoroutineDebugNames.class.getCanonicalName();
        } catch (Throwable e) {
            obj3 = ResultKt.createFailure(e);
        }
        String str3 = (String) (Holder.unwrap(obj3) != null ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : obj3);
    }
}
