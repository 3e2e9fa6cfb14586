/*
 * Groups three reflected methods into one immutable object. The constructor does no checks, so any
 * of the three may be null.
 */
package com.dorvivia.developer.ui.view;

import java.lang.reflect.Method;

public final class MethodHolder {
    public final Method firstMethod;
    public final Method secondMethod;
    public final Method thirdMethod;

    public MethodHolder(Method method, Method method2, Method method3) {
        this.firstMethod = method;
        this.secondMethod = method2;
        this.thirdMethod = method3;
    }
}
