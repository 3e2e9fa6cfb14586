/*
 * Wraps an int array so it can be compared and hashed by content. equals matches element by
 * element, hashCode folds the elements together, and toString prints them as a bracketed list. c
 * is a shared empty instance.
 */
package com.dorvivia.developer.ui.view;

import java.io.Serializable;

public final class BA implements Serializable {
    public static final BA c = new BA(new int[0]);
    public final int[] values;
    public final int size;

    public BA(int[] iArr) {
        // size is fixed from the array length here, and the loops in equals, hashCode and toString
        // all stop at it.
        this.size = iArr.length;
        this.values = iArr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BA)) {
            return false;
        }
        BA other = (BA) obj;
        if (other.size != this.size) {
            return false;
        }
        for (int i = 0; i < this.size; i++) {
            ActivityTracker.checkIndex(i, this.size);
            int i2 = this.values[i];
            ActivityTracker.checkIndex(i, other.size);
            if (i2 != other.values[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            // The hash starts at 1 and multiplies by 31 at each step, so {1, 2} gives 31 + 1 = 32,
            // then 32 * 31 + 2 = 994.
            i = (i * 31) + this.values[i2];
        }
        return i;
    }

    @Override
    public final String toString() {
        int i = this.size;
        if (i == 0) {
            return "[]";
        }
        StringBuilder sb = new StringBuilder(i * 5);
        sb.append('[');
        int[] iArr = this.values;
        sb.append(iArr[0]);
        for (int i2 = 1; i2 < this.size; i2++) {
            sb.append(", ");
            sb.append(iArr[i2]);
        }
        sb.append(']');
        return sb.toString();
    }
}
