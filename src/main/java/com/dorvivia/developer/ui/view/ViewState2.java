/*
 * Mutable holder of view flags and related values that can be duplicated with clone.
 */
package com.dorvivia.developer.ui.view;

import android.view.View;

import java.util.HashMap;

public final class ViewState2 implements Cloneable {

    public boolean enabled;

    public boolean selected;
    public int level;
    public int depth;
    public boolean pressed;
    public View anchor;
    public boolean visible;
    public HashMap attributes;
    public boolean checked;
    public boolean dirty;
    public boolean focused;

    public boolean locked;

    @Override
    public final Object clone() {
        try {
            // Object.clone copies fields shallowly, so the copy shares anchor and the attributes
            // map. The class is Cloneable, so this call does not throw.
            return (ViewState2) super.clone();
        } catch (CloneNotSupportedException ignored) {
            return null;
        }
    }
}
