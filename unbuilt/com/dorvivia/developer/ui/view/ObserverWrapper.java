package com.dorvivia.developer.ui.view;

import androidx.lifecycle.Observer;

public final class ObserverWrapper implements Observer, FunctionDelegateHolder {
    public final int type;
    public final OneArgFunction callback;

    /**
     * Every type returns the same callback, and the cast throws if the callback is not a Marker5.
     */
    @Override
    public final Marker5 getFunctionDelegate() {
        switch (type) {
            case 0:
                return (Marker5) callback;
            case 1:
                return (Marker5) callback;
            case 2:
                return (Marker5) callback;
            default:
                return (Marker5) callback;
        }
    }

    public ObserverWrapper(int type, OneArgFunction callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object t) {
        // Every type behaves the same way and passes the value straight to the callback.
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

    /**
     * Equality ignores type and compares only the delegates, so a new wrapper around the same
     * callback matches one already registered.
     */
    @Override
    public final boolean equals(Object o) {
        switch (type) {
            case 0:
                if (o instanceof Observer && o instanceof FunctionDelegateHolder) {
                    return ((Marker5) callback).equals(((FunctionDelegateHolder) o).getFunctionDelegate());
                }
                return false;
            case 1:
                if (o instanceof Observer && o instanceof FunctionDelegateHolder) {
                    return ((Marker5) callback).equals(((FunctionDelegateHolder) o).getFunctionDelegate());
                }
                return false;
            case 2:
                if (o instanceof Observer && o instanceof FunctionDelegateHolder) {
                    return ((Marker5) callback).equals(((FunctionDelegateHolder) o).getFunctionDelegate());
                }
                return false;
            default:
                if (o instanceof Observer && o instanceof FunctionDelegateHolder) {
                    return ((Marker5) callback).equals(((FunctionDelegateHolder) o).getFunctionDelegate());
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        switch (type) {
            case 0:
                return ((Marker5) callback).hashCode();
            case 1:
                return ((Marker5) callback).hashCode();
            case 2:
                return ((Marker5) callback).hashCode();
            default:
                return ((Marker5) callback).hashCode();
        }
    }
}
