/*
 * Adapts a two-argument Comparator2 to java.util.Comparator and uses the int value of the Number
 * that it returns as the comparison result.
 */
package com.dorvivia.developer.ui.view;

import java.util.Comparator;

public final class ComparatorWrapper implements Comparator {
    public final Comparator2 function;

    public ComparatorWrapper(Comparator2 comparator2) {
        this.function = comparator2;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((Number) this.function.invoke(obj, obj2)).intValue();
    }
}
