/*
 * Adapts a Kotlin Function1 into an androidx LiveData Observer, so each value LiveData delivers is
 * passed to that function. It also implements FunctionAdapter and exposes the wrapped function as
 * its delegate. equals and hashCode both depend on that delegate, so two wrappers around equal
 * functions count as the same observer in hash-based collections and in lookups such as
 * removeObserver. The int type is kept alongside the callback, and each method switches on it.
 */
package com.dorvivia.developer.ui.view;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final int type;
    /**
     * Function1 extends kotlin.Function, so the casts to Function in the methods below always
     * succeed.
     */
    public final Function1 callback;

    /**
     * Returns the wrapped callback itself, which equals on other adapters compares against.
     */
    @Override
    public final Function getFunctionDelegate() {
        switch (type) {
            case 0:
                return (Function) callback;
            case 1:
                return (Function) callback;
            case 2:
                return (Function) callback;
            default:
                return (Function) callback;
        }
    }

    public ObserverWrapper(int type, Function1 callback) {
        this.type = type;
        this.callback = callback;
    }

    /**
     * Passes each delivered value straight to callback and discards what invoke returns.
     */
    @Override
    public final void onChanged(Object t) {
        switch (type) {
            case 0:
                callback.invoke(t);
                break;
            case 1:
                callback.invoke(t);
                break;
            case 2:
                callback.invoke(t);
                break;
            default:
                callback.invoke(t);
                break;
        }
    }

    @Override
    public final boolean equals(Object o) {
        switch (type) {
            case 0:
                // For a null o or a non-adapter, both instanceof checks fail and the result is
                // false. Otherwise o may be any class implementing both interfaces, and it matches
                // when its delegate equals this callback.
                if (o instanceof Observer && o instanceof FunctionAdapter) {
                    return ((Function) callback).equals(((FunctionAdapter) o).getFunctionDelegate());
                }
                return false;
            case 1:
                if (o instanceof Observer && o instanceof FunctionAdapter) {
                    return ((Function) callback).equals(((FunctionAdapter) o).getFunctionDelegate());
                }
                return false;
            case 2:
                if (o instanceof Observer && o instanceof FunctionAdapter) {
                    return ((Function) callback).equals(((FunctionAdapter) o).getFunctionDelegate());
                }
                return false;
            default:
                if (o instanceof Observer && o instanceof FunctionAdapter) {
                    return ((Function) callback).equals(((FunctionAdapter) o).getFunctionDelegate());
                }
                return false;
        }
    }

    /**
     * Taken from callback alone, matching equals, so two wrappers that compare equal also hash
     * alike.
     */
    @Override
    public final int hashCode() {
        switch (type) {
            case 0:
                return ((Function) callback).hashCode();
            case 1:
                return ((Function) callback).hashCode();
            case 2:
                return ((Function) callback).hashCode();
            default:
                return ((Function) callback).hashCode();
        }
    }
}
