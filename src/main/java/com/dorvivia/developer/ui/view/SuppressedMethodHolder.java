/*
 * Looks up, once when the class is first initialized, the public addSuppressed method of Throwable
 * that takes exactly one Throwable parameter, and keeps it in a static field. If no such method
 * exists, the field stays null, so callers must check it before invoking it.
 */
package com.dorvivia.developer.ui.view;

import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;

public abstract class SuppressedMethodHolder {

    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        Method addSuppressedMethod2 = null;
        for (Method method : methods) {
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                Object firstType = null;
                // Only a one-parameter overload qualifies; for any other arity firstType stays
                // null and the equality check below fails.
                if (parameterTypes.length == 1) {
                    firstType = parameterTypes[0];
                }
                if (Intrinsics.areEqual(firstType, Throwable.class)) {
                    addSuppressedMethod2 = method;
                    break;
                }
            }
        }
        addSuppressedMethod = addSuppressedMethod2;
        // Scans for getSuppressed as well; the position found is not used.
        for (int i = 0; i < methods.length && !Intrinsics.areEqual(methods[i].getName(), "getSuppressed"); i++) {
        }
    }
}
