/*
 * Compares Comparable values in ascending or descending order through two shared instances.
 * NATURAL calls a.compareTo(b) and REVERSE calls b.compareTo(a). reversed() switches between these
 * two instances instead of wrapping this one, and the thenComparing overrides pass straight to the
 * Comparator interface defaults.
 */
package com.dorvivia.developer.ui.view;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

public final class OrderingComparator implements Comparator {
    public static final OrderingComparator NATURAL = new OrderingComparator(0);

    @Override
    public final java.util.Comparator reversed() {
        // Mode 0 maps to REVERSE and any other mode maps to NATURAL, so reversing twice returns
        // the starting instance.
        switch (this.mode) {
            case 0:
                return REVERSE;
            default:
                return NATURAL;
        }
    }

    public static final OrderingComparator REVERSE = new OrderingComparator(1);
    public final int mode;

    /**
     * Mode 0 sorts ascending; any other int sorts descending.
     */
    public OrderingComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Both arguments are cast to Comparable, so non-Comparable values throw
        // ClassCastException. Each argument goes through AppUtils.checkNotNullParam before the
        // comparison.
        switch (this.mode) {
            case 0:
                Comparable comparable = (Comparable) a;
                Comparable comparable2 = (Comparable) b;
                AppUtils.checkNotNullParam(comparable, "");
                AppUtils.checkNotNullParam(comparable2, "");
                return comparable.compareTo(comparable2);
            default:
                // Swapping the operands inverts the order: compare(1, 2) is negative under
                // NATURAL, but here it is 2.compareTo(1), which is positive.
                Comparable comparable3 = (Comparable) a;
                Comparable comparable4 = (Comparable) b;
                AppUtils.checkNotNullParam(comparable3, "");
                AppUtils.checkNotNullParam(comparable4, "");
                return comparable4.compareTo(comparable3);
        }
    }

    @Override
    public final Comparator thenComparing(Comparator comparator) {
        return Comparator.super.thenComparing(comparator);
    }

    @Override
    public final Comparator thenComparingDouble(ToDoubleFunction function) {
        return Comparator.super.thenComparingDouble(function);
    }

    @Override
    public final Comparator thenComparingInt(ToIntFunction function) {
        return Comparator.super.thenComparingInt(function);
    }

    @Override
    public final Comparator thenComparingLong(ToLongFunction function) {
        return Comparator.super.thenComparingLong(function);
    }

    @Override
    public final Comparator thenComparing(Function function) {
        return Comparator.super.thenComparing(function);
    }

    @Override
    public final Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator.super.thenComparing(function, comparator);
    }
}
