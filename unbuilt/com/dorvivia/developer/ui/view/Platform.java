/*
 * Chooses, once, the runtime variant that the rest of the code reads through PLATFORM. The base
 * class supplies the fallback answers. It has no callback executor and no default call adapter
 * factories, reports version 0, and does not support default methods.
 */
package com.dorvivia.developer.ui.view;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public class Platform {
    public static final Platform PLATFORM;

    // Picks the platform variant that is available at runtime.
    static {
        Platform platform;
        try {
            // The Android check comes first, so on Android variant 0 wins even if j$.util.Optional
            // is also present.
            Class.forName("android.os.Build");
            platform = new PlatformVariant(0);
        } catch (ClassNotFoundException e) {
            try {
                Class.forName("j$.util.Optional");
                platform = new PlatformVariant(1);
            } catch (ClassNotFoundException e1) {
                // When neither class loads, the base behavior below is used.
                platform = new Platform();
            }
        }
        PLATFORM = platform;
    }

    public List callAdapters(Executor executor) {
        // With an executor, results are delivered through a factory bound to it; with null, the
        // direct factory is used.
        if (executor != null) {
            return Collections.singletonList(new CallbackExecutorAdapterFactory(executor));
        }
        return Collections.singletonList(DirectCallAdapterFactory.INSTANCE);
    }

    public Executor defaultCallbackExecutor() {
        return null;
    }

    public List defaultCallAdapterFactories() {
        return Collections.emptyList();
    }

    public int platformVersion() {
        return 0;
    }

    public Object invokeDefaultMethod(Method method, Object obj, Object... objArr) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // In the base class isDefaultMethod is false, so a caller that checks it first never
        // reaches this.
        throw new UnsupportedOperationException();
    }

    public boolean isDefaultMethod(Method method) {
        return false;
    }
}
