/*
 * Fills two int arrays once, when the class loads, so switch statements can turn an ordinal into a
 * case number. Slots that are never written stay 0, which matches no numbered case.
 */
package com.dorvivia.developer.ui.view;

// Lookup tables that map enum ordinals to switch case numbers.
public abstract class EnumOrdinalMaps {
    /**
     * Indexed by OptionKind ordinal: ordinal 1 gives case 1, and ordinal 0 gives case 2.
     */
    public static final int[] optionKindMap;
    public static final int[] ordinalMap;

    static {
        // Sized to the enum's value count, so every ordinal has a slot.
        int[] kinds = new int[OptionKind.values().length];
        // Each write has its own try, so a failure leaves just that slot at 0 while the other
        // writes still run.
        try {
            kinds[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            kinds[0] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        optionKindMap = kinds;
        // The length comes from copySequencePrefix(12); only indexes 0 through 10 are filled, each
        // with its index plus one, so ordinal 4 maps to case 5.
        int[] ordinals = new int[BuilderAppender.copySequencePrefix(12).length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            ordinals[3] = 4;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            ordinals[4] = 5;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            ordinals[5] = 6;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            ordinals[6] = 7;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            ordinals[7] = 8;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            ordinals[8] = 9;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            ordinals[9] = 10;
        } catch (NoSuchFieldError unused12) {
        }
        try {
            ordinals[10] = 11;
        } catch (NoSuchFieldError unused13) {
        }
        ordinalMap = ordinals;
    }
}
