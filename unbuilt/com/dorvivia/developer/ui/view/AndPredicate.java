/*
 * Combines ValuePredicate components so a value passes only when every component accepts it.
 * Equality, hashing and the text form all come from the component list.
 */
package com.dorvivia.developer.ui.view;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class AndPredicate implements ValuePredicate, Serializable {
    /**
     * Every element must be a ValuePredicate, because apply casts each one before calling it.
     */
    public final List predicates;

    public AndPredicate(List components) {
        this.predicates = components;
    }

    @Override
    public final boolean apply(Object object) {
        // Components are checked in list order and evaluation stops at the first false, so later
        // ones are not called; an empty list accepts every value.
        int i2 = 0;
        while (true) {
            List list = this.predicates;
            if (i2 >= list.size()) {
                return true;
            }
            if (!((ValuePredicate) list.get(i2)).apply(object)) {
                return false;
            }
            i2++;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof AndPredicate) {
            return this.predicates.equals(((AndPredicate) other).predicates);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The constant offsets the list's hash while still giving equal hashes to equal lists,
        // which keeps it consistent with equals.
        return this.predicates.hashCode() + 306654252;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Predicates.and(");
        Iterator iterator = this.predicates.iterator();
        // The flag marks the first element so commas go only between items; components a and b
        // print as Predicates.and(a,b).
        boolean z = true;
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            if (!z) {
                sb.append(',');
            }
            sb.append(obj);
            z = false;
        }
        sb.append(')');
        return sb.toString();
    }
}
