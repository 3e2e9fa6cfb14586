/*
 * Two-constant gender enum, each constant carrying a fixed integer code: FEMALE 0, MALE 1.
 */
package com.dorvivia.developer.ui.view;

public enum Gender {

    FEMALE(0),

    MALE(1);

    private final int value;

    Gender(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
