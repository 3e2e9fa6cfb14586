/*
 * Immutable value holder for two long settings and a flag set, with equality and hashing over all
 * three fields.
 */
package com.dorvivia.developer.ui.view;

import java.util.Set;

public final class ConfigValue {
    public final long delta;
    public final Set flags;
    public final long maxAllowedDelay;

    public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConfigValue)) {
            return false;
        }
        ConfigValue other = (ConfigValue) obj;
        // Sets compare by their elements, so two values whose flags hold the same elements in
        // different order are equal; a null flags field throws NullPointerException here and in
        // hashCode.
        if (this.delta != other.delta || this.maxAllowedDelay != other.maxAllowedDelay || !this.flags.equals(other.flags)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long delta = this.delta;
        long maxAllowedDelay = this.maxAllowedDelay;
        // Each long is folded to an int by XOR of its high and low halves, e.g. delta 1L<<32 folds
        // to 1, and the two folded values and the flags hash are then combined by repeated XOR and
        // multiply with the constant.
        return ((((((int) ((delta >>> 32) ^ delta)) ^ 1000003) * 1000003) ^ ((int) (maxAllowedDelay ^ (maxAllowedDelay >>> 32)))) * 1000003) ^ this.flags.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ConfigValue{delta=" + this.delta + ", maxAllowedDelay=" + this.maxAllowedDelay + ", flags=" + this.flags + "}";
    }
}
