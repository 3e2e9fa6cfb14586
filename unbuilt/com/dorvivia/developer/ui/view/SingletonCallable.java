/*
 * Returns one of four shared INSTANCE objects chosen by kind. 0, 1 and 2 map to the first three
 * holders, and any other value, negatives included, maps to FourthInstanceHolder.
 */
package com.dorvivia.developer.ui.view;

import java.util.concurrent.Callable;

public final class SingletonCallable implements Callable {
    public final int kind;

    public SingletonCallable(int i) {
        this.kind = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return FirstInstanceHolder.INSTANCE;
            case 1:
                return SecondInstanceHolder.INSTANCE;
            case 2:
                return ThirdInstanceHolder.INSTANCE;
            default:
                return FourthInstanceHolder.INSTANCE;
        }
    }
}
