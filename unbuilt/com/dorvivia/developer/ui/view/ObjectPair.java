/*
 * Holds two values in an immutable pair with value-based equality and hashing. Serializing it
 * succeeds only if both values are themselves serializable.
 */
package com.dorvivia.developer.ui.view;

import java.io.Serializable;

/**
 * Representation of a pair of two elements.
 */
public final class ObjectPair implements Serializable {

    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ObjectPair)) {
            return false;
        } else {
            ObjectPair pair = (ObjectPair) other;
            // Compares first before second through eC.d and returns false at the first mismatch.
            if (!eC.d(this.first, pair.first)) {
                return false;
            } else if (!eC.d(this.second, pair.second)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        Object first = this.first;
        int hashCode = first != null ? first.hashCode() : 0;
        // A null component counts as 0. For example, hashes 2 and 3 give 31*2+3 = 65, and first
        // null with second hash 5 gives 5.
        int result = 31 * hashCode;
        Object second = this.second;
        int hashCode2 = second != null ? second.hashCode() : 0;
        return result + hashCode2;
    }

    @Override
    public final String toString() {
        // Null components print as "null", for example "(null, x)".
        return "(" + this.first + ", " + this.second + ")";
    }
}
