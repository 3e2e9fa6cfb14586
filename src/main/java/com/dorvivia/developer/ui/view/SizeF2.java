/*
 * Mutable pair of float width and height. The no-argument constructor gives 1.0 by 1.0.
 */
package com.dorvivia.developer.ui.view;

public final class SizeF2 {
    public float width;
    public float height;

    public SizeF2(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        // Formats the size as width, then x, then height, for example 2.0x3.5.
        return width + "x" + height;
    }

    public SizeF2() {
        this(1.0F, 1.0F);
    }
}
