/*
 * Provides the base for immutable hash sets. construct removes duplicates from an element array
 * using an open-addressed table sized by chooseTableSize, then returns an empty, singleton or
 * regular set. copyOf reuses an existing ImmutableSet that is neither sorted nor a partial view,
 * and otherwise copies the collection into an array for construct. asList builds its list view
 * once and caches it. equals and hashCode delegate to PhoneAreaLookup, with a hash shortcut when
 * both sets are regular.
 */
package com.dorvivia.developer.ui.view;

import java.util.Objects;

import java.util.Arrays;
import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

public abstract class ImmutableSet extends ImmutableCollection implements Set {
    public static final int ZERO = 0;
    public transient ImmutableList cachedAsList;

    /**
     * Returns the smallest power of two filled to 70% or less. For 5 elements, highestOneBit(4)<<1
     * = 8 and 8*0.7 = 5.6 >= 5, so 8. Inputs below 2 count as 2, giving 4. Sizes from 751619276 up
     * to just under 2^30 get 2^30, and anything larger throws.
     */
    public static int chooseTableSize(int i) {
        int max = Math.max(i, 2);
        boolean z = false;
        if (max < 751619276) {
            int highestOneBit = Integer.highestOneBit(max - 1) << 1;
            while (true) {
                double d = (double) highestOneBit;
                if (d * 0.7d >= ((double) max)) {
                    return highestOneBit;
                }
                highestOneBit <<= 1;
            }
        } else {
            if (max < 1073741824) {
                z = true;
            }
            if (z) {
                return 1073741824;
            }
            throw new IllegalArgumentException("collection too large");
        }
    }

    /**
     * Reads the first i entries of objArr and overwrites that prefix in place with the distinct
     * elements, nulling the rest, so the caller's array is changed.
     */
    public static ImmutableSet construct(int i, Object... objArr) {
        int i2 = i;
        if (i2 == 0) {
            return RegularImmutableSet.EMPTY;
        }
        if (i2 != 1) {
            int chooseTableSize = chooseTableSize(i2);
            Object[] objArr2 = new Object[chooseTableSize];
            int i3 = chooseTableSize - 1;
            int i4 = 0;
            int i5 = 0;
            for (int i6 = 0; i6 < i2; i6++) {
                Object obj2 = objArr[i6];
                if (obj2 != null) {
                    int hashCode = obj2.hashCode();
                    int scrambleHash = Intrinsics.scrambleHash(hashCode);
                    while (true) {
                        // Linear probing: on a collision the scrambled hash steps by one, and the
                        // mask wraps the index around the table.
                        int i7 = scrambleHash & i3;
                        Object obj3 = objArr2[i7];
                        if (obj3 == null) {
                            objArr[i5] = obj2;
                            objArr2[i7] = obj2;
                            // The running sum of the kept elements' raw hashCodes is handed to
                            // RegularImmutableSet along with the table.
                            i4 += hashCode;
                            i5++;
                            break;
                        } else if (obj3.equals(obj2)) {
                            break;
                        } else {
                            scrambleHash++;
                        }
                    }
                } else {
                    // A null element aborts construction with an exception naming its index.
                    throw new NullPointerException(BuilderAppender.appendInt(i6, "at index "));
                }
            }
            Arrays.fill(objArr, i5, i2, (Object) null);
            if (i5 == 1) {
                Object obj4 = objArr[0];
                Objects.requireNonNull(obj4);
                return new SingletonImmutableSet(obj4);
            } else if (chooseTableSize(i5) < chooseTableSize / 2) {
                return construct(i5, objArr);
            } else {
                int length = objArr.length;
                // The element array is trimmed only when less than about three quarters of it is
                // filled (length>>1 plus length>>2); otherwise it is shared as is.
                return new RegularImmutableSet(i5 < (length >> 1) + (length >> 2) ? Arrays.copyOf(objArr, i5) : objArr, i4, objArr2, i3, i5);
            }
        } else {
            Object obj5 = objArr[0];
            Objects.requireNonNull(obj5);
            return new SingletonImmutableSet(obj5);
        }
    }

    public static ImmutableSet copyOf(Collection collection) {
        // Sorted sets and partial views always go through construct rather than being returned
        // directly.
        if ((collection instanceof ImmutableSet) && !(collection instanceof SortedSet)) {
            ImmutableSet immutableSet = (ImmutableSet) collection;
            if (!immutableSet.isPartialView()) {
                return immutableSet;
            }
        }
        Object[] array = collection.toArray();
        return construct(array.length, array);
    }

    @Override
    public ImmutableList asList() {
        ImmutableList immutableList = this.cachedAsList;
        if (immutableList != null) {
            return immutableList;
        }
        ImmutableList createAsList = createAsList();
        // Not synchronized: concurrent first calls may each build a list, and the last write stays
        // cached.
        this.cachedAsList = createAsList;
        return createAsList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // When both sets are regular, differing hash codes are treated as proof of inequality,
        // which skips the element-wise comparison.
        if ((obj instanceof ImmutableSet) && (this instanceof RegularImmutableSet) && (obj instanceof RegularImmutableSet) && hashCode() != obj.hashCode()) {
            return false;
        }
        return PhoneAreaLookup.equalsImpl(this, obj);
    }

    @Override
    public int hashCode() {
        return PhoneAreaLookup.hashCodeImpl(this);
    }

    public ImmutableList createAsList() {
        Object[] array = toArray(ImmutableCollection.EMPTY_ARRAY);
        return ImmutableList.asImmutableList(array.length, array);
    }
}
