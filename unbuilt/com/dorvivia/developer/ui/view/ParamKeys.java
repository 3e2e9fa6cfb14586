/*
 * Two shared ValueResult key sets, one with a single key and one with four keys.
 */
package com.dorvivia.developer.ui.view;

public abstract class ParamKeys {
    public static final ValueResult KEYS_A = ValueResult.of("a");
    public static final ValueResult KEYS_B = ValueResult.of("fc", "sc", "sw", "t");
}
