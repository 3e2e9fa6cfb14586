/*
 * Singleton ordering that compares values by their own compareTo and rejects null on either side
 * with NullPointerException. Its reverse is the ReverseComparableOrdering singleton.
 */
package com.dorvivia.developer.ui.view;

import java.io.Serializable;
import java.util.Objects;

public final class NaturalOrdering extends BaseOrdering implements Serializable {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    @Override
    public final int compare(Object left, Object right) {
        // A non-Comparable argument fails with ClassCastException here, before the null checks
        // run.
        Comparable leftValue = (Comparable) left;
        Comparable rightValue = (Comparable) right;
        Objects.requireNonNull(leftValue);
        Objects.requireNonNull(rightValue);
        return leftValue.compareTo(rightValue);
    }

    @Override
    public final BaseOrdering reverse() {
        return ReverseComparableOrdering.INSTANCE;
    }

    @Override
    public final String toString() {
        return "Ordering.natural()";
    }
}
