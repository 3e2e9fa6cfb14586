/*
 * Orders objects by two comparators in turn: the first decides unless it reports a tie, in which
 * case the second is asked. equals and hashCode follow the contents of the comparator array, and
 * toString prints that array inside Ordering.compound(...).
 */
package com.dorvivia.developer.ui.view;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

public final class CompoundComparator extends ChainableComparator implements Serializable {
    public final Comparator[] comparators;

    public CompoundComparator(KeyFunctionComparator keyFunctionComparator, KeyFunctionComparator keyFunctionComparator2) {
        this.comparators = new Comparator[]{keyFunctionComparator, keyFunctionComparator2};
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i = 0;
        while (true) {
            Comparator[] comparatorArr = this.comparators;
            if (i >= comparatorArr.length) {
                // Every comparator tied, so the pair ranks equal.
                return 0;
            }
            int compare = comparatorArr[i].compare(obj, obj2);
            // The first nonzero result wins; for example, if the first comparator gives 0 and the
            // second gives -1, compare returns -1.
            if (compare != 0) {
                return compare;
            }
            i++;
        }
    }

    @Override // java.util.Comparator
    public final boolean equals(Object obj) {
        if (obj != this) {
            // Equal only to another CompoundComparator whose comparators match element by element,
            // in the same order.
            return (obj instanceof CompoundComparator) && Arrays.equals(this.comparators, ((CompoundComparator) obj).comparators);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from the array's contents, so comparators that are equal also share a hash code.
        return Arrays.hashCode(this.comparators);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Ordering.compound(");
        return ByteWriter.joinParts(sb, Arrays.toString(this.comparators), ")");
    }
}
