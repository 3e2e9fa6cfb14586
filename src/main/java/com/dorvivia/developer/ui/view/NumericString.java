/*
 * Holds a number as its original text and parses that text again on each Number conversion.
 * Equality, hash and toString use the text alone, so "1.0" and "1" are not equal.
 */
package com.dorvivia.developer.ui.view;

import java.math.BigDecimal;

public final class NumericString extends Number {
    public final String value;

    public NumericString(String str) {
        this.value = str;
    }

    @Override // java.lang.Number
    public final double doubleValue() {
        return Double.parseDouble(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NumericString)) {
            return false;
        }
        String str = ((NumericString) obj).value;
        String str2 = this.value;
        return str2 == str || str2.equals(str);
    }

    @Override // java.lang.Number
    public final float floatValue() {
        return Float.parseFloat(this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override // java.lang.Number
    public final int intValue() {
        String str = this.value;
        // Falls back in steps. "3000000000" overflows int but parses as a long and is cast to
        // -1294967296. "1.5" fails both parsers, and BigDecimal truncates it to 1. Text that no
        // parser accepts throws NumberFormatException.
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException unused) {
            try {
                return (int) Long.parseLong(str);
            } catch (NumberFormatException unused2) {
                return new BigDecimal(str).intValue();
            }
        }
    }

    @Override // java.lang.Number
    public final long longValue() {
        String str = this.value;
        try {
            // Decimal text such as "2.9" fails the long parse, goes to BigDecimal and is truncated
            // to 2.
            return Long.parseLong(str);
        } catch (NumberFormatException unused) {
            return new BigDecimal(str).longValue();
        }
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
