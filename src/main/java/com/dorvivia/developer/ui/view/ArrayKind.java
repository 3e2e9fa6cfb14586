/*
 * Holds a kind code that says how an untyped array is read. Kind 0 means byte[], with 1 byte per
 * element, and any other value means int[], with 4 bytes per element.
 */
package com.dorvivia.developer.ui.view;

public final class ArrayKind {
    public final int lengthOf(Object obj) {
        switch (this.kind) {
            case 0:
                // A kind that does not match the array's real type fails here with
                // ClassCastException.
                return ((byte[]) obj).length;
            default:
                return ((int[]) obj).length;
        }
    }

    public final int bytesPerElement() {
        switch (this.kind) {
            case 0:
                return 1;
            default:
                return 4;
        }
    }

    public final int kind;

    public ArrayKind(int i) {
        this.kind = i;
    }
}
