/*
 * Immutable holder for a single ValueSource2 reference set at construction.
 */
package com.dorvivia.developer.ui.view;

public final class ValueHolder {
    public final ValueSource2 value;

    public ValueHolder(ValueSource2 value) {
        this.value = value;
    }
}
