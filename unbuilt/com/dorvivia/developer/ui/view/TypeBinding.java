/*
 * Immutable pair binding a class to the BitmapResourceEncoder stored with it.
 */
package com.dorvivia.developer.ui.view;

public final class TypeBinding {
    public final Class type;
    public final BitmapResourceEncoder converter;

    public TypeBinding(Class cls, BitmapResourceEncoder bitmapResourceEncoder) {
        this.type = cls;
        this.converter = bitmapResourceEncoder;
    }
}
