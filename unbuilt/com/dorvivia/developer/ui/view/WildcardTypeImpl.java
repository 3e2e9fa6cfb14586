/*
 * Represents a wildcard type, either ? extends U with one upper bound, or ? super L with one lower
 * bound and Object as upper bound. The constructor enforces those shapes, and equals, hashCode and
 * toString follow from the two fields.
 */
package com.dorvivia.developer.ui.view;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeImpl implements WildcardType {
    public final Type lowerBound;
    public final Type upperBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        // Exactly one upper bound and at most one lower bound are allowed, and a lower bound
        // requires Object as the upper bound.
        if (lowerBounds.length > 1) {
            throw new IllegalArgumentException();
        }
        if (upperBounds.length != 1) {
            throw new IllegalArgumentException();
        }
        if (lowerBounds.length == 1) {
            // getClass throws NullPointerException for a null bound before validation runs.
            lowerBounds[0].getClass();
            Preconditions2.validateType(lowerBounds[0]);
            if (upperBounds[0] != Object.class) {
                throw new IllegalArgumentException();
            }
            this.lowerBound = lowerBounds[0];
            this.upperBound = Object.class;
            return;
        }
        upperBounds[0].getClass();
        Preconditions2.validateType(upperBounds[0]);
        this.lowerBound = null;
        this.upperBound = upperBounds[0];
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof WildcardType) && Preconditions2.typesEqual(this, (WildcardType) obj);
    }

    @Override // java.lang.reflect.WildcardType
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        return type != null ? new Type[]{type} : Preconditions2.EMPTY_TYPES;
    }

    @Override // java.lang.reflect.WildcardType
    public final Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    public final int hashCode() {
        Type type = this.lowerBound;
        // Equals Arrays.hashCode of the lower-bounds array XOR that of the upper-bounds array (1
        // when empty, 31 plus the element's hash for one element).
        return (type != null ? type.hashCode() + 31 : 1) ^ (this.upperBound.hashCode() + 31);
    }

    public final String toString() {
        Type type = this.lowerBound;
        if (type != null) {
            return "? super " + Preconditions2.typeToString(type);
        }
        Type upper = this.upperBound;
        // An upper bound of Object prints as a bare ?.
        if (upper == Object.class) {
            return "?";
        }
        return "? extends " + Preconditions2.typeToString(upper);
    }
}
