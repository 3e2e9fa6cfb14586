/*
 * Exposes a range by its start and inclusive end, as raw Comparable values.
 */
package com.dorvivia.developer.ui.view;

public interface ComparableRange {
    Comparable getEndInclusive();

    Comparable getStart();
}
