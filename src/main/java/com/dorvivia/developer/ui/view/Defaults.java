/*
 * Holds a zero constant; the static block builds a list and discards it.
 */
package com.dorvivia.developer.ui.view;

import java.util.ArrayList;

public abstract class Defaults {
    public static final int DEFAULT_VALUE = 0;

    static {
        new ArrayList<>();
    }
}
