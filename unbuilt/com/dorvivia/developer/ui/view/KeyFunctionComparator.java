/*
 * Orders values by mapping each through a key function and comparing the keys with a delegate
 * comparator. Two instances are equal when both the function and the comparator are equal, and
 * hashCode combines the same pair. toString renders the pair as comparator.onResultOf(function).
 */
package com.dorvivia.developer.ui.view;

import java.io.Serializable;
import java.util.Arrays;

public final class KeyFunctionComparator<F, T> extends ChainableComparator<F> implements Serializable {

    public final Mapper<F, ? extends T> keyFunction;

    public final ChainableComparator<T> comparator;

    public KeyFunctionComparator(Mapper<F, ? extends T> keyFunction, ChainableComparator<T> comparator) {
        this.keyFunction = keyFunction;
        // Calling getClass throws NullPointerException on a null comparator before it is stored;
        // keyFunction gets no such check.
        comparator.getClass();
        this.comparator = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(F left, F right) {
        // For example, with a string-length key and natural integer order, comparing "abc" with
        // "de" compares 3 with 2 and gives a positive result.
        return this.comparator.compare(this.keyFunction.apply(left), this.keyFunction.apply(right));
    }

    @Override // java.util.Comparator
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof KeyFunctionComparator)) {
            return false;
        }
        KeyFunctionComparator<?, ?> other = (KeyFunctionComparator) object;
        if (!this.keyFunction.equals(other.keyFunction) || !this.comparator.equals(other.comparator)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.keyFunction, this.comparator});
    }

    @Override // java.lang.Object
    public final String toString() {
        String valueOf = String.valueOf(this.comparator);
        String valueOf2 = String.valueOf(this.keyFunction);
        // The extra 13 characters are the 12 of ".onResultOf(" plus the closing parenthesis.
        StringBuilder sb = new StringBuilder(valueOf.length() + 13 + valueOf2.length());
        sb.append(valueOf);
        sb.append(".onResultOf(");
        sb.append(valueOf2);
        sb.append(")");
        return sb.toString();
    }
}
