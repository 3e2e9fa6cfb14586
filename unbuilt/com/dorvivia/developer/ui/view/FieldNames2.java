/*
 * Holds one shared ValueResult made of three short key strings.
 */
package com.dorvivia.developer.ui.view;

public abstract class FieldNames2 {
    public static final ValueResult KEYS = ValueResult.of("nm", "hd", "it");
}
