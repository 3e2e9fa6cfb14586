/*
 * Four field kinds, each flagged as list-valued or not; only VECTOR and PACKED_VECTOR are
 * list-valued.
 */
package com.dorvivia.developer.ui.view;

public enum FieldKind {
    SCALAR(false),
    VECTOR(true),
    PACKED_VECTOR(true),
    MAP(false);

    private final boolean isList;

    FieldKind(boolean isList) {
        this.isList = isList;
    }

    public boolean isList() {
        return this.isList;
    }
}
