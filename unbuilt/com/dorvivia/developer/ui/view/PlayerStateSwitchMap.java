/*
 * Maps each PlayerState ordinal to a case number from 1 to 6 for switch statements. The array is
 * sized from values(), so any state not listed maps to 0.
 */
package com.dorvivia.developer.ui.view;

public abstract class PlayerStateSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PlayerState.values().length];
        mapping[PlayerState.NEW.ordinal()] = 1;
        mapping[PlayerState.LOADING.ordinal()] = 2;
        mapping[PlayerState.READY.ordinal()] = 3;
        mapping[PlayerState.PLAYING.ordinal()] = 4;
        mapping[PlayerState.FINISHED.ordinal()] = 5;
        mapping[PlayerState.ERROR.ordinal()] = 6;
        $EnumSwitchMapping$0 = mapping;
    }
}
