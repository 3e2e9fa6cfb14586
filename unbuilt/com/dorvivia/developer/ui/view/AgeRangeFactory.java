/*
 * Maps an age to the first AgeRange constant whose range contains it, and returns AgeRange.OTHERS
 * when none does.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AgeRangeFactory {

    /**
     * Only forwards to the private constructor; the marker argument is unused.
     */
    public /* synthetic */ AgeRangeFactory(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public final AgeRange fromAge$vungle_ads_release(int i) {
        AgeRange ageRange;
        AgeRange[] values = AgeRange.values();
        int length = values.length;
        int i2 = 0;
        while (true) {
            if (i2 >= length) {
                ageRange = null;
                break;
            }
            AgeRange agerange = values[i2];
            IntProgression intProgression = agerange.getRange();
            int i3 = intProgression.start;
            // Both ends are inclusive and the constants are checked in declaration order, so an
            // earlier constant wins where ranges overlap. For example, a range from 18 to 24
            // matches ages 18 and 24.
            if (i <= intProgression.end && i3 <= i) {
                ageRange = agerange;
                break;
            }
            i2++;
        }
        return ageRange == null ? AgeRange.OTHERS : ageRange;
    }

    private AgeRangeFactory() {
    }
}
